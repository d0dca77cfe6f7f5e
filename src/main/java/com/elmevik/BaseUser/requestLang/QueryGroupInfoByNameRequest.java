/*
 * Holds a list of group names for the KRequestType.TGetGroup1 request and moves it to and from a
 * TLV stream. Externlize writes a count followed by that many Unicode strings, and Internalize
 * reads the same layout back, so the two must change together.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过组名查询组信息
 *
 */
public class QueryGroupInfoByNameRequest extends Request{

	private int iNum = 0;
	private String[] iGroupNames = new String[0];
	
	public QueryGroupInfoByNameRequest() {
		super(KRequestType.TGetGroup1.getRequestType());
	}
	
	public int getNum() {
		return iNum;
	}
	public void setNum(int aNum) {
		this.iNum = aNum;
	}
	public String[] getGroupNames() {
		return iGroupNames;
	}
	public void setGroupNames(String[] aGroupNames) {
		if(aGroupNames != null){
			this.iGroupNames = aGroupNames;
		}
		else{
			this.iGroupNames = new String[0];
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		// Only the first iNum names are sent, so iNum must not exceed the array length; setNum and
		// setGroupNames do not keep the two in step.
		for(int i = 0; i < iNum; i++){
			tlv.WriteUnicodeTLV(iGroupNames[i], iGroupNames[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<String> groupNames = new ArrayList<String>();
		for(int i = 0; i < iNum; i++){
			groupNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
		}
		iGroupNames = groupNames.toArray(new String[0]);
	}

}
