/*
 * Returns queried audit records with two counts. iTotalNum is set independently, while iNum
 * follows the array. On the stream, the base Result fields come first, then the total, then iNum,
 * then each record. The record array is copied on set and get but its elements are shared.
 */
package com.elmevik.BaseSMSAudit.resultLang;

import com.elmevik.BaseSMSAudit.SMSAditInfo;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuerySMSAuditResult extends Result {

	private int iTotalNum = 0;
	private int iNum = 0;
	private SMSAditInfo[] auditInfos = null;
	
	public QuerySMSAuditResult(int iErrorCode) {
		super(iErrorCode);
	}

	public int getTotalNum() {
		return iTotalNum;
	}

	public void setTotalNum(int iTotalNum) {
		this.iTotalNum = iTotalNum;
	}

	public int getNum() {
		return iNum;
	}

	/**
	 * Null when iNum is zero or less, even if an empty array was set.
	 */
	public SMSAditInfo[] getAuditInfos() {
		if(iNum > 0){
			return Arrays.copyOf(auditInfos, auditInfos.length);
		}
		return null;
	}

	public void setAuditInfos(SMSAditInfo[] auditInfos) {
		if(auditInfos != null){
			this.iNum = auditInfos.length;
			this.auditInfos = Arrays.copyOf(auditInfos, auditInfos.length);
		}		
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iTotalNum);
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++){
			auditInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iTotalNum = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
		// The total is always read, but a zero count reads no records and keeps any earlier array.
		if(iNum > 0){
			List<SMSAditInfo> infos = new ArrayList<SMSAditInfo>();
			for(int i = 0; i < iNum; i++){
				SMSAditInfo info = new SMSAditInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			auditInfos = infos.toArray(new SMSAditInfo[0]);
		}
	}

}
