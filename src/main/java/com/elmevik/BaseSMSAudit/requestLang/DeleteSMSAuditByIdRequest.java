/*
 * Carries audit record ids to delete. Externlize writes the base Request fields, a 32-bit count,
 * then one 64-bit id per entry, and Internalize reads them back in that same order.
 */
package com.elmevik.BaseSMSAudit.requestLang;

import com.elmevik.BaseSMSAudit.SMSRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeleteSMSAuditByIdRequest  extends Request{

	private int iNum = 0;
	private long[] lAuditIds = null;
	
	public DeleteSMSAuditByIdRequest() {
		super(KRequestType.TDeleteSMSAuditByIdRequest.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	/**
	 * Returns a copy, or null when the count is not positive, so an empty id array set earlier
	 * comes back as null.
	 */
	public long[] getAuditIds() {
		if(iNum > 0){
			return Arrays.copyOf(lAuditIds, lAuditIds.length);
		}
		return null;
	}

	/**
	 * Null is ignored; an empty array sets the count to zero.
	 */
	public void setAuditIds(long[] auditIds) {
		if(auditIds != null){
			this.iNum = auditIds.length;
			this.lAuditIds = Arrays.copyOf(auditIds, auditIds.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++){
			tlv.WriteInt64TLV(lAuditIds[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);

		iNum = tlv.ReadInt32TLV();
		// Ids are collected boxed, then unboxed into the array. For a count of 3, exactly three
		// 64-bit values are consumed after the count.
		if(iNum > 0){
			List<Long> ids = new ArrayList<Long>();
			for(int i = 0; i < iNum; i++){
				ids.add(tlv.ReadInt64TLV());
			}
			lAuditIds = new long[ids.size()];
			for(int i = 0; i < lAuditIds.length; i++){
				lAuditIds[i] = ids.get(i);
			}
		}
	}

}
