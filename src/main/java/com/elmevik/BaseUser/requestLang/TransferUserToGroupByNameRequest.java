/*
 * Pairs user names with target group names for the KRequestType.TTransferUser1 request and moves
 * them to and from a TLV stream as a count followed by alternating user and group strings.
 * Internalize rejects a negative count, then reads each pair in the same order, with each string's
 * length coming from ReadLengthTLV.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 按用户名将用户转移到组
 *
 */
public class TransferUserToGroupByNameRequest extends Request{
	
	private int iNum = 0;
	/**
	 * Left null until setUserNames or Internalize assigns it, so one of them must run before
	 * Externlize with a positive iNum.
	 */
	private String[] iUserNames;
	private String[] iGroupNames = new String[0];
	
	public TransferUserToGroupByNameRequest() {
		super(KRequestType.TTransferUser1.getRequestType());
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
		}else{
			this.iGroupNames = new String[0];
		}
	}
	public String[] getUserNames() {
		return iUserNames;
	}
	public void setUserNames(String[] aUserNames) {
		if(aUserNames != null){
			this.iUserNames = aUserNames;
		}else{
			this.iUserNames = new String[0];
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i=0; i<iNum;i++){
			// User name then group name for each index; with iNum 1, "u1" and "g1" are written as
			// 1, "u1" at length 2, "g1" at length 2.
			tlv.WriteUnicodeTLV(iUserNames[i], iUserNames[i].length());
			tlv.WriteUnicodeTLV(iGroupNames[i], iGroupNames[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum=tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<String> userNames = new ArrayList<String>();
		List<String> groupNames = new ArrayList<String>();
		for(int i=0; i<iNum;i++){
			userNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
			groupNames.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
		}
		iUserNames = userNames.toArray(new String[0]);
		iGroupNames = groupNames.toArray(new String[0]);
	}

}
