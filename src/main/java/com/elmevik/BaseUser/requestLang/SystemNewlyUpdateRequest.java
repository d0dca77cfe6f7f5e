/*
 * Request built with the KRequestType.TSystemNewlyUpdate type code; Internalize, like Externlize,
 * touches nothing in the TLV stream, so reading leaves its position unchanged.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class SystemNewlyUpdateRequest extends Request {
	
	public SystemNewlyUpdateRequest() {
		super(KRequestType.TSystemNewlyUpdate.getRequestType());
	}
	
	// 该请求没有请求体
	@Override
	public void Externlize(TLV tlv) throws Exception {
		
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		
	}

}
