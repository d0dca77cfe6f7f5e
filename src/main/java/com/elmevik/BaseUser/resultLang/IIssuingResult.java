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
	public void Externlize(TLV obj) throws Exception{
		obj.WriteInt32TLV(iRequestType);
		super.Externlize(obj);
		obj.WriteUscArrayTLV(cpkInfo.kmcId, cpkInfo.kmcId.length);
		obj.WriteUscArrayTLV(cpkInfo.mKey, cpkInfo.mKey.length);
		obj.WriteUscArrayTLV(cpkInfo.hKey, cpkInfo.hKey.length);
		obj.WriteUscArrayTLV(cpkInfo.signHashKey, cpkInfo.signHashKey.length);
		obj.WriteUscArrayTLV(cpkInfo.SBox, cpkInfo.SBox.length);
		obj.WriteInt32TLV(cpkInfo.matrixID);
		obj.WriteInt32TLV(cpkInfo.after_time);
		obj.WriteInt32TLV(cpkInfo.before_time);
		obj.WriteInt32TLV(cpkInfo.row_num);
		obj.WriteInt32TLV(cpkInfo.column_num);
		obj.WriteInt32TLV(cpkInfo.key_size);
		obj.WriteUCharTLV(cpkInfo.ecc_id);
		obj.WriteUCharTLV(cpkInfo.store_type);
		obj.WriteUCharTLV(cpkInfo.version);
		obj.WriteUCharTLV(cpkInfo.reserve);
		obj.WriteUscArrayTLV(cpkInfo.matrixElement, cpkInfo.matrixElement.length);
		obj.WriteUscArrayTLV(cpkInfo.matrixSignatureByKMC, cpkInfo.matrixSignatureByKMC.length);
		obj.WriteUscArrayTLV(cpkInfo.matrixSignatureByAll, cpkInfo.matrixSignatureByAll.length);
		obj.WriteUscArrayTLV(cpkInfo.privateKey, cpkInfo.privateKey.length);
		obj.WriteUscArrayTLV(cpkInfo.signPrivateKey, cpkInfo.signPrivateKey.length);
	}

	@Override
	public void Internalize(TLV obj) throws Exception{
		iRequestType = obj.ReadInt32TLV();
		// cpkInfo must be non-null here, since fields are assigned into the existing object.
		super.Internalize(obj);
		cpkInfo.kmcId =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.mKey =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.hKey =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.signHashKey =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.SBox =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.matrixID = obj.ReadInt32TLV();
		cpkInfo.after_time = obj.ReadInt32TLV();
		cpkInfo.before_time = obj.ReadInt32TLV();
		cpkInfo.row_num = obj.ReadInt32TLV();
		cpkInfo.column_num = obj.ReadInt32TLV();
		cpkInfo.key_size = obj.ReadInt32TLV();
		cpkInfo.ecc_id = obj.ReadUCharTLV();
		cpkInfo.store_type = obj.ReadUCharTLV();
		cpkInfo.version = obj.ReadUCharTLV();
		cpkInfo.reserve = obj.ReadUCharTLV();
		cpkInfo.matrixElement =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.matrixSignatureByKMC =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.matrixSignatureByAll =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.privateKey =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
		cpkInfo.signPrivateKey =  obj.ReadUscArrayTLV(obj.ReadLengthTLV());
	}

}
