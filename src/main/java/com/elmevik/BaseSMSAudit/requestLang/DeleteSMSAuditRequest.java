/*
 * Wraps one audit filter and serializes it right after the base Request fields. The field starts
 * as a new filter and setAuditFilter ignores null, so Externlize never meets a null filter. Both
 * accessors go through the SMSAditFilter copy constructor.
 */
package com.elmevik.BaseSMSAudit.requestLang;

import com.elmevik.BaseSMSAudit.SMSAditFilter;
import com.elmevik.BaseSMSAudit.SMSRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class DeleteSMSAuditRequest extends Request {

	private SMSAditFilter auditFilter = new SMSAditFilter();
	
	public DeleteSMSAuditRequest() {
		super(KRequestType.TDeleteSMSAuditRequest.getRequestType());
	}

	public SMSAditFilter getAuditFilter() {
		return new SMSAditFilter(auditFilter);
	}

	public void setAuditFilter(SMSAditFilter auditFilter) {
		if(auditFilter != null){
			this.auditFilter = new SMSAditFilter(auditFilter);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		auditFilter.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		// Incoming values fill the held filter in place rather than replacing it.
		auditFilter.Internalize(tlv);
	}

}
