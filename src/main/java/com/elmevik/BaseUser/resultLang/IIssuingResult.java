/*
 * Holds the reply to an issuing request, whose payload is a CPK_INFO_V8 object. Externlize and
 * Internalize handle the request type and the base Result fields, then hand the stream to cpkInfo.
 * The counts, indices and error codes have accessors but are not written to or read from the
 * stream.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.cpkv8.structure.CPK_INFO_V8;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class IIssuingResult extends Result {
	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	private int[] iIndices;
	private int[] iErrorCodes;
	/**
	 * Payload object filled by Internalize and written by Externlize.
	 */
	private CPK_INFO_V8 cpkInfo;
	public IIssuingResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TIssuing.getRequestType());
		// cpkInfo is created here so that Internalize has an object to fill in.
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
	 * Returns the held object itself, not a copy.
	 */
	public CPK_INFO_V8 getCPK_info() {
		return cpkInfo;
	}
	/**
	 * Externlize and Internalize both call methods on cpkInfo, so it must be non-null before
	 * either runs.
	 */
	public void setCPK_info(CPK_INFO_V8 cpkInfo) {
		this.cpkInfo = cpkInfo;
	}

	@Override
	public void Externlize(TLV tlv) throws Exception{
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		// After the base fields, all remaining data comes from cpkInfo's own serialization.
		cpkInfo.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception{
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		// Reads into the existing cpkInfo object instead of replacing it.
		cpkInfo.Internalize(tlv);
	}

}
