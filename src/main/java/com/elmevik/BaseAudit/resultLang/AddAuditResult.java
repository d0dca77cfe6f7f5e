/*
 * Reports the per-record outcome of an add request: success and failure counts plus parallel
 * arrays of request indices and error codes. Externlize writes the base result, both counts, then
 * one index and error-code pair per record, and Internalize reads that layout back. Before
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
 * 新增审计结果
 *
 */
public class AddAuditResult extends Result {
	/**
	 * 成功条数
	 */
	private int iSucceedNum = 0;
	/**
	 * 失败条数
	 */
	private int iFailNum = 0;
	/**
	 * 所有请求审计索引, 与请求中审计相对应
	 */
	private int[] iIndices = null;
	/**
	 * 错误码, 按所有请求审计顺序保存
	 */
	private int[] iErrorCodes = null;

    /**
     * The error code goes to the base Result; the counts start at zero and the arrays at null
     * until set or decoded.
     */
    public AddAuditResult(int errorcode) {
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
	 * Returns a copy made with Arrays.copyOf, so the caller cannot alter the stored array; returns
	 * null if the array was never set or decoded.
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
	 * A null argument is ignored and the previous array is kept.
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
		// The reader expects exactly succeed+fail pairs. For example, 2 succeeded and 1 failed
		// means 3 pairs follow; with no counts, as in an error reply, none follow.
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
		// The pair count is derived from the counts rather than sent, as Externlize writes it.
		int num = iSucceedNum + iFailNum;
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		// Each iteration reads the index first and then the error code, so position i of both
		// arrays describes the same record.
		for (int i = 0; i < num; i++) {
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		// After decoding, neither array is null: zero pairs produce empty arrays.
		iIndices = new int[indices.size()];
		iErrorCodes = new int[errorCodes.size()];
		for (int i = 0; i < iIndices.length; i++) {
			iIndices[i] = indices.get(i);
			iErrorCodes[i] = errorCodes.get(i);
		}
	}
}
