/*
 * Carries a batch of audit records for update. Unlike the add request, Externlize and Internalize
 * here handle only a 32-bit count followed by each record. Neither method writes or reads the base
 * Request fields, so both ends of the stream must use this layout.
 */
package com.elmevik.BaseSMSAudit.requestLang;

import com.elmevik.BaseSMSAudit.SMSAditInfo;
import com.elmevik.BaseSMSAudit.SMSRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateSMSAuditRequest  extends Request{

	private int iNum = 0;
	private SMSAditInfo[] userInformations = null;
	
	public UpdateSMSAuditRequest() {
		super(KRequestType.TUpdateSMSAuditRequest.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	public void setNum(int iNum) {
		this.iNum = iNum;
	}

	/**
	 * Returns null when the count is not positive, including after an empty array has been set.
	 */
	public SMSAditInfo[] getUserInformations() {
		if(iNum > 0){
			return Arrays.copyOf(userInformations, userInformations.length);
		}
		return null;
	}

	/**
	 * Ignores null; otherwise the count becomes the array length, so setting 4 records makes the
	 * count 4.
	 */
	public void setUserInformations(SMSAditInfo[] userInformations) {
		if(userInformations != null){
			this.iNum = userInformations.length;
			this.userInformations = Arrays.copyOf(userInformations, userInformations.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++){
			userInformations[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		// A non-positive count stops reading here and leaves any earlier array in place.
		if(iNum > 0)
		{
			List<SMSAditInfo> infos = new ArrayList<SMSAditInfo>();
			for(int i = 0; i < iNum; i++){
				SMSAditInfo info = new SMSAditInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			userInformations = infos.toArray(new SMSAditInfo[0]);
		}
	}

}
