/*
 * Packs a user's system type, TUserId, name and identity flag with a list of configuration id
 * strings, and converts them to and from a TLV stream. Setters and getters copy the user id bytes
 * and the id array, so later changes to a caller's array do not reach the request. Externlize
 * writes the base Request fields first and then each field in a fixed order. Internalize must read
 * them back in that same order. A count precedes the ids so the reader knows how many strings
 * follow.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssociateConfigRequest extends Request
{
	private int iSystemType = 0;
	
	private TUserId userId = new TUserId();
	
	private String userName = "";
	
	private int iUserIdentityFlag = 0;
	
	/**
	 * Number of ids written and read. setConfigIds and Internalize set it together with
	 * strConfigIds, and it, not the array length, bounds the serialization loop.
	 */
	private int iNum = 0;
	
	private String[] strConfigIds = null;
	
    public int getSystemType() {
		return iSystemType;
	}

	public void setSystemType(int iSystemType_) {
		this.iSystemType = iSystemType_;
	}
	
	public AssociateConfigRequest()
    {
		super(KRequestType.TAssociateConfigRequest.getRequestType());
	}

	public TUserId getUserId() {
		byte[] userIdData = Arrays.copyOf(userId.getUserId(), userId.getUserId().length);
		TUserId retUserId = new TUserId();
		retUserId.setUserId(userIdData);
		return retUserId;
	}

	public void setUserId(TUserId userId_) 
	{
		if(userId_ != null)
		{
			byte[] userIdData = Arrays.copyOf(userId_.getUserId(), userId_.getUserId().length);
			this.userId.setUserId(userIdData);
		}
	}

	public void setUserName(String userName_) 
	{
		this.userName = ((userName_ == null)?"":userName_);
	}
	
	public String getUserName() {
		return this.userName;
	}
	
	public int getNum() {
		return iNum;
	}
	
	/**
	 * Returns null whenever the count is zero, so an empty array passed to setConfigIds comes back
	 * as null.
	 */
	public String[] getConfigIds()
	{
		if(iNum > 0)
		{
			return  Arrays.copyOf(strConfigIds, strConfigIds.length);
		}
		
		return null;
	}
	/**
	 * A null argument is ignored and leaves the previous count and ids in place.
	 */
	public void setConfigIds(String[] aConfigIds) 
	{
		if(aConfigIds != null)
		{
			this.iNum = aConfigIds.length;
			this.strConfigIds = Arrays.copyOf(aConfigIds, aConfigIds.length);
		}
	}
	
	public void setUserIdentityFlag(int iUserIdentityFlag_) {
		this.iUserIdentityFlag = iUserIdentityFlag_;
	}
	
	public int getUserIdentityFlag() {
		return this.iUserIdentityFlag;
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSystemType);
		userId.Externalize(tlv);
		// The string's char count is passed as its length; Internalize reads that length back with
		// ReadLengthTLV before the text.
		tlv.WriteUnicodeTLV(userName, userName.length());
		tlv.WriteInt32TLV(iUserIdentityFlag);
		
		// For ids {"a","bc"} this writes the count 2, then two Unicode entries of lengths 1 and 2.
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++)
		{
			tlv.WriteUnicodeTLV(strConfigIds[i], strConfigIds[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		iSystemType = tlv.ReadInt32TLV();
		userId.Internalize(tlv);
		
		userName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		
		iUserIdentityFlag = tlv.ReadInt32TLV();
		
		// When the count is zero or negative, no strings are read and strConfigIds keeps its
		// previous value.
		iNum = tlv.ReadInt32TLV();
		if(iNum > 0)
		{
			List<String> configIds = new ArrayList<String>();
			
			for(int i = 0; i < iNum; i++)
			{
				configIds.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
			}
			strConfigIds = configIds.toArray(new String[configIds.size()]);
		}
		return;
	}
}
