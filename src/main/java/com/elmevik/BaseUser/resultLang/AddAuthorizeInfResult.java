/*
 * Carries the outcome of an add-authorization-information request through TLV. The constructor
 * stamps the TAddAuthorizationInfomationFile request type. Externlize writes that type first and
 * then the base Result fields, and Internalize reads them back in the same order.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class AddAuthorizeInfResult extends Result {
	
	private int iRequestType;

	public AddAuthorizeInfResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TAddAuthorizationInfomationFile.getRequestType());
	}

	/**
	 * @return the iRequestType
	 */
	public int getRequestType() {
		return iRequestType;
	}

	/**
	 * @param iRequestType the iRequestType to set
	 */
	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	
	// 将结果信息流化
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
		
	}
	
	// 从流中读取结果信息
	public void Internalize(TLV tlv) throws Exception {
		// The order must mirror Externlize: the request type comes before the base fields, or
		// every later read is shifted.
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		
	}
}
