/*
 * Holds user names for the KRequestType.TGetCert1 request and writes them to a TLV stream as a
 * count followed by that many Unicode strings, reading them back in the same order.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过用户名查询用户证书
 *
 */
public class QueryUserCertificateByNameRequest extends Request{
	
	private int iNum = 0;
	private String[] iUserNames = new String[0];
	
	public QueryUserCertificateByNameRequest() {
		super(KRequestType.TGetCert1.getRequestType());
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
			// Each name carries its char length, so names "ab" and "c" with iNum 2 are written as
			// 2, then "ab" at length 2, then "c" at length 1.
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
			userNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
		}
		iUserNames = userNames.toArray(new String[0]);
	}

}
