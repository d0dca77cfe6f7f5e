/*
 * Returns one count after the base Result fields, written and read as a single 32-bit value.
 */
package com.elmevik.BaseSMSAudit.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class DeleteSMSAuditResult  extends Result{

	private int iNum = 0;

	public DeleteSMSAuditResult(int iErrorCode) {
		super(iErrorCode);
	}

	public int getNum() {
		return iNum;
	}

	/**
	 * Non-positive values are ignored here, though Internalize assigns the field directly.
	 */
	public void setNum(int iNum) {
		if(iNum > 0){
			this.iNum = iNum;
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV(); 
	}
}
