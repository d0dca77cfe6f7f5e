/*
 * Reports the outcome of a TMORevicePrepareMsg request, which carries nothing beyond the base
 * Result fields. The request type goes on the wire first, so Externlize and Internalize must keep
 * that order matching.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * <p>
 * 签名服务器输出结果（MORevicePrepareMsgResult）
 * </p>
 */
public class MORevicePrepareMsgResult extends Result {

	private int iRequestType;

	public MORevicePrepareMsgResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TMORevicePrepareMsg.getRequestType());
	}

	public int getRequestType() {
		return this.iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		// Written before the base fields; Internalize reads it first for the same reason.
		tlv.WriteInt32TLV(this.iRequestType);

		super.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();

		super.Internalize(tlv);
	}

}
