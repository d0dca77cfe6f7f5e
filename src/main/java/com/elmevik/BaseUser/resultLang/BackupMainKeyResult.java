/*
 * Carries the outcome of a main-key backup request. It holds per-item index and error-code pairs
 * like the other batch results, plus an encrypted main key that travels only when the overall
 * error code is ErrNone. The layout is the request type, the base Result fields, the two counts,
 * the pairs, then the key array. The key setter and getter copy the bytes, and a null key passed
 * to the setter is ignored.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.BaseErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class BackupMainKeyResult extends Result{
	
	private int 	iRequestType;
	
	private int iSucceedNum;
		
	private int iFailNum;
	
	private int[] iIndices;
	
	private int[] iErrorCodes;
	
	/**
	 * Holds the encrypted main key. It is null until setMainKeyEnc stores a copy or a successful
	 * Internalize reads one.
	 */
	private byte[] mainKeyEnc;

	public BackupMainKeyResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TBackupMainKey.getRequestType());
	}

	public int getRequestType() {
		return iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	public void setMainKeyEnc(byte[] mainKeyEnc) {
		if(mainKeyEnc != null)
			this.mainKeyEnc = Arrays.copyOf(mainKeyEnc, mainKeyEnc.length);
	}

	public byte[] getMainKeyEnc() {
		return mainKeyEnc != null ? Arrays.copyOf(mainKeyEnc, mainKeyEnc.length) : null;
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
	
	public void Externlize(TLV tlv) throws Exception{
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// Precondition: iIndices and iErrorCodes must each cover iSucceedNum + iFailNum entries;
		// with both counts zero they may stay null.
		for(int i = 0 ; i < iSucceedNum + iFailNum ; i++){
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
		}
		// The key is present only on success; mainKeyEnc must be set then, or this throws.
		// Internalize uses the same condition, so both sides agree on whether the array follows.
		if(super.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()){
			tlv.WriteUscArrayTLV(mainKeyEnc, mainKeyEnc.length);
		}
	}
	
	// 从流中读取结果信息
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Counts are checked before use as a bound. A negative value throws
		// IllegalArgumentException, and Math.addExact throws on int overflow.
		if(iSucceedNum < 0 || iFailNum < 0){
			throw new IllegalArgumentException("negative result count");
		}
		int num = Math.addExact(iSucceedNum, iFailNum);
		int[] indices = new int[0];
		int[] errorCodes = new int[0];
		for(int i = 0 ; i < num ; i++){
			if(i == indices.length){
				// Capacity follows min(num, max(16, 2i)). For num = 70 the arrays grow to 16, 32,
				// 64 and then 70, ending exactly num long.
				int capacity = (int)Math.min((long)num, Math.max(16L, i * 2L));
				indices = Arrays.copyOf(indices, capacity);
				errorCodes = Arrays.copyOf(errorCodes, capacity);
			}
			indices[i] = tlv.ReadInt32TLV();
			errorCodes[i] = tlv.ReadInt32TLV();
		}
		iIndices = indices;
		iErrorCodes = errorCodes;
		// Read only on success, matching the write condition; otherwise mainKeyEnc keeps its
		// previous value.
		if(super.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()){
			// The length is read by its own call, and its value is passed to ReadUscArrayTLV,
			// which returns the key bytes.
			mainKeyEnc = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		}
	}
}
