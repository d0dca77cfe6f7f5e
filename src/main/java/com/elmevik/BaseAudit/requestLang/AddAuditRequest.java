/*
 * Carries a batch of audit records to be added. The constructor stamps the add-request code.
 * Externlize writes the base fields, then the count, then each record, and Internalize reads them
 * back in the same order, so the two methods must change together.
 */
package com.elmevik.BaseAudit.requestLang;

import com.elmevik.BaseAudit.AuditInfo;
import com.elmevik.BaseAudit.AuditRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新增审计请求
 *
 */
public class AddAuditRequest extends Request {

	private int iNum = 0;
	private AuditInfo[] auditInfos = null;

	public AddAuditRequest() {
		super(KRequestType.TAddAuditRequest.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	public AuditInfo[] getAuditInfos() {
		// Returns null rather than an empty array when the count is zero.
		if (iNum > 0) {
			return Arrays.copyOf(auditInfos, auditInfos.length);
		}
		else {
			return null;
		}
	}

	public void setAuditInfos(AuditInfo[] auditInfos) {
		// A null argument is ignored and leaves the current records and count in place.
		if (auditInfos != null) {
			this.iNum = auditInfos.length;
			this.auditInfos = Arrays.copyOf(auditInfos, auditInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);

		for (int i = 0; i < iNum; i++) {
			auditInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		// For a zero or negative count no records are read, and the array keeps its previous
		// value.
		if (iNum > 0) {
			List<AuditInfo> infos = new ArrayList<AuditInfo>();
			for (int i = 0; i < iNum; i++) {
				AuditInfo info = new AuditInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			auditInfos = infos.toArray(new AuditInfo[0]);
		}
	}
}
