/*
 * Result message for a verify-password request. Its base Result holds the error code, and the
 * request type is set from KRequestType.TVerifyPassword1 when the object is constructed.
 * Externlize writes the request type before the base fields, and Internalize reads them back in
 * the same order, so the writer and the reader must agree on that field order.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class VerifyPasswordByNameResult extends Result {
	private int iRequestType;

	public VerifyPasswordByNameResult(int iErrorCode) {
		super(iErrorCode);
		setRequestType(KRequestType.TVerifyPassword1.getRequestType());
	}
	public int getRequestType() {
		return iRequestType;
	}
	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	public int getErrorCode() {
		return super.getErrorCode();
	}
	public void setErrorCode(int aErrorCode) {
		super.setErrorCode(aErrorCode);
	}
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
	}
	/**
	 * The read order must match Externlize exactly: the request type first, then the base fields.
	 */
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
	}
}
