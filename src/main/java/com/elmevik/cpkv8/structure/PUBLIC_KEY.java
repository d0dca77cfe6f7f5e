/*
 * Holds one public key; setPublicKey keeps the caller's array rather than a copy.
 */
package com.elmevik.cpkv8.structure;

/**
 * 公钥（64 字节），未设置时为 null。
 */
public class PUBLIC_KEY {
	public byte[] publicKey;

	public void setPublicKey(byte[] aPublicKey) {
		publicKey = aPublicKey;
	}
}
