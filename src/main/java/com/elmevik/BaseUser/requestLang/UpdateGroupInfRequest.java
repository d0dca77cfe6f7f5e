/*
 * Carries a group-update request: a count followed by that many group records, each of which
 * serializes itself through the same TLV object. The setter derives the count from the array, and
 * Externlize and Internalize write and read the count, then each record, in order.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.GroupInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateGroupInfRequest extends Request {
	private int iNum = 0;
	private GroupInformation[] groupInformations = null;

	public UpdateGroupInfRequest() {
		super(KRequestType.TUpdateGroup.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	/**
	 * Returns a shallow copy, or null when the count is zero or less.
	 */
	public GroupInformation[] getgroupInformations() {
		if (iNum > 0)
			return Arrays.copyOf(groupInformations, groupInformations.length);
		return null;
	}

	public void setgroupInformations(GroupInformation[] groupInformations) {
		if (groupInformations != null) {
			iNum = groupInformations.length;
			this.groupInformations = Arrays.copyOf(groupInformations,
					groupInformations.length);
		}
	}

	@Override
	public void Externlize(TLV aTLV) throws Exception {
		aTLV.WriteInt32TLV(iNum);
		for (int i = 0; i < iNum; ++i) {
			groupInformations[i].Externalize(aTLV);
		}
	}

	@Override
	public void Internalize(TLV aTLV) throws Exception {
		iNum = aTLV.ReadInt32TLV();
		// A count of zero or less reads no records and leaves the previous array in place.
		if (iNum > 0) {
			List<GroupInformation> infos = new ArrayList<GroupInformation>();
			for (int i = 0; i < iNum; ++i) {
				GroupInformation info = new GroupInformation();
				info.Internalize(aTLV);
				infos.add(info);
			}
			groupInformations = infos.toArray(new GroupInformation[infos.size()]);
		}
	}

}
