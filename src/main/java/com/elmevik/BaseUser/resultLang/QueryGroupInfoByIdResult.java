/*
 * Holds the per-request outcome of a group lookup by id and moves it through a TLV stream. After
 * the request type and the base Result fields come the success count, the failure count, and then
 * one entry per request. Each entry is an index and an error code, followed by a GroupInformation
 * only when that code equals the no-error base code. Writing and reading follow that layout in the
 * same order. The three arrays are parallel by position, so entry i of each describes the same
 * request.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.GroupInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 签名服务器（Signature Server）输出结果（ QueryGroupInfoByIdResult）
 */
public class QueryGroupInfoByIdResult extends Result {

	private int iRequestType;
	/**
	 * 查询组织构架信息成功数量
	 */
	private int iSucceedNum;
	/**
	 * 查询组织构架信息失败数量
	 */
	private int iFailNum;
	/**
	 * 查询组织构架信息结果时每个查询请求判读原始查询请求的序号
	 */
	private int[] iIndices;
	/**
	 * 查询组织构架信息结果时每个查询请求的错误信息
	 */
	private int[] iErrorCodes;
	/**
	 * 组织机构信息所对应的对象
	 */
	private GroupInformation[] groupInformations;

	public QueryGroupInfoByIdResult(int iErrorCode) {
		super(iErrorCode);

		// The counts start at zero and the arrays at null until a setter or Internalize fills
		// them.
		this.setRequestType(KRequestType.TGetGroup0.getRequestType());
		this.iSucceedNum = 0;
		this.iFailNum = 0;
		this.iIndices = null;
		this.iErrorCodes = null;
		this.groupInformations = null;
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
	 * A null argument is ignored; the array is copied so later changes by the caller do not reach
	 * this object.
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

	public GroupInformation[] getGroupInformations() {
		if (this.groupInformations != null) {
			return Arrays.copyOf(this.groupInformations,
					this.groupInformations.length);
		}
		return null;
	}

	/**
	 * Copies only the outer array; the GroupInformation objects themselves are the caller's.
	 */
	public void setGroupInformations(GroupInformation[] groupInformations) {
		if (groupInformations != null) {
			this.groupInformations = Arrays.copyOf(groupInformations,
					groupInformations.length);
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

			// Group data is written only for entries whose code is the no-error value, so failed
			// entries take just two ints on the wire.
			if (this.iErrorCodes[i] == DetailErrorCode.TErrorNone
					.getBaseErrorCode()) {
				this.groupInformations[i].Externalize(tlv);
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);

		this.iSucceedNum = tlv.ReadInt32TLV();
		this.iFailNum = tlv.ReadInt32TLV();

		// For example, 1 success and 2 failures give three entries to read; a negative count
		// throws before the loop.
		int num = totalCount(this.iSucceedNum, this.iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		List<GroupInformation> infos = new ArrayList<GroupInformation>();
		for (int i = 0; i < num; i++) {
			indices.add(tlv.ReadInt32TLV());
			int errorCode = tlv.ReadInt32TLV();
			errorCodes.add(errorCode);

			// Failed entries get a null slot, so groupInformations keeps the same positions as
			// iIndices and iErrorCodes.
			GroupInformation info = null;
			if (errorCode == DetailErrorCode.TErrorNone
					.getBaseErrorCode()) {
				info = new GroupInformation();
				info.Internalize(tlv);
			}
			infos.add(info);
		}
		// The fields are assigned only after the whole loop, once every entry has been read.
		this.iIndices = new int[num];
		this.iErrorCodes = new int[num];
		for (int i = 0; i < num; i++) {
			this.iIndices[i] = indices.get(i);
			this.iErrorCodes[i] = errorCodes.get(i);
		}
		// The list already holds num elements, so toArray fills the given array of that size.
		this.groupInformations = infos.toArray(new GroupInformation[num]);
	}

	/**
	 * Rejects negative counts and any sum beyond Integer.MAX_VALUE. For example, 2147483647 and 1
	 * throw instead of wrapping to a negative length.
	 */
	private static int totalCount(int succeedNum, int failNum) {
		if (succeedNum < 0 || failNum < 0
				|| succeedNum > Integer.MAX_VALUE - failNum) {
			throw new IllegalArgumentException("invalid result count");
		}
		return succeedNum + failNum;
	}

}
