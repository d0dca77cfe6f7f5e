/*
 * Carries a list of audit ids to delete. Externlize writes the base fields, a 32-bit count and
 * then one 64-bit value per id, and Internalize reads the same layout in the same order.
 */
package com.elmevik.BaseAudit.requestLang;

import com.elmevik.BaseAudit.AuditRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 删除审计请求
 *
 */
public class DeleteAuditByIdRequest extends Request {

	private int iNum = 0;
	private long[] lAuditIds = null;

	public DeleteAuditByIdRequest() {
		super(KRequestType.TDeleteAuditByIdRequest.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	public long[] getAuditIds() {
		// Null comes back when the count is zero, so callers must check for it rather than expect
		// an empty array.
		if (iNum > 0) {
			return Arrays.copyOf(lAuditIds, lAuditIds.length);
		}
		else {
			return null;
		}
	}

	public void setAuditIds(long[] auditIds) {
		if (auditIds != null) {
			this.iNum = auditIds.length;
			this.lAuditIds = Arrays.copyOf(auditIds, auditIds.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);

		for (int i = 0; i < iNum; i++) {
			tlv.WriteInt64TLV(lAuditIds[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		// A count of 0 reads no ids; a count of 3 reads three 64-bit values and copies them into
		// the primitive array.
		if (iNum > 0) {
			List<Long> ids = new ArrayList<Long>();
			for (int i = 0; i < iNum; i++) {
				ids.add(tlv.ReadInt64TLV());
			}
			lAuditIds = new long[ids.size()];
			for (int i = 0; i < lAuditIds.length; i++) {
				lAuditIds[i] = ids.get(i);
			}
		}
	}
}
