/*
 * Represents the authorization-information query; only its request type matters, because both TLV
 * methods read and write nothing.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class QueryAuthorizeInfoRequest extends Request {

	public QueryAuthorizeInfoRequest() {
		super(KRequestType.TGetAuthorizationInfomation.getRequestType());
	}

	public void Externlize(TLV tlv) throws Exception {

	}

	public void Internalize(TLV tlv) throws Exception {

	}
}
