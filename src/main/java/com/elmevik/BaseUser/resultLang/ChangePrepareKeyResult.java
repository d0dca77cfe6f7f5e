/*
 * Carries the per-item outcome of a prepare-key change request, stamped with the TChangePrepareKey
 * request type. Externlize writes the request type, then the base Result fields, the success and
 * failure counts, and one index plus error-code pair per item. Internalize reads the same sequence
 * back and checks the counts. Accessors copy the arrays, and the setters ignore null.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class ChangePrepareKeyResult extends Result {

	private int	 iRequestType;
	
	private int[]   iIndices;
	
	private int[] iErrorCodes;
	
	private int iSucceedNum;
	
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

	/**
	 * iFailNum is declared below its accessors. Together with iSucceedNum it sets how many pairs
	 * Externlize writes.
	 */
	private int iFailNum;

	public ChangePrepareKeyResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TChangePrepareKey.getRequestType());
		// These assignments match the Java defaults, so a fresh result writes no pairs and needs
		// no arrays.
		iSucceedNum = 0;
		iFailNum = 0;
		iIndices = null;
		iErrorCodes = null;
	}

	/**
	 * @return the iRequestType
	 */
	public int getRequestType() {
		return iRequestType;
	}

	/**
	 * @param iRequestType the iRequestType to set
	 */
	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	
	public int[] getIndices() {
		return iIndices != null ? Arrays.copyOf(iIndices,iIndices.length) : null;
	}

	public void setIndices(int[] iIndices) {
		if(iIndices != null)
			this.iIndices = Arrays.copyOf(iIndices,iIndices.length);
	}

	public int[] getErrorCodes() {
		return iErrorCodes != null ? Arrays.copyOf(iErrorCodes, iErrorCodes.length) : null;
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if(iErrorCodes != null)
			this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
	}
	
	// 将结果信息流化
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// Precondition: with a nonzero count total, iIndices and iErrorCodes must both be set and
		// long enough.
		for(int i = 0 ; i < iSucceedNum + iFailNum ; i++){
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
		}
	}
	
	public void Internalize(TLV tlv) throws Exception {
		
	    iRequestType = tlv.ReadInt32TLV();	
	    super.Internalize(tlv);
	    iSucceedNum = tlv.ReadInt32TLV();
	    iFailNum = tlv.ReadInt32TLV();
	    // Negative counts throw IllegalArgumentException. Math.addExact then guards the int sum
	    // against overflow.
	    if(iSucceedNum < 0 || iFailNum < 0){
	    	throw new IllegalArgumentException("negative result count");
	    }
	    int num = Math.addExact(iSucceedNum, iFailNum);
		int[] indices = new int[0];
		int[] errorCodes = new int[0];
		for(int i = 0 ; i < num ; i++){
			if(i == indices.length){
				// Capacity is min(num, max(16, 2i)). For num = 100 the arrays grow to 16, 32, 64
				// and then 100, ending exactly num long.
				int capacity = (int)Math.min((long)num, Math.max(16L, i * 2L));
				indices = Arrays.copyOf(indices, capacity);
				errorCodes = Arrays.copyOf(errorCodes, capacity);
			}
			indices[i] = tlv.ReadInt32TLV();
			errorCodes[i] = tlv.ReadInt32TLV();
		}
		iIndices = indices;
		iErrorCodes = errorCodes;
	}

}
