/*
 * Sends a user name and a new password for the modify-password request keyed by name, as two
 * Unicode fields in that order.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class ModifyPasswordByNameRequest extends Request {

	private String iUserName = null;

	private String iPassword = null;

	public ModifyPasswordByNameRequest() {
		super(KRequestType.TModifyPassword1.getRequestType());
	}

	public String getUserName() {
		return iUserName;
	}

	public void setUserName(String aUserName) {
		if (aUserName != null)
			iUserName = aUserName;
		else
			iUserName = null;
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
		// Both strings must be non-null here, because each length is taken before writing.
		tlv.WriteUnicodeTLV(iUserName, iUserName.length());
		tlv.WriteUnicodeTLV(iPassword, iPassword.length());
	}

	public void Internalize(TLV tlv) throws Exception {
		iUserName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		// Reads in the write order, name first and then password, each preceded by its length.
		iPassword = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
	}
}
