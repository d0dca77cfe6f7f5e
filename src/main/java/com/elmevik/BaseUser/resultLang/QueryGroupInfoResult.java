/*
 * Carries one page of a group query: how many groups match in total, how many are returned here,
 * and their data. On the wire the request type and base Result fields come first, then the
 * returned count, then the total, then one GroupInformation per returned item. Reading follows the
 * same order. iNum is set only through setGroupInformation or Internalize, and it sizes both the
 * wire loop and getGroupInformations.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.GroupInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名服务器（Signature Server）输出结果（ QueryGroupInfoResult）
 */
public class QueryGroupInfoResult extends Result {
	private int iRequestType;
	/**
	 * 根据请求查询到的组织结构信息数量总数
	 */
	private int iTotalNum;
	/**
	 * 当前说返回的组织结构信息数量
	 */
	private int iNum;
	/**
	 * 组织结构信息的对象
	 */
	private GroupInformation[] groupInformations;

	public QueryGroupInfoResult(int iErrorCode) {
		super(iErrorCode);

		this.setRequestType(KRequestType.TQueryGroup.getRequestType());
		this.iTotalNum = 0;
		this.iNum = 0;
		this.groupInformations = null;
	}

	public int getRequestType() {
		return this.iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	public int getTotalNum() {
		return this.iTotalNum;
	}

	public void setTotalNum(int iTotalNum) {
		// Zero or negative values are ignored, so the total keeps its earlier value.
		if (iTotalNum > 0) {
			this.iTotalNum = iTotalNum;
		}
	}

	public int getNum() {
		return this.iNum;
	}

	public GroupInformation[] getGroupInformations() {
		// With no returned items the result is null, not an empty array; each element is rebuilt
		// through the GroupInformation constructor.
		if (this.iNum > 0) {
			GroupInformation[] groupInformations = new GroupInformation[this.iNum];
			for (int i = 0; i < this.iNum; i++) {
				groupInformations[i] = new GroupInformation(
						this.groupInformations[i]);
			}
			return groupInformations;
		} else {
			return null;
		}
	}

	public void setGroupInformation(GroupInformation[] groupInformations) {
		if (groupInformations == null) {
			return;
		}
		// The returned count follows the array length, so iNum and the stored array stay in step;
		// a null argument changes neither.
		this.iNum = groupInformations.length;
		this.groupInformations = new GroupInformation[this.iNum];
		for (int i = 0; i < this.iNum; i++) {
			this.groupInformations[i] = new GroupInformation(
					groupInformations[i]);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(this.iRequestType);
		super.Externlize(tlv);
		// The returned count is written before the total, and Internalize reads them in that
		// order.
		tlv.WriteInt32TLV(this.iNum);
		tlv.WriteInt32TLV(this.iTotalNum);
		for (int i = 0; i < this.iNum; i++) {
			this.groupInformations[i].Externalize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		this.iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
		this.iNum = tlv.ReadInt32TLV();
		this.iTotalNum = tlv.ReadInt32TLV();
		// When the stream reports zero items, groupInformations is left as it was and only iNum
		// changes.
		if (this.iNum > 0) {
			List<GroupInformation> infos = new ArrayList<GroupInformation>();
			for (int i = 0; i < this.iNum; i++) {
				GroupInformation info = new GroupInformation();
				info.Internalize(tlv);
				infos.add(info);
			}
			this.groupInformations = infos
					.toArray(new GroupInformation[this.iNum]);
		}
	}
}
