/*
 * Carries the outcome of a batch association request: besides the base result's error code it
 * holds a success count, a failure count, and two parallel arrays that pair each processed entry's
 * reference index with its own error code. Externlize and Internalize write and read the same
 * field order through a TLV stream. The arrays are copied on every get and set, so the object
 * never shares them with callers.
 */
package com.elmevik.BaseConfig.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 关联配置返回结果
 * 
 */
public class AssociateConfigResult extends Result {

	/**
	 * 成功个数
	 */
	private int iSucceedNum = 0;

	/**
	 * 失败个数
	 */
	private int iFailNum = 0;

	/**
	 * 使用的UserID引用
	 */
	private int[] iIndices = null;

	/**
	 * 错误码
	 */
	private int[] iErrorCodes = null;

	/**
	 * 关联配置返回结果
	 * 
	 * @param iErrorCode
	 */
	public AssociateConfigResult(int iErrorCode) {
		super(iErrorCode);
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
		// Hands back a new array, so edits by the caller do not reach the stored one; a null array
		// is returned as null.
		if (this.iIndices != null)
			return Arrays.copyOf(this.iIndices, this.iIndices.length);
		else
			return null;
	}

	public void setIndices(int[] iIndices) {
		// A null argument is ignored, so the earlier array stays in place instead of being
		// cleared.
		if (iIndices != null)
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
	}

	public int[] getErrorCodes() {
		if (this.iErrorCodes != null)
			return Arrays.copyOf(this.iErrorCodes, this.iErrorCodes.length);
		else {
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
		// Base result fields come first, and Internalize reads them first for the same reason.
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// Writes succeed+fail pairs of (index, error code); with 2 succeeded and 1 failed that is
		// three pairs, so both arrays need at least three entries.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();
		// No pair count travels on the wire; it is rebuilt from the two counts, matching the loop
		// bound in Externlize.
		int iNum = iSucceedNum + iFailNum;
		iIndices = new int[iNum];
		iErrorCodes = new int[iNum];
		for (int i = 0; i < iIndices.length; i++) {
			iIndices[i] = tlv.ReadInt32TLV();
			iErrorCodes[i] = tlv.ReadInt32TLV();
		}

	}
}
