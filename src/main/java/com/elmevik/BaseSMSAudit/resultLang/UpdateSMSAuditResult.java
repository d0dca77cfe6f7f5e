/*
 * Holds the outcome of an update batch plus its own request-type code, which the constructor sets
 * to the TUpdateSMSAuditRequest code, 6015. Its stream order differs from the other results: the
 * request-type int comes before the base Result fields, then the success and failure counts, then
 * succeed+fail pairs of index and error code. Externlize and Internalize must keep this order,
 * because a reader taking the base fields first would misread every value after it.
 */
package com.elmevik.BaseSMSAudit.resultLang;

import com.elmevik.BaseSMSAudit.SMSRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateSMSAuditResult extends Result {

	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	private int[] iIndices;
	private int[] iErrorCodes;
	
	/**
	 * Counts start at zero and arrays at null, so a fresh result writes no pairs.
	 */
	public UpdateSMSAuditResult(int iErrorCode) {
		super(iErrorCode);
		setRequestType(KRequestType.TUpdateSMSAuditRequest.getRequestType());
		iSucceedNum = 0;
		iFailNum = 0;
		iIndices = null;
		iErrorCodes = null;
	}

	public int getRequestType() {
		return iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	public int getSucceedNum() {
		return iSucceedNum;
	}

	public void setSucceedNum(int iSucceedNum) {
		this.iSucceedNum = iSucceedNum;
	}

	public int getFailNum() {
		return iFailNum;
	}

	public void setFailNum(int iFailNum) {
		this.iFailNum = iFailNum;
	}

	public int[] getIndices() {
		if(iIndices != null){
			return Arrays.copyOf(iIndices, iIndices.length);
		}
		return null;
	}

	/**
	 * Null input is ignored, keeping any previous array; copying keeps later caller edits out.
	 */
	public void setIndices(int[] iIndices) {
		if(iIndices != null){
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
		}
	}

	public int[] getErrorCodes() {
		if(iErrorCodes != null){
			return Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
		return null;
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if(iErrorCodes != null){
			this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		// The type goes first to match Internalize, which reads it before the base fields.
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(this.iSucceedNum);
		tlv.WriteInt32TLV(this.iFailNum);
		// Both arrays need succeed+fail entries. With 1 success and 3 failures, four entries are
		// read from each array.
		for(int i = 0; i < (this.iSucceedNum + this.iFailNum); i++)
		{
			tlv.WriteInt32TLV(this.iIndices[i]);
			tlv.WriteInt32TLV(this.iErrorCodes[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// For example, counts 2 and 1 mean three index/error-code pairs follow, six int values in
		// total.
		int num = iSucceedNum + iFailNum;
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for(int i = 0; i < num; i++){
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		// Rebuilt on every read, so zero counts give empty arrays and getters then return empty
		// copies rather than null.
		iIndices = new int[indices.size()];
		iErrorCodes = new int[errorCodes.size()];
		for(int i = 0; i < iIndices.length; i++){
			iIndices[i] = indices.get(i);
			iErrorCodes[i] = errorCodes.get(i);
		}
	}

}
