/*
 * Wraps a UserFilterCondition for the KRequestType.TQueryUser request and lets that condition
 * serialize and deserialize itself through the TLV stream.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserFilterCondition;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

/**
 * 查询用户信息
 *
 */
public class QueryUserInfoRequest extends Request {

	private UserFilterCondition userFilterCondition = new UserFilterCondition();

	public QueryUserInfoRequest() {
		super(KRequestType.TQueryUser.getRequestType());
	}

	
	/**
	 * Hands back a copy, so edits by the caller do not change what Externlize sends.
	 */
	public UserFilterCondition getUserFilterCondition() {
		if(userFilterCondition == null) return null;
		else return new UserFilterCondition(userFilterCondition);
	}

	public void setUserFilterCondition(UserFilterCondition userFilterCondition) {
		// Null leaves the current condition in place; any other value is copied before storing.
		if(userFilterCondition == null) return ;
		this.userFilterCondition = new UserFilterCondition(userFilterCondition);
	}
	
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		userFilterCondition.Externalize(tlv);
		
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		userFilterCondition.Internalize(tlv);
	}

}
