/*
 * Sends a user id and a new password for the modify-password request keyed by id, writing the id's
 * own encoding and then the password as a Unicode field.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class ModifyPasswordByIdRequest extends Request {

	private TUserId iUserId = null;

	private String iPassword = null;

	public ModifyPasswordByIdRequest() {
		super(KRequestType.TModifyPassword0.getRequestType());
	}

	public TUserId getUserId() {
		return iUserId;
	}

	public void setUserId(TUserId aUserId) {
		if (aUserId != null) {
			// Builds a fresh id object from the given id's value instead of keeping the caller's
			// object.
			iUserId = new TUserId();
			iUserId.setUserId(aUserId.getUserId());
		} else {
			iUserId = null;
		}
	}

	public String getPassword() {
		return iPassword;
	}

	public void setPassword(String aPassword) {
		if (aPassword != null)
			iPassword = aPassword;
		else
			iPassword = null;
	}

	public void Externlize(TLV tlv) throws Exception {
		// Both the id and the password must be set before writing.
		iUserId.Externalize(tlv);
		tlv.WriteUnicodeTLV(iPassword, iPassword.length());
	}

	public void Internalize(TLV tlv) throws Exception {
		iUserId = new TUserId();
		iUserId.Internalize(tlv);
		iPassword = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
	}
}
