/*
 * Wraps a GroupFilterCondition for the KRequestType.TQueryGroup request and hands serialization
 * straight to that condition's own Externalize and Internalize.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.GroupFilterCondition;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

/**
 * 通过组查询信息
 *
 */
public class QueryGroupInfoRequest extends Request {

	private GroupFilterCondition groupFilterCondition = new GroupFilterCondition();

	public QueryGroupInfoRequest() {
		super(KRequestType.TQueryGroup.getRequestType());
	}

	
	/**
	 * Returns a copy built by the copy constructor, so changes the caller makes to the result do
	 * not alter the condition this request will send.
	 */
	public GroupFilterCondition getGroupFilterCondition() {
		if(groupFilterCondition == null) return null;
		else return new GroupFilterCondition(groupFilterCondition);
	}

	public void setGroupFilterCondition(GroupFilterCondition groupFilterCondition) {
		// Null is ignored and the current condition kept; any other value is copied before it is
		// stored.
		if(groupFilterCondition == null) return ;
		this.groupFilterCondition = new GroupFilterCondition(groupFilterCondition);
	}
	
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		groupFilterCondition.Externalize(tlv);
		
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		groupFilterCondition.Internalize(tlv);
	}

}
