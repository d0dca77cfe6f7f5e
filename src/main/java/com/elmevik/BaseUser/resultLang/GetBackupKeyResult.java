/*
 * Holds the reply to a backup-key request and converts it to and from a TLV stream. Externlize and
 * Internalize use the same field order: request type, the base Result fields, the success and
 * failure counts, one index/error-code pair per counted item, and then the key bytes, but only
 * when the overall error code equals ErrNone. Internalize reads each value in sequence, so the two
 * methods must keep this order in step. The array and key accessors hand out copies and store
 * copies.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.BaseErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBackupKeyResult extends Result {
	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	private int[] iIndices;
	private int[] iErrorCodes;
	
	/**
	 * Key bytes. They are written or read only when the overall error code is ErrNone.
	 */
	private byte[] bBackupKey;
	public GetBackupKeyResult(int iErrorCode) {
		super(iErrorCode);
		// Sets the request type that Externlize writes first.
		this.setRequestType(KRequestType.TGetBackupKey.getRequestType());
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
	 * A null argument leaves the stored array unchanged instead of clearing it.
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
	 * Returns a copy of bBackupKey, or null if no key has been set or read.
	 */
	public byte[] getUpdateKey() {
		if (bBackupKey != null) {
			return Arrays.copyOf(bBackupKey, bBackupKey.length);
		}
		return null;
	}
	public void setUpdateKey(byte[] bBackupKey) {
		if (bBackupKey != null) {
			this.bBackupKey = Arrays.copyOf(bBackupKey, bBackupKey.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// Writes iSucceedNum + iFailNum pairs, so both arrays need at least that many entries. For
		// example, 2 succeeded and 1 failed gives three index/error-code pairs.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
		}
		if (this.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()) {
			tlv.WriteUscArrayTLV(bBackupKey, bBackupKey.length);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Negative counts are rejected before they are added to form the loop bound.
		if (iSucceedNum < 0 || iFailNum < 0) {
			throw new Exception("Invalid result count");
		}
		// addExact throws ArithmeticException if the sum overflows int, so the length cannot wrap
		// to a negative value.
		int iLen = Math.addExact(iSucceedNum, iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for (int i = 0; i < iLen; i++) {
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		iIndices = toIntArray(indices);
		iErrorCodes = toIntArray(errorCodes);
		// The key is on the stream only when the base error code, already read by
		// super.Internalize, is ErrNone.
		if (this.getErrorCode() == BaseErrorCode.ErrNone.getErrorCode()) {
			bBackupKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		}
	}

	private static int[] toIntArray(List<Integer> list) {
		int[] result = new int[list.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = list.get(i);
		}
		return result;
	}

}
