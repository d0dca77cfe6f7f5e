package com.elmevik.TWBase;

import cisi.PKIDef.PKICertificate;

/**
 * 系统内部标识用户的各类信息
 * 
 */

public class TUserInfo {
	// 用来标识用户身份
	public TUserId iUserId = null;
	// 用户的证书
	public PKICertificate certificate = null;
	// 用户的私钥
	public byte[] privateKey = null;
	// 用户的会话密钥
	public byte[] sessionKey = null;
}
