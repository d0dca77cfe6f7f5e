/*
 * Holds the per-request outcome of a group lookup by name, in the same layout as the lookup by id
 * except for the preset request type. After the request type and the base Result fields come the
 * success and failure counts. Then comes one index and error code pair per request, with a
 * GroupInformation following only the pairs whose code is the no-error value. Internalize reads
 * that sequence in the same order that Externlize writes it. The index, error code and group
 * arrays line up by position.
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
 * <p>
 * 签名服务器输出结果（QueryGroupInfoByNameResult）
 * </p>
 */
public class QueryGroupInfoByNameResult extends Result {

	private int iRequestType;
	private int iSucceedNum;
	private int iFailNum;
	/**
	 * Position of each entry among the original requests, one per success or failure.
	 */
	private int[] iIndices;
	/**
	 * Error code for each entry; it decides whether group data follows on the wire.
	 */
	private int[] iErrorCodes;
	/**
	 * Group data per entry, null at positions whose error code is not the no-error value after
	 * Internalize.
	 */
	private GroupInformation[] groupInformations;

	public QueryGroupInfoByNameResult(int iErrorCode) {
		super(iErrorCode);

		// The request type is preset to TGetGroup1, and a read from a stream overwrites it.
		this.setRequestType(KRequestType.TGetGroup1.getRequestType());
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
	 * A null argument is ignored; only the outer array is copied.
	 */
	public void setGroupInformations(GroupInformation[] groupInformation) {
		if (groupInformation != null) {
			this.groupInformations = Arrays.copyOf(groupInformation,
					groupInformation.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);

		tlv.WriteInt32TLV(this.iSucceedNum);
		tlv.WriteInt32TLV(this.iFailNum);

		// The pair count comes from the two counts, not from the array lengths.
		for (int i = 0; i < this.iSucceedNum + this.iFailNum; i++) {
			tlv.WriteInt32TLV(this.iIndices[i]);
			tlv.WriteInt32TLV(this.iErrorCodes[i]);

			// Only successful entries carry group data; the reader relies on the same test to know
			// whether to read it.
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

		// Bad counts throw here, before any entry is consumed.
		int num = totalCount(this.iSucceedNum, this.iFailNum);
		List<Integer> indices = new ArrayList<Integer>();
		List<Integer> errorCodes = new ArrayList<Integer>();
		List<GroupInformation> infos = new ArrayList<GroupInformation>();
		for (int i = 0; i < num; i++) {
			indices.add(tlv.ReadInt32TLV());
			int errorCode = tlv.ReadInt32TLV();
			errorCodes.add(errorCode);

			// A null placeholder keeps failed entries aligned with their index and code.
			GroupInformation info = null;
			if (errorCode == DetailErrorCode.TErrorNone
					.getBaseErrorCode()) {
				info = new GroupInformation();
				info.Internalize(tlv);
			}
			infos.add(info);
		}
		// Assigned only after every entry has been read.
		this.iIndices = new int[num];
		this.iErrorCodes = new int[num];
		for (int i = 0; i < num; i++) {
			this.iIndices[i] = indices.get(i);
			this.iErrorCodes[i] = errorCodes.get(i);
		}
		this.groupInformations = infos.toArray(new GroupInformation[num]);
	}

	/**
	 * Throws for a negative count or an int-overflowing sum. For example, 2147483647 + 1 is
	 * rejected rather than becoming negative.
	 */
	private static int totalCount(int succeedNum, int failNum) {
		if (succeedNum < 0 || failNum < 0
				|| succeedNum > Integer.MAX_VALUE - failNum) {
			throw new IllegalArgumentException("invalid result count");
		}
		return succeedNum + failNum;
	}
}
