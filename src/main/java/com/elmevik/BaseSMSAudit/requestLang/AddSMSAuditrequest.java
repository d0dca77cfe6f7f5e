/*
 * Carries a batch of audit records to add and moves it to and from a TLV stream: the base Request
 * fields first, then a 32-bit count, then each record in order. The setter and getter copy the
 * array but not the records inside it.
 */
package com.elmevik.BaseSMSAudit.requestLang;

import com.elmevik.BaseSMSAudit.SMSAditInfo;
import com.elmevik.BaseSMSAudit.SMSRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddSMSAuditrequest extends Request {

	private int iNum = 0;
	private SMSAditInfo[] auditInfos = null;
	
	public AddSMSAuditrequest() {
		super(KRequestType.TAddSMSAuditRequest.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	public void setNum(int iNum) {
		this.iNum = iNum;
	}

	/**
	 * Returns null whenever the count is zero or less, even when an array was set. An empty array
	 * passed to setAuditInfos therefore comes back as null.
	 */
	public SMSAditInfo[] getAuditInfos() {
		if(iNum > 0){
			return Arrays.copyOf(auditInfos, auditInfos.length);
		}
		return null;
	}

	/**
	 * A null argument leaves both count and array untouched; otherwise the count follows the array
	 * length.
	 */
	public void setAuditInfos(SMSAditInfo[] auditInfos) {
		if(auditInfos != null){
			this.iNum = auditInfos.length;
			this.auditInfos = Arrays.copyOf(auditInfos, auditInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++){
			auditInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		// A count of zero or less reads nothing more and keeps whatever array was held before.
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
