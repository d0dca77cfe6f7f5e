/*
 * Holds the per-request outcome of a certificate lookup by id and moves it through a TLV stream.
 * After the request type and the base Result fields come the success and failure counts. Then
 * comes one index and error code pair per request, followed by the certificate bytes only when the
 * code is the no-error value. Writing and reading follow this order. The index, error code and
 * certificate arrays match by position, with null certificate slots for failed entries after a
 * read.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 签名服务器（Signature Server）输出结果（ QueryUserCertificateByIdResult）
 */
public class QueryUserCertificateByIdResult extends Result {
	private int iRequestType;
	/**
	 * 查询成功的数字证书数量
	 */
	private int iSucceedNum;
	/**
	 * 查询失败的数字证书数量
	 */
	private int iFailNum;
	/**
	 * 查询数字证书结果时每个查询请求判读原始查询请求的序号
	 */
	private int[] iIndices;
	/**
	 * 查询数字证书结果时每个查询请求的错误信息
	 */
	private int[] iErrorCodes;
	/**
	 * 签名服务器签发的数字证书数据
	 */
	private byte[][] bCertDatas;

	public QueryUserCertificateByIdResult(int iErrorCode) {
		super(iErrorCode);

		// The request type is preset to TGetCert0; the counts and arrays stay empty until set or
		// read.
		this.setRequestType(KRequestType.TGetCert0.getRequestType());
		this.iSucceedNum = 0;
		this.iFailNum = 0;
		this.iIndices = null;
		this.iErrorCodes = null;
		this.bCertDatas = null;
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

	public byte[][] getCertDatas() {
		if (this.bCertDatas != null) {
			// Arrays.copyOf copies only the outer array; each certificate's byte array is shared
			// with the caller.
			return Arrays.copyOf(this.bCertDatas, this.bCertDatas.length);
		}
		return null;
	}

	public void setCertDatas(byte[][] bCertDatas) {
		if (bCertDatas != null) {
			// A null argument is ignored; the inner byte arrays are stored as given.
			this.bCertDatas = Arrays.copyOf(bCertDatas, bCertDatas.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
		tlv.WriteInt32TLV(this.iSucceedNum);
		tlv.WriteInt32TLV(this.iFailNum);

		for (int i = 0; i < this.iSucceedNum + this.iFailNum; i++) {
			tlv.WriteInt32TLV(this.iIndices[i]);
			tlv.WriteInt32TLV(this.iErrorCodes[i]);
			// Certificate bytes follow only successful entries, written with their length.
			if (this.iErrorCodes[i] == DetailErrorCode.TErrorNone
					.getBaseErrorCode()) {
				tlv.WriteUscArrayTLV(this.bCertDatas[i],
						this.bCertDatas[i].length);
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);

		this.iSucceedNum = tlv.ReadInt32TLV();
		this.iFailNum = tlv.ReadInt32TLV();

		// Rejects bad counts before reading; for example, 3 successes and 0 failures give three
		// entries.
		int num = totalCount(this.iSucceedNum, this.iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		List<byte[]> certDatas = new ArrayList<byte[]>();

		for (int i = 0; i < num; i++) {
			indices.add(tlv.ReadInt32TLV());
			int errorCode = tlv.ReadInt32TLV();
			errorCodes.add(errorCode);
			byte[] certData = null;
			if (errorCode == DetailErrorCode.TErrorNone
					.getBaseErrorCode()) {
				// The length is read first and then passed on to read exactly that many bytes,
				// matching what WriteUscArrayTLV emits.
				certData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
			}
			certDatas.add(certData);
		}
		// The fields are replaced only after the whole loop has finished.
		this.iIndices = new int[num];
		this.iErrorCodes = new int[num];
		for (int i = 0; i < num; i++) {
			this.iIndices[i] = indices.get(i);
			this.iErrorCodes[i] = errorCodes.get(i);
		}
		// Null entries for failed requests are kept, so positions match iIndices and iErrorCodes.
		this.bCertDatas = certDatas.toArray(new byte[num][]);
	}

	/**
	 * Throws for a negative count or a total beyond Integer.MAX_VALUE. For example, 2147483647 and
	 * 1 are rejected instead of wrapping negative.
	 */
	private static int totalCount(int succeedNum, int failNum) {
		if (succeedNum < 0 || failNum < 0
				|| succeedNum > Integer.MAX_VALUE - failNum) {
			throw new IllegalArgumentException("invalid result count");
		}
		return succeedNum + failNum;
	}
}
