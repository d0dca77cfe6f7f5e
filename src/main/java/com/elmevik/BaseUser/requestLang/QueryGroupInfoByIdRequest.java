/*
 * Carries a count and an array of group ids for the get-group-by-id request type. Each group is
 * written as an extra length integer followed by the id's own encoding; Internalize reads that
 * integer and discards it before decoding the id.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class QueryGroupInfoByIdRequest extends Request {
	/**
	 * Externlize loops this many times over the id array, so the array needs at least that many
	 * entries.
	 */
	private int iNum = 0;

	private TUserId[] iGroupIds = new TUserId[0];

	public QueryGroupInfoByIdRequest() {
		super(KRequestType.TGetGroup0.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	public void setNum(int aNum) {
		this.iNum = aNum;
	}

	public TUserId[] getGroupIds() {
		return iGroupIds;
	}

	public void setGroupIds(TUserId[] aGroupIds) {
		if (aGroupIds != null)
			this.iGroupIds = aGroupIds;
		else
			this.iGroupIds = new TUserId[0];
	}

	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for (int i = 0; i < iNum; i++) {
			tlv.WriteInt32TLV(iGroupIds[i].getUserId().length);
			iGroupIds[i].Externalize(tlv);
		}
	}

	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		// Negative counts fail here; a count of zero yields an empty id array.
		if (iNum < 0)
			throw new Exception("invalid count: " + iNum);
		List<TUserId> groupIds = new ArrayList<TUserId>();
		for (int i = 0; i < iNum; i++) {
			TUserId groupId = new TUserId();
			tlv.ReadInt32TLV();
			groupId.Internalize(tlv);
			groupIds.add(groupId);
		}
		iGroupIds = groupIds.toArray(new TUserId[0]);
	}
}
