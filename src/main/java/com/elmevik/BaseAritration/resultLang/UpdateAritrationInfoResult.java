/*
 * Carries the outcome of an info update, holding for each record an index, an error code and, when
 * the code equals TErrorNone's base code, an AritrationInfo. Externlize writes Result's fields and
 * the two counts, then each record's index and code, followed by its serialized info when the code
 * matches. Internalize reads the same sequence and decides from each code whether an info follows
 * it. The counts and the three arrays are set independently, and writing needs every array to
 * cover iSucceedNum + iFailNum positions.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.BaseAritration.AritrationInfo;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @brief: 更新案件信息
 */
public class UpdateAritrationInfoResult extends Result {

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
	 * 与index对应的仲裁信息
	 */
	private AritrationInfo[] aritrationInfos;

	public UpdateAritrationInfoResult(int iErrorCode) {
		super(iErrorCode);
		this.iSucceedNum = 0;
		this.iFailNum = 0;
		this.iIndices = null;
		this.iErrorCodes = null;
		this.aritrationInfos = null;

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

	public AritrationInfo[] getAritrationInfos() {
		if (aritrationInfos != null) {
			return Arrays.copyOf(aritrationInfos, aritrationInfos.length);
		} else {
			return null;
		}
	}

	/**
	 * The copy is shallow, so the AritrationInfo objects themselves are shared with the caller.
	 */
	public void setAritrationInfos(AritrationInfo[] aritrationInfos) {
		if (aritrationInfos != null) {
			this.aritrationInfos = Arrays.copyOf(aritrationInfos,
					aritrationInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSucceedNum);
		tlv.WriteInt32TLV(iFailNum);
		// The loop follows the counts, as Internalize reads them.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]);
			tlv.WriteInt32TLV(iErrorCodes[i]);
			if (iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				// Whether a record carries an info depends only on its code, not on its position
				// relative to iSucceedNum. A matching code needs a non-null entry here.
				aritrationInfos[i].Externlize(tlv);
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		iFailNum = tlv.ReadInt32TLV();

		if (iSucceedNum < 0 || iFailNum < 0) {
			throw new IllegalArgumentException("invalid record count");
		}
		// Example: counts 2 and 1 give length 3, so three records are read. With codes matching,
		// not matching and matching, the stream holds index, code, info, then index, code, then
		// index, code, info.
		int length = Math.addExact(iSucceedNum, iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		List<AritrationInfo> infos = new ArrayList<AritrationInfo>();
		for (int i = 0; i < length; i++) {
			int index = tlv.ReadInt32TLV();
			int errorCode = tlv.ReadInt32TLV();
			AritrationInfo info = null;
			if (errorCode == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				info = new AritrationInfo();
				info.Internalize(tlv);
			}
			indices.add(index);
			errorCodes.add(errorCode);
			// A failed record adds null, which keeps infos aligned by position with indices and
			// errorCodes.
			infos.add(info);
		}
		iIndices = toIntArray(indices);
		iErrorCodes = toIntArray(errorCodes);
		aritrationInfos = infos.toArray(new AritrationInfo[infos.size()]);
	}

	private static int[] toIntArray(List<Integer> values) {
		int[] result = new int[values.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i);
		}
		return result;
	}

}
