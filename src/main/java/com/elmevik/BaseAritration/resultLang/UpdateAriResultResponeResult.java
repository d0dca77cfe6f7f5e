/*
 * Records the per-record outcome of an update reply and moves it to and from a TLV stream, after
 * the fields that Result handles. Externlize writes the success and fail counts, then one index
 * and error-code pair for each record. Internalize reads the same layout back, so both methods
 * must keep the same order. The counts and the two arrays are set separately, and writing expects
 * each array to hold at least iSucceedNum + iFailNum entries.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 举办仲裁的机构更新仲裁结果状态时的答复
 */
public class UpdateAriResultResponeResult extends Result {

	/**
	 * 应答：成功的记录数
	 */
	private int iSucceedNum;
	/**
	 * 应答：失败的记录数
	 */
	private int iFailNum;
	/**
	 * 与iRecords数组一一对应的结果编号
	 */
	private int[] iIndices;
	/**
	 * 与index对应的结果的错误编号
	 */
	private int[] iErrorCodes;

	public UpdateAriResultResponeResult(int iErrorCode) {
		super(iErrorCode);
		this.iSucceedNum = 0;
		this.iFailNum = 0;
		this.iIndices = null;
		this.iErrorCodes = null;
	}

	public int getSucceedNum() {
		return iSucceedNum;
	}

	/**
	 * Setting a count does not resize the arrays, so callers must keep the counts and the array
	 * lengths in step before Externlize.
	 */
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
		} else {
			return null;
		}
	}

	/**
	 * A null argument is ignored and the previous array stays. A non-null one is copied, so later
	 * changes by the caller do not reach this object.
	 */
	public void setIndices(int[] iIndices) {
		if (iIndices != null) {
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
		}
	}

	public int[] getErrorCodes() {
		if (iErrorCodes != null) {
			return Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		} else {
			return null;
		}
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if (iErrorCodes != null) {
			this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// Loops over the counts, as Internalize reads them.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
			if (iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();

		// Negative counts are rejected before any record is read, but the two count fields already
		// hold the values just read.
		if (iSucceedNum < 0 || iFailNum < 0) {
			throw new IllegalArgumentException("invalid record count");
		}
		// addExact throws ArithmeticException when the sum overflows int, for example 2147483647
		// plus 1, instead of wrapping to a negative length.
		int length = Math.addExact(iSucceedNum, iFailNum);
		// The lists grow as each pair is read, so no array is sized from the counts before the
		// records arrive.
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for (int i = 0; i < length; i++) {
			int index = tlv.ReadInt32TLV();
			int errorCode = tlv.ReadInt32TLV();
			indices.add(index);
			errorCodes.add(errorCode);
			if (errorCode == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				
			}
		}
		iIndices = toIntArray(indices);
		iErrorCodes = toIntArray(errorCodes);
	}

	private static int[] toIntArray(List<Integer> values) {
		int[] result = new int[values.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i);
		}
		return result;
	}

}
