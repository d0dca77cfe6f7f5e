/*
 * Holds user names and an integer type for the KRequestType.TSendCMDToPhone request. Each name
 * goes out as a 32-bit char count and then the Unicode string, and the type follows after all
 * names, so with iNum 1, name "ab" and type 3 the stream holds 1, 2, "ab", 3.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class SendCMDToPhoneRequest extends Request{

	private int iNum = 0;
	private String[] iUserNames;
	private int iType = 0;
	
	public SendCMDToPhoneRequest() {
		super(KRequestType.TSendCMDToPhone.getRequestType());
		iUserNames = new String[0];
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
	public int getType() {
		return iType;
	}
	public void setType(int aType) {
		 iType = aType;
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i=0; i<iNum; i++){
			tlv.WriteInt32TLV(iUserNames[i].length());
			tlv.WriteUnicodeTLV(iUserNames[i], iUserNames[i].length());
		}
		tlv.WriteInt32TLV(iType);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<String> userNames = new ArrayList<String>();
		for(int i=0; i<iNum; i++){
			// The extra count is skipped; ReadLengthTLV supplies the string length instead.
			tlv.ReadInt32TLV();
			userNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
		}
		iUserNames = userNames.toArray(new String[0]);
		// Read last, after every name, matching its position in Externlize.
		iType = tlv.ReadInt32TLV();
	}
}
