/*
 * Carries the outcome of a result-info update as per-record indices and error codes, plus an
 * AritrationResultInfo for each record whose code equals TErrorNone's base code. Externlize writes
 * Result's fields, the success count, the fail count, and then for each record its index and code,
 * with the nested result info placed right after a matching code. Internalize walks the same
 * sequence, so the reader only knows whether a nested object follows after it has seen that
 * record's code. The counts and arrays are set through separate setters and must agree in length
 * before writing.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.BaseAritration.AritrationResultInfo;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @brief 修改仲裁的结果信息
 */
public class UpdateAritrationResultInfoResult extends Result {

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
	/**
	 * 与index对应的仲裁结果信息
	 */
	private AritrationResultInfo[] aritrationResultInfos;

	/**
	 * Starts with zero counts and null arrays, so the getters return null until the setters or
	 * Internalize fill them.
	 */
	public UpdateAritrationResultInfoResult(int iErrorCode) {
		super(iErrorCode);
		this.iSucceedNum = 0;
		this.iFailNum = 0;
		this.iIndices = null;
		this.iErrorCodes = null;
		this.aritrationResultInfos = null;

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
		} else {
			return null;
		}
	}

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

	/**
	 * Each call returns a new array, but its AritrationResultInfo elements are the same objects,
	 * so changing one changes this reply.
	 */
	public AritrationResultInfo[] getAritrationResultInfos() {
		if (aritrationResultInfos != null) {
			return Arrays.copyOf(aritrationResultInfos,
					aritrationResultInfos.length);
		} else {
			return null;
		}
	}

	public void setAritrationResultInfos(
			AritrationResultInfo[] aritrationResultInfos) {
		if (aritrationResultInfos != null) {
			this.aritrationResultInfos = Arrays.copyOf(aritrationResultInfos,
					aritrationResultInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// The loop length comes from the counts, as Internalize reads them.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
			if (iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				// A matching code at position i needs a non-null aritrationResultInfos[i]. For a
				// non-matching code nothing further is written for that record.
				aritrationResultInfos[i].Externlize(tlv);
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();

		// Negative counts stop the read here. The counts read so far have already replaced the old
		// ones, while the arrays keep their previous values.
		if (iSucceedNum < 0 || iFailNum < 0) {
			throw new IllegalArgumentException("invalid record count");
		}
		int length = Math.addExact(iSucceedNum, iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		List<AritrationResultInfo> infos = new ArrayList<AritrationResultInfo>();
		for (int i = 0; i < length; i++) {
			int index = tlv.ReadInt32TLV();
			int errorCode = tlv.ReadInt32TLV();
			AritrationResultInfo info = null;
			if (errorCode == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				info = new AritrationResultInfo();
				info.Internalize(tlv);
			}
			indices.add(index);
			errorCodes.add(errorCode);
			infos.add(info);
		}
		iIndices = toIntArray(indices);
		iErrorCodes = toIntArray(errorCodes);
		// toArray with a presized array fills and returns that same array, and the null entries
		// left by failed records stay in place.
		aritrationResultInfos = infos.toArray(new AritrationResultInfo[infos.size()]);
	}

	/**
	 * Unboxes each Integer. The lists only ever receive int values, so no element is null.
	 */
	private static int[] toIntArray(List<Integer> values) {
		int[] result = new int[values.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i);
		}
		return result;
	}

}
