/*
 * Carries a user-update request: a count followed by that many user records, each written and read
 * by the record itself through the shared TLV object. The setter takes a shallow copy and sets the
 * count to its length; the getter hands back another copy, or null when the count is not positive.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateUserInfoByIdRequest extends Request {
	private int iNum = 0;
	private UserInformation[] userInformations = null;

	public UpdateUserInfoByIdRequest() {
		super(KRequestType.TUpdateUser.getRequestType());

	}

	public int getNum() {
		return iNum;
	}

	public UserInformation[] getUserInformations() {
		if (iNum > 0)
			return Arrays.copyOf(userInformations, userInformations.length);
		return null;

	}

	public void setUserInformations(UserInformation[] userInformations) {
		if (userInformations != null) {
			iNum = userInformations.length;
			this.userInformations = Arrays.copyOf(userInformations,
					userInformations.length);
		}
	}

	@Override
	public void Externlize(TLV aTLV) throws Exception {
		aTLV.WriteInt32TLV(iNum);
		for (int i = 0; i < iNum; ++i) {
			userInformations[i].Externalize(aTLV);
		}
	}

	@Override
	public void Internalize(TLV aTLV) throws Exception {
		iNum = aTLV.ReadInt32TLV();
		// With a count of zero or less, no records are read and the earlier array stays.
		if (iNum > 0) {
			List<UserInformation> infos = new ArrayList<UserInformation>();
			for (int i = 0; i < iNum; ++i) {
				UserInformation info = new UserInformation();
				info.Internalize(aTLV);
				infos.add(info);
			}
			userInformations = infos.toArray(new UserInformation[infos.size()]);
		}

	}

}
