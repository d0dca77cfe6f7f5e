/*
 * Returns one batch of query matches: the total match count, the number returned here and the
 * records themselves. Externlize writes the base result, the total, the returned count and then
 * each record, and Internalize reads them back in that order.
 */
package com.elmevik.BaseAudit.resultLang;

import com.elmevik.BaseAudit.AuditInfo;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查询审计结果
 *
 */
public class QueryAuditResult extends Result {
	/**
	 * 查询到审计总条数
	 */
	private int iTotalNum = 0;
	/**
	 * 本次返回审计条数
	 */
	private int iNum = 0;
	/**
	 * 查询结果
	 */
	private AuditInfo[] auditInfos = null;

	public QueryAuditResult(int errorcode) {
		super(errorcode);
	}

	public int getTotalNum() {
		return this.iTotalNum;
	}

	/**
	 * The total is set separately from setAuditInfos, so it can differ from the returned count,
	 * e.g. 120 matches in total with 20 returned.
	 */
	public void setTotalNum(int iTotalNum) {
		this.iTotalNum = iTotalNum;
	}

	public int getNum() {
		return iNum;
	}

	public AuditInfo[] getAuditInfos() {
		if (iNum > 0) {
			return Arrays.copyOf(auditInfos, auditInfos.length);
		}
		else {
			return null;
		}
	}

	/**
	 * Setting the records also sets the returned count to the array length; a null argument is
	 * ignored.
	 */
	public void setAuditInfos(AuditInfo[] auditInfos) {
		if (auditInfos != null) {
			this.iNum = auditInfos.length;
			this.auditInfos = Arrays.copyOf(auditInfos, auditInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iTotalNum);
		tlv.WriteInt32TLV(iNum);

		for (int i = 0; i < iNum; i++) {
			auditInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iTotalNum = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
		// When the returned count is zero no records are read, and getAuditInfos then returns
		// null.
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
