/*
 * Carries the per-item outcome of creating admin certificates. Each item has an index and an error
 * code, and items whose code equals the TErrorNone base code also carry certificate bytes. The
 * order is the request type, the base Result fields, the two counts, then per item its index, its
 * code and the optional certificate. Reader and writer must test the same code per item.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class CreateAdminCertificateByIdResult extends Result{

	private int	 iRequestType;
	
	private int  iSucceedNum = 0;
	
	private int	 iFailNum = 0;
	
	private int[] iIndices = null;
	
	private int[] iErrorCodes = null;
	
	/**
	 * Holds one certificate per item, aligned by position with iIndices and iErrorCodes. Slots for
	 * items that failed are null after Internalize.
	 */
	private byte[][] bCertDatas;
	
	public CreateAdminCertificateByIdResult(int iErrorCode){
		super(iErrorCode);
		this.setRequestType(KRequestType.TCreateAdminCert.getRequestType());
		bCertDatas = null;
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
	
    public byte[][] getCertDatas() {
		// Only the outer array is copied; the inner byte arrays are shared with the caller, and
		// the same holds in setCertDatas.
		return bCertDatas != null ? Arrays.copyOf(bCertDatas, bCertDatas.length) : null;
	}

	public void setCertDatas(byte[][] bCertDatas) {
		if(bCertDatas != null)
			this.bCertDatas = Arrays.copyOf(bCertDatas, bCertDatas.length);
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		for(int i = 0 ; i < iSucceedNum + iFailNum ; i++){
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
			// A certificate is written only for a successful item, so bCertDatas[i] must be
			// non-null at every such position.
			if(iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()){
			    tlv.WriteUscArrayTLV(bCertDatas[i], bCertDatas[i].length);
			}
		}
	}
	
	// 从流中读取结果信息
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Counts are validated before they bound the loop. Overflow of their sum is caught by
		// Math.addExact.
		if(iSucceedNum < 0 || iFailNum < 0){
			throw new IllegalArgumentException("negative result count");
		}
		int num = Math.addExact(iSucceedNum, iFailNum);
		int[] indices = new int[0];
		int[] errorCodes = new int[0];
		byte[][] certDatas = new byte[0][];
		for(int i = 0 ; i < num ; i++){
			if(i == indices.length){
				// All three arrays grow together with the same capacity, which keeps their
				// positions aligned. For num = 18 the capacities go 16 and then 18.
				int capacity = (int)Math.min((long)num, Math.max(16L, i * 2L));
				indices = Arrays.copyOf(indices, capacity);
				errorCodes = Arrays.copyOf(errorCodes, capacity);
				certDatas = Arrays.copyOf(certDatas, capacity);
			}
			indices[i] = tlv.ReadInt32TLV();
			errorCodes[i] = tlv.ReadInt32TLV();
			// The same per-item test as the writer decides whether certificate bytes follow.
			// Otherwise certDatas[i] stays null.
			if(errorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()){
				certDatas[i] = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
			}
		}
		iIndices = indices;
		iErrorCodes = errorCodes;
		bCertDatas = certDatas;
	}

}
