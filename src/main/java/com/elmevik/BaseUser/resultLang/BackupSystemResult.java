/*
 * Carries the outcome of a system backup request. It holds per-item index and error-code pairs,
 * plus a backup data payload that is written and read only when the overall error code is ErrNone.
 * The order is the request type, the base fields, the counts, the pairs, then the payload. Unlike
 * the index arrays, the payload is stored and returned by reference, not copied.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.BaseErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class BackupSystemResult extends Result {
	
	private int 	iRequestType;
	
	private int 	iSucceedNum;

	private int		iFailNum;
	
	private int[]	iIndices;
	
	private int[]	iErrorCodes;
	
	private byte[]  iBackUpData;
	
	public BackupSystemResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TBackupSystem.getRequestType());
		// Starting with an empty array means a successful Externlize writes a zero-length payload
		// when no data was set.
		this.iBackUpData = new byte[0];
	}

	public int getRequestType() {
		return iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	
	/**
	 * Returns the stored array itself, so changes a caller makes to it show up in this result.
	 */
	public byte[] getBackUpData() {
		return this.iBackUpData;
	}
	
	public void setBackUpData(byte[] aBackUpData) {
		// A null argument is ignored, so the previous array (initially the empty one) is kept.
		if(aBackUpData != null){
			this.iBackUpData = aBackUpData;
		}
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
		// Precondition: both index arrays must hold iSucceedNum + iFailNum entries when that sum
		// is above zero.
		for(int i = 0 ; i < iSucceedNum + iFailNum ; i++){
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
		}
		// 仅在成功时写入备份数据
		if(super.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()){
			tlv.WriteUscArrayTLV(iBackUpData, iBackUpData.length);
		}
	}
	
	// 从流中读取结果信息
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Negative counts abort the read before allocation. A sum above Integer.MAX_VALUE makes
		// Math.addExact throw.
		if(iSucceedNum < 0 || iFailNum < 0){
			throw new IllegalArgumentException("negative result count");
		}
		int num = Math.addExact(iSucceedNum, iFailNum);
		int[] indices = new int[0];
		int[] errorCodes = new int[0];
		for(int i = 0 ; i < num ; i++){
			if(i == indices.length){
				// Growth is driven by entries actually read. For num = 5 one step gives min(5, 16)
				// = 5 slots, so the arrays end exactly num long.
				int capacity = (int)Math.min((long)num, Math.max(16L, i * 2L));
				indices = Arrays.copyOf(indices, capacity);
				errorCodes = Arrays.copyOf(errorCodes, capacity);
			}
			indices[i] = tlv.ReadInt32TLV();
			errorCodes[i] = tlv.ReadInt32TLV();
		}
		iIndices = indices;
		iErrorCodes = errorCodes;
		// 仅在成功时读取备份数据
		if(super.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()){
			// On failure the payload is not on the wire, so iBackUpData keeps whatever it held
			// before this call.
			iBackUpData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		}
	}

}
