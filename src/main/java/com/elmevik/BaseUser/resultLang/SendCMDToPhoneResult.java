/*
 * Carries per-entry results of sending a command to phones and converts them to and from a TLV
 * stream. The stream holds the request type, the base Result fields, the succeeded and failed
 * counts, and then one index and error-code pair per entry. Internalize consumes the fields in the
 * same order Externlize emits them, filling two parallel arrays keyed by entry position.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class SendCMDToPhoneResult extends Result {
	
	private int  iRequestType ;
	
	private int iSucceedNum ;
	
	private int iFailNum ;
	
	private int[] iIndices ;
	
	private int[] iErrorCodes ;

	/**
	 * Counts start at zero and arrays at null; the request type from TSendCMDToPhone is replaced
	 * by the value Internalize reads.
	 */
	public SendCMDToPhoneResult(int iErrorCode) {
		super(iErrorCode);
		setRequestType(KRequestType.TSendCMDToPhone.getRequestType()) ;
		iSucceedNum = 0 ;
		iFailNum = 0 ;
		iIndices = null ;
		iErrorCodes = null ;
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
		if (iIndices != null) {
			return java.util.Arrays.copyOf(iIndices, iIndices.length) ;
		}
		
		return null;
	}

	/**
	 * Null leaves the stored array unchanged; other input is copied so the caller keeps control of
	 * its own array.
	 */
	public void setIndices(int[] iIndices) {
		if (iIndices != null) {
			this.iIndices = java.util.Arrays.copyOf(iIndices, iIndices.length) ;
		}
	}

	public int[] getErrorCodes() {
		if (iErrorCodes != null) {
			return java.util.Arrays.copyOf(iErrorCodes, iErrorCodes.length) ;
		}
		
		return null;
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if (iErrorCodes != null) {
			this.iErrorCodes = java.util.Arrays.copyOf(iErrorCodes, iErrorCodes.length) ;
		}
	}

	


	

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType) ;
		
		super.Externlize(tlv);
		
		tlv.WriteInt32TLV(iSucceedNum);
		
		tlv.WriteInt32TLV(iFailNum) ;
		
		// Needs both arrays to hold at least iSucceedNum + iFailNum values.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]) ;
			tlv.WriteInt32TLV(iErrorCodes[i]) ;
		}
		
		
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		// Must come before super.Internalize to match the write order.
		iRequestType = tlv.ReadInt32TLV() ;
		
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV() ;
		// Validates the counts first; e.g. 0 and 3 mean three pairs follow.
		int iCount = entryCount(iSucceedNum, iFailNum) ;
		java.util.List<Integer> indices = new java.util.ArrayList<Integer>() ;
		java.util.List<Integer> errorCodes = new java.util.ArrayList<Integer>() ;
		for (int i = 0; i < iCount; i++) {
			indices.add(tlv.ReadInt32TLV()) ;
			errorCodes.add(tlv.ReadInt32TLV()) ;
		}
		// With no entries these become empty arrays rather than null.
		iIndices = toIntArray(indices) ;
		iErrorCodes = toIntArray(errorCodes) ;
	}

	private static int[] toIntArray(java.util.List<Integer> values) {
		int[] result = new int[values.size()] ;
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i) ;
		}
		return result ;
	}

	/**
	 * Widens to long before adding so 2147483647 and 1 give 2147483648 and throw instead of
	 * wrapping; a negative count also throws.
	 */
	private static int entryCount(int succeed, int fail) throws Exception {
		long lCount = (long) succeed + fail ;
		if (succeed < 0 || fail < 0 || lCount > Integer.MAX_VALUE) {
			throw new Exception("invalid entry count: " + succeed + ", " + fail) ;
		}
		return (int) lCount ;
	}
	
	
}
