/*
 * Holds the reply to a file-information request, with one entry per requested item, and serializes
 * it to or from a TLV stream. Each entry has an index and an error code. Only entries whose code
 * equals TErrorNone's base error code also carry a name, a type and a size. Externlize and
 * Internalize follow the same order: request type, base Result fields, the two counts, then the
 * entries. After Internalize, the five arrays are parallel and equal in length, and failed entries
 * hold a null name, a null type and size 0.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetFileInfoResult extends Result {
	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	private int[] iIndices;
	private int[] iErrorCodes;
	private String[] iFileNames;
	private String[] iFileTypes;
	private int[] iFileSize;
	/**
	 * Starts with zero counts and null arrays. The arrays stay null until they are set or read.
	 */
	public GetFileInfoResult(int iErrorCode) {
		super(iErrorCode);
		this.setRequestType(KRequestType.TGetFileInfo.getRequestType());
		iSucceedNum = 0;
		iFailNum = 0;
		iIndices = null;
		iErrorCodes = null;
		iFileNames = null;
		iFileTypes = null;
		iFileSize = null;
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
	 * Returns the stored array itself, so a caller's changes affect this result.
	 */
	public String[] getFileNames() {
		return iFileNames;
	}
	/**
	 * Keeps the caller's array rather than a copy. A null argument clears the field.
	 */
	public void setFileNames(String[] aFileNames) {
		if (aFileNames != null) {
			this.iFileNames = aFileNames;
		} else {
			this.iFileNames = null;
		}
	}
	public String[] getFileTypes() {
		return iFileTypes;
	}
	public void setFileTypes(String[] aFileTypes) {
		if (aFileTypes != null) {
			iFileTypes = aFileTypes;
		} else {
			iFileTypes = null;
		}
	}
	public int[] getFileSize() {
		if (iFileSize != null) {
			return Arrays.copyOf(iFileSize, iFileSize.length);
		}
		return null;
	}
	/**
	 * Stores the given array directly. The getter, however, returns a copy.
	 */
	public void setFileSize(int[] fileSize) {
		if (fileSize != null) {
			iFileSize = fileSize;
		} else {
			iFileSize = null;
		}
	}
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// The loop runs iSucceedNum + iFailNum times, so iIndices and iErrorCodes need at least
		// that many entries. Names, types and sizes need an entry at every position whose code is
		// the success code.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
			if (iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				// Each string is written with its char count as the length argument.
				tlv.WriteUnicodeTLV(iFileNames[i], iFileNames[i].length());
				tlv.WriteUnicodeTLV(iFileTypes[i], iFileTypes[i].length());
				tlv.WriteInt32TLV(iFileSize[i]);
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// Negative counts are refused before they are used as a loop bound.
		if (iSucceedNum < 0 || iFailNum < 0) {
			throw new Exception("Invalid result count");
		}
		// addExact throws ArithmeticException on int overflow instead of producing a wrapped
		// length.
		int iLen = Math.addExact(iSucceedNum, iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		List<String> fileNames = new ArrayList<String>();
		List<String> fileTypes = new ArrayList<String>();
		List<Integer> fileSizes = new ArrayList<Integer>();
		for (int i = 0; i < iLen; i++) {
			indices.add(tlv.ReadInt32TLV());
			// The error code decides whether the next three values on the stream belong to this
			// entry, so it must be read first.
			int errorCode = tlv.ReadInt32TLV();
			errorCodes.add(errorCode);
			if (errorCode == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				// The length is read first and then passed to ReadUnicodeTLV to read the string.
				fileNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
				fileTypes.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
				fileSizes.add(tlv.ReadInt32TLV());
			} else {
				// Failed entries get null, null and 0, so every list keeps one element per entry
				// aligned with indices. For example, codes [success, failure] give names [name,
				// null] and sizes [size, 0].
				fileNames.add(null);
				fileTypes.add(null);
				fileSizes.add(0);
			}
		}
		iIndices = toIntArray(indices);
		iErrorCodes = toIntArray(errorCodes);
		// toArray(new String[0]) returns a String[] exactly as long as the list.
		iFileNames = fileNames.toArray(new String[0]);
		iFileTypes = fileTypes.toArray(new String[0]);
		iFileSize = toIntArray(fileSizes);
		
	}

	/**
	 * Unboxes each list element into a new int array of the same size.
	 */
	private static int[] toIntArray(List<Integer> list) {
		int[] result = new int[list.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = list.get(i);
		}
		return result;
	}
}
