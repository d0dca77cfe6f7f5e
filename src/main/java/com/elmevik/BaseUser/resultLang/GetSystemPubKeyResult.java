/*
 * Holds the reply to a system public key request and moves it through a TLV stream. Both
 * directions use one order: request type, base Result fields, success and failure counts, one
 * index/error-code pair per item, and then the public key only if the overall error code is
 * ErrNone. The reader consumes values positionally, so Externlize and Internalize must change
 * together. Array and key accessors return copies and keep copies of what they are given.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.BaseErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSystemPubKeyResult extends Result {
	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	private int[] iIndices;
	private int[] iErrorCodes;
	
	/**
	 * Public key bytes. They are present on the stream only when the overall result is ErrNone.
	 */
	private byte[] bSystemPubKey;

	public GetSystemPubKeyResult(int iErrorCode) {
		super(iErrorCode);
		// Fixes the request type that Externlize writes ahead of every other field.
		this.setRequestType(KRequestType.TGetSystemPubKey.getRequestType());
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

	/**
	 * Passing null keeps the previously stored array.
	 */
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
	 * Returns a copy of the key, or null if none has been set or read.
	 */
	public byte[] getSystemPubKey() {
		if (bSystemPubKey != null) {
			return Arrays.copyOf(bSystemPubKey, bSystemPubKey.length);
		}
		return null;
	}

	public void setSystemPubKey(byte[] bSystemPubKey) {
		if (bSystemPubKey != null) {
			this.bSystemPubKey = Arrays.copyOf(bSystemPubKey, bSystemPubKey.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// Writes iSucceedNum + iFailNum pairs. For example, counts 3 and 0 write three pairs, so
		// both arrays must hold at least three entries.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
		}
		// The key is written only for an ErrNone result, which lets Internalize know whether to
		// expect it.
		if (this.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()) {
			tlv.WriteUscArrayTLV(bSystemPubKey, bSystemPubKey.length);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Rejects negative counts before they form a loop length.
		if (iSucceedNum < 0 || iFailNum < 0) {
			throw new Exception("Invalid result count");
		}
		// addExact raises ArithmeticException if the two counts overflow int when added.
		int iLen = Math.addExact(iSucceedNum, iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for (int i = 0; i < iLen; i++) {
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		iIndices = toIntArray(indices);
		iErrorCodes = toIntArray(errorCodes);
		// The base error code was read by super.Internalize just before this, so the test sees the
		// value from the stream.
		if (this.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()) {
			bSystemPubKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		}
	}

	/**
	 * Copies each boxed Integer into a new int array of equal length.
	 */
	private static int[] toIntArray(List<Integer> list) {
		int[] result = new int[list.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = list.get(i);
		}
		return result;
	}

}
