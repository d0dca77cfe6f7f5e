/*
 * Carries the result of an authorization-information query, one AuthorizeInformation object after
 * the base Result fields. Externlize writes the request type, the base fields and then that
 * object's own encoding. Internalize reads them in the same order into a fresh object. The
 * constructor and the getter make sure the object exists before a caller or Externlize touches it.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.AuthorizeInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * <p>
 * 签名服务器输出结果（QueryAuthorizeInfoResult）
 * </p>
 */
public class QueryAuthorizeInfoResult extends Result {

	private int iRequestType;
	private AuthorizeInformation authorizeInformation;

	public QueryAuthorizeInfoResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TGetAuthorizationInfomation
				.getRequestType());
		authorizeInformation = new AuthorizeInformation();
	}

	public int getRequestType() {
		return this.iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	/**
	 * Creates an empty object on demand, so callers get a non-null result.
	 */
	public AuthorizeInformation getAuthorizeInformation() {
		if (this.authorizeInformation == null) {
			this.authorizeInformation = new AuthorizeInformation();
		}
		return this.authorizeInformation;
	}

	public void setAuthorizeInformation(
			AuthorizeInformation authorizeInformation) {
		// A null argument is ignored, keeping the current object.
		if (authorizeInformation != null) {
			this.authorizeInformation = authorizeInformation;
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
		this.authorizeInformation.Externalize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		// A new instance is built for each read, so a stream never fills a previously returned
		// object.
		this.authorizeInformation = new AuthorizeInformation();
		this.authorizeInformation.Internalize(tlv);
	}

}
