/*
 * Holds the outcome of a root certificate import, entry by entry, and moves it to and from a TLV
 * stream. Externlize writes these in order: the request type, the base Result fields, the success
 * count, the failure count, and then one index and error code pair per entry. Internalize reads
 * them back in the same order. The two counts decide how many pairs are on the wire, so both
 * arrays need at least iSucceedNum + iFailNum entries before writing. The array getters and
 * setters hand out and store copies of the int arrays.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 签名服务器输出结果（ImportRootCert）
 */
public class ImportRootCertResult extends Result {

	private int iRequestType;

	/**
	 * 导入根数字证书成功数量
	 */
	private int iSucceedNum;
	/**
	 * 导入根数字证书失败数量
	 */
	private int iFailNum;
	/**
	 * 导入结果时每个导入请求判读原始导入根数字证书的序号
	 */
	private int[] iIndices;
	/**
	 * 导入结果时每个导入请求的错误信息
	 */
	private int[] iErrorCodes;

	public ImportRootCertResult(int iErrorCode) {
		super(iErrorCode);
		// The request type is preset to the import code here, and Internalize replaces it with
		// whatever value the stream carries.
		this.setRequestType(KRequestType.TImportRootCert.getRequestType());
	}

	public int getRequestType() {
		return this.iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	public int getSucceedNum() {
		return this.iSucceedNum;
	}

	public void setSucceedNum(int iSucceedNum) {
		this.iSucceedNum = iSucceedNum;
	}

	public int getFailNum() {
		return this.iFailNum;
	}

	public void setFailNum(int iFailNum) {
		this.iFailNum = iFailNum;
	}

	public int[] getIndices() {
		if (this.iIndices != null) {
			return Arrays.copyOf(this.iIndices, this.iIndices.length);
		}
		return null;
	}

	/**
	 * A null argument is ignored, so any earlier array stays in place.
	 */
	public void setIndices(int[] iIndices) {
		if (iIndices != null) {
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
		}
	}

	public int[] getErrorCodes() {
		if (this.iErrorCodes != null) {
			return Arrays.copyOf(this.iErrorCodes, this.iErrorCodes.length);
		}
		return null;
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if (iErrorCodes != null) {
			this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(this.iSucceedNum);
		tlv.WriteInt32TLV(this.iFailNum);
		// The loop bound is the sum of the two counts, not the array lengths: a success count of 2
		// and a failure count of 1 write three pairs.
		for (int i = 0; i < this.iSucceedNum + this.iFailNum; i++) {
			tlv.WriteInt32TLV(this.iIndices[i]);
			tlv.WriteInt32TLV(this.iErrorCodes[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		this.iSucceedNum = tlv.ReadInt32TLV();
		this.iFailNum = tlv.ReadInt32TLV();

		// Counts are checked before any pair is read, so a negative or overflowing total stops the
		// read early.
		int num = totalCount(this.iSucceedNum, this.iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		for (int i = 0; i < num; i++) {
			indices.add(tlv.ReadInt32TLV());
			errorCodes.add(tlv.ReadInt32TLV());
		}
		// Both arrays are assigned only after every pair has been read.
		this.iIndices = new int[num];
		this.iErrorCodes = new int[num];
		for (int i = 0; i < num; i++) {
			this.iIndices[i] = indices.get(i);
			this.iErrorCodes[i] = errorCodes.get(i);
		}
	}

	/**
	 * Throws for a negative count or for a sum beyond Integer.MAX_VALUE. For example, succeedNum =
	 * Integer.MAX_VALUE and failNum = 1 gives MAX_VALUE > MAX_VALUE - 1, so it throws instead of
	 * wrapping to a negative total.
	 */
	private static int totalCount(int succeedNum, int failNum) {
		if (succeedNum < 0 || failNum < 0
				|| succeedNum > Integer.MAX_VALUE - failNum) {
			throw new IllegalArgumentException("invalid result count");
		}
		return succeedNum + failNum;
	}

}
