/*
 * Reports the outcome of a TModifyPassword1 request, carrying only the base Result fields. The
 * request type is written before those fields and read back first. The error code overrides pass
 * straight through to Result.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * <p>
 * 签名服务器输出结果（ModifyPasswordByName）
 * </p>
 */
public class ModifyPasswordByNameResult extends Result {

	private int iRequestType;

	public ModifyPasswordByNameResult(int iErrorCode) {
		super(iErrorCode);

		// Same layout as the by-id variant, but the request type is preset to TModifyPassword1.
		this.setRequestType(KRequestType.TModifyPassword1.getRequestType());
	}

	public int getRequestType() {
		return this.iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	
	@Override
	public int getErrorCode(){
		return super.getErrorCode();
	}
	
	@Override
	public void setErrorCode(int aErrorCode){
		super.setErrorCode(aErrorCode);
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
	}

}
