/*
 * Holds how many audit records a delete removed, written as one 32-bit value after the base result
 * fields.
 */
package com.elmevik.BaseAudit.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * 删除审计结果
 *
 */
public class DeleteAuditResult extends Result {
	/**
	 * 删除条数
	 */
	private int iNum = 0;

    public DeleteAuditResult(int errorcode) {
        super(errorcode);
    }

	public int getNum() {
		return iNum;
	}

	public void setNum(int iNum) {
		// Zero or negative values are ignored, keeping the prior count, which starts at 0.
		if (iNum > 0) {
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
