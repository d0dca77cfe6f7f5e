/*
 * Holds a success count, a failure count and two parallel int arrays of indices and error codes.
 * It moves them through TLV after the base Result fields as two counts followed by
 * index/error-code pairs. Accessors copy the arrays, setters skip null, and Internalize always
 * replaces both arrays with ones sized to the pair count.
 */
package com.elmevik.BaseSMSAudit.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeleteSMSAuditByIdResult extends Result {

	private int iSucceedNum = 0;
	private int iFailNum = 0;
	private int[] iIndices = null;
	private int[] iErrorCodes = null;
	
	public DeleteSMSAuditByIdResult(int iErrorCode) {
		super(iErrorCode);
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

	public void setIndices(int[] iIndices) {
		if(iIndices != null){
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
		}
	}

	/**
	 * Entry i of this copy pairs with entry i of getIndices().
	 */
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
		super.Externlize(tlv);
		// The loop indexes both arrays up to succeed+fail. With 1 success and 3 failures, each
		// array needs at least four entries, or writing stops with an exception partway through
		// the stream.
		tlv.WriteInt32TLV(this.iSucceedNum);
		tlv.WriteInt32TLV(this.iFailNum);
		// The loop follows the counts, as the reader takes succeed+fail pairs.
		for(int i = 0; i < (this.iSucceedNum + this.iFailNum); i++){
			tlv.WriteInt32TLV(this.iIndices[i]);
			tlv.WriteInt32TLV(this.iErrorCodes[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Reads num pairs in index-then-code order. For example, counts 0 and 0 consume nothing
		// further and produce two empty arrays.
		int num = iSucceedNum + iFailNum;
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for(int i = 0; i < num; i++){
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		// Both arrays always get the same length, which keeps the parallel pairing intact.
		iIndices = new int[indices.size()];
		iErrorCodes = new int[errorCodes.size()];
		for(int i = 0; i < iIndices.length; i++){
			iIndices[i] = indices.get(i);
			iErrorCodes[i] = errorCodes.get(i);
		}
	}

}
