/*
 * Carries a user-update request of its own request type: a count followed by that many user
 * records, each serialized by the record itself through the shared TLV object. Externlize writes
 * the count then each record, and Internalize reads them back in that order.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateUserInfoByIdNOSMSRequest extends Request {
	private int iNum = 0;
	private UserInformation[] userInformations = null;

	public UpdateUserInfoByIdNOSMSRequest() {
		super(KRequestType.TUpdateUser1.getRequestType());

	}

	public int getNum() {
		return iNum;
	}

	/**
	 * Sets the count alone. Externlize indexes the record array up to it, so it must not exceed
	 * the array's length; setUserInformations sets both together.
	 */
	public void setNum(int iNum) {
		this.iNum = iNum;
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
