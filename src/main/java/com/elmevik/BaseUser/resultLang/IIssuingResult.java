package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.cpkv8.structure.CPK_INFO_V8;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * Issuing result carrying a CPK_INFO_V8; the succeed and fail counts and arrays are kept in memory
 * but are not part of the wire format.
 */
public class IIssuingResult extends Result {
	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	private int[] iIndices;
	private int[] iErrorCodes;
	private CPK_INFO_V8 cpkInfo;
	public IIssuingResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TIssuing.getRequestType());
		// Starts with an empty info object so Internalize can fill its fields in place.
		cpkInfo = new CPK_INFO_V8();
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
			return Arrays.copyOf(iIndices, iIndices.length);
		}
		return null;
	}
	public void setIndices(int[] iIndices) {
		if (iIndices != null) {
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
		}
	}
	public int[] getErrorCodes() {
		if (iErrorCodes != null) {
			return Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
		return null;
	}
	public void setErrorCodes(int[] iErrorCodes) {
		if (iErrorCodes != null) {
			this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
	}
	/**
	 * Returns the held object itself, not a copy, so changes made by callers show up in this
	 * result.
	 */
	public CPK_INFO_V8 getCPK_info() {
		return cpkInfo;
	}
	public void setCPK_info(CPK_INFO_V8 cpkInfo) {
		this.cpkInfo = cpkInfo;
	}

	@Override
	public void Externlize(TLV tlv) throws Exception{
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteUscArrayTLV(cpkInfo.kmcId, cpkInfo.kmcId.length);
		tlv.WriteUscArrayTLV(cpkInfo.mKey, cpkInfo.mKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.hKey, cpkInfo.hKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.signHashKey, cpkInfo.signHashKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.SBox, cpkInfo.SBox.length);
		tlv.WriteInt32TLV(cpkInfo.matrixID);
		tlv.WriteInt32TLV(cpkInfo.after_time);
		tlv.WriteInt32TLV(cpkInfo.before_time);
		tlv.WriteInt32TLV(cpkInfo.row_num);
		tlv.WriteInt32TLV(cpkInfo.column_num);
		tlv.WriteInt32TLV(cpkInfo.key_size);
		tlv.WriteUCharTLV(cpkInfo.ecc_id);
		tlv.WriteUCharTLV(cpkInfo.store_type);
		tlv.WriteUCharTLV(cpkInfo.version);
		tlv.WriteUCharTLV(cpkInfo.reserve);
		tlv.WriteUscArrayTLV(cpkInfo.matrixElement, cpkInfo.matrixElement.length);
		tlv.WriteUscArrayTLV(cpkInfo.matrixSignatureByKMC, cpkInfo.matrixSignatureByKMC.length);
		tlv.WriteUscArrayTLV(cpkInfo.matrixSignatureByAll, cpkInfo.matrixSignatureByAll.length);
		tlv.WriteUscArrayTLV(cpkInfo.privateKey, cpkInfo.privateKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.signPrivateKey, cpkInfo.signPrivateKey.length);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception{
		iRequestType = tlv.ReadInt32TLV();
		// cpkInfo must be non-null here, since fields are assigned into the existing object.
		super.Internalize(tlv);
		cpkInfo.kmcId =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.mKey =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.hKey =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.signHashKey =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.SBox =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.matrixID = tlv.ReadInt32TLV();
		cpkInfo.after_time = tlv.ReadInt32TLV();
		cpkInfo.before_time = tlv.ReadInt32TLV();
		cpkInfo.row_num = tlv.ReadInt32TLV();
		cpkInfo.column_num = tlv.ReadInt32TLV();
		cpkInfo.key_size = tlv.ReadInt32TLV();
		cpkInfo.ecc_id = tlv.ReadUCharTLV();
		cpkInfo.store_type = tlv.ReadUCharTLV();
		cpkInfo.version = tlv.ReadUCharTLV();
		cpkInfo.reserve = tlv.ReadUCharTLV();
		cpkInfo.matrixElement =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.matrixSignatureByKMC =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.matrixSignatureByAll =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.privateKey =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.signPrivateKey =  tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
	}

}
