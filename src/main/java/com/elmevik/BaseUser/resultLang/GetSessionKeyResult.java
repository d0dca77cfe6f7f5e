/*
 * Carries an encrypted session key in reply to a session-key request and writes or reads it after
 * the request type and the base Result fields. Externlize and Internalize exchange the key on
 * every call, whatever the error code.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 请求获取会话密钥结果类
 */
public class GetSessionKeyResult extends Result {
	
	private int iRequestType;
	/**
	 * Encrypted session key bytes. The field stays null until it is set or read.
	 */
	private byte[] sessionkeyenc;
	
	public GetSessionKeyResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TGetSessionKey.getRequestType());
	}
	
	public int getRequestType() {
		return iRequestType;
	}
	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	
	public byte[] getSessionKeyEnc(){
		if (sessionkeyenc != null) {
			return Arrays.copyOf(sessionkeyenc, sessionkeyenc.length);
		}
		return null;
	}
	/**
	 * A null argument leaves the current key in place. Otherwise a copy is stored.
	 */
	public void setSessionKeyEnc(byte[] sessionkeyenc){
		if (sessionkeyenc != null) {
			this.sessionkeyenc = Arrays.copyOf(sessionkeyenc, sessionkeyenc.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		// An error reply without a key sends an empty one.
		byte[] key = this.sessionkeyenc == null ? new byte[0] : this.sessionkeyenc;
		tlv.WriteUscArrayTLV(key, key.length);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		// The key is read whatever the error code, which matches Externlize writing one on every
		// call.
		this.sessionkeyenc = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
	}

}
