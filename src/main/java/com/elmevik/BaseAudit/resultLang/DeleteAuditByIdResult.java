/*
 * Reports the per-id outcome of a delete-by-id request: success and failure counts plus parallel
 * arrays of id positions and error codes. Externlize writes the base result, both counts, then one
 * index and error-code pair per id, and Internalize reads them back in the same order. Before
 * writing, both arrays must hold at least succeed+fail entries, because the loop indexes them up
 * to that sum.
 */
package com.elmevik.BaseAudit.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 删除审计结果
 *
 */
public class DeleteAuditByIdResult extends Result {
	/**
	 * 成功条数
	 */
	private int iSucceedNum = 0;
	/**
	 * 失败条数
	 */
	private int iFailNum = 0;
	/**
	 * 所有请求审计ID索引, 与请求中审计相对应
	 */
	private int[] iIndices = null;
	/**
	 * 错误码, 按所有请求审计ID顺序保存
	 */
	private int[] iErrorCodes = null;

    /**
     * The error code is passed to the base Result; the counts start at zero and the arrays at
     * null.
     */
    public DeleteAuditByIdResult(int errorcode) {
        super(errorcode);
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

	/**
	 * Returns a copy of the stored array, or null if none was set or decoded.
	 */
	public int[] getIndices() {
		if (iIndices != null) {
			return Arrays.copyOf(iIndices, iIndices.length);
		}
		else {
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
		}
		else {
			return null;
		}
	}

	/**
	 * Null is ignored, leaving the earlier array in place.
	 */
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
		// One pair per succeed+fail count, as the reader takes them.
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
		// The pair count is the sum of the two counts, e.g. 4 succeeded and 2 failed gives 6 pairs
		// to read.
		int num = iSucceedNum + iFailNum;
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for (int i = 0; i < num; i++) {
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		// These arrays are sized from the lists, so zero pairs leave empty arrays rather than
		// null.
		iIndices = new int[indices.size()];
		iErrorCodes = new int[errorCodes.size()];
		for (int i = 0; i < iIndices.length; i++) {
			iIndices[i] = indices.get(i);
			iErrorCodes[i] = errorCodes.get(i);
		}
	}
}
