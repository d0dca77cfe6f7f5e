/*
 * Holds user names for the KRequestType.TGetUser1 request. Each name is written as an extra 32-bit
 * char count followed by the Unicode string, so for iNum 1 and the name "ab" the stream holds 1,
 * then 2, then "ab" with length 2.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过用户名查询用户
 *
 */
public class QueryUserInfoByNameRequest extends Request{
	
	private int iNum = 0;
	private String[] iUserNames = new String[0];
	
	public QueryUserInfoByNameRequest() {
		super(KRequestType.TGetUser1.getRequestType());
	}
	
	public int getNum() {
		return iNum;
	}
	public void setNum(int aNum) {
		this.iNum = aNum;
	}
	public String[] getUserNames() {
		return iUserNames;
	}
	public void setUserNames(String[] aUserNames) {
		if(aUserNames != null){
			this.iUserNames = aUserNames;
		}
		else{
			this.iUserNames = new String[0];
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++){
			tlv.WriteInt32TLV(iUserNames[i].length());
			tlv.WriteUnicodeTLV(iUserNames[i], iUserNames[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<String> userNames = new ArrayList<String>();
		for(int i = 0; i < iNum; i++){
			// The extra count is read and dropped; the string's length comes from ReadLengthTLV
			// instead, so the read order must match the writer exactly.
			tlv.ReadInt32TLV();
			userNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
		}
		iUserNames = userNames.toArray(new String[0]);
	}

}
