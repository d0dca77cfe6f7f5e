/*
 * Packs a user's system type, TUserId, name and identity flag with a list of configuration UUID
 * strings, and converts them to and from a TLV stream. Accessors copy the user id bytes and the
 * UUID array, so a caller's arrays are not shared with the request. The stream holds the base
 * Request fields, then system type, user id, name, flag, a count and the UUIDs. Internalize must
 * read them in exactly this order.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisassociateConfigRequest extends Request
{
	private int iSystemType = 0;
	
	private TUserId userId = new TUserId();
	
	private String userName = "";
	
	private int iUserIdentityFlag = 0;
	
	/**
	 * Count of UUIDs; setConfigIds and Internalize keep it equal to the array length, and it
	 * bounds both serialization loops.
	 */
	private int iNum = 0;
	
	private String[] strConfigUUIDs = null;
	
    public int getSystemType() {
		return iSystemType;
	}

	public void setSystemType(int iSystemType_) {
		this.iSystemType = iSystemType_;
	}
	
	public DisassociateConfigRequest()
    {
		super(KRequestType.TDisassociateConfigRequest.getRequestType());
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

	/**
	 * Null is stored as an empty string, so after this call the name that Externlize measures with
	 * length() is not null.
	 */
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
	 * Returns null whenever the count is zero.
	 */
	public String[] getConfigIds()
	{
		if(iNum > 0)
		{
			return  Arrays.copyOf(strConfigUUIDs, strConfigUUIDs.length);
		}
		
		return null;
	}
	public void setConfigIds(String[] lConfigIds_) 
	{
		if(lConfigIds_ != null)
		{
			this.iNum = lConfigIds_.length;
			this.strConfigUUIDs = Arrays.copyOf(lConfigIds_, lConfigIds_.length);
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
		tlv.WriteUnicodeTLV(userName, userName.length());
		tlv.WriteInt32TLV(iUserIdentityFlag);
		
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++)
		{
			tlv.WriteUnicodeTLV(strConfigUUIDs[i], strConfigUUIDs[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		iSystemType = tlv.ReadInt32TLV();
		userId.Internalize(tlv);
		
		userName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		
		iUserIdentityFlag = tlv.ReadInt32TLV();
		
		// A count of zero or below reads no strings and keeps the previous strConfigUUIDs.
		iNum = tlv.ReadInt32TLV();
		if(iNum > 0)
		{
			List<String> configUUIDs = new ArrayList<String>();
			
			for(int i = 0; i < iNum; i++)
			{
				int length = tlv.ReadLengthTLV();
				configUUIDs.add(tlv.ReadUnicodeTLV(length));
			}
			strConfigUUIDs = configUUIDs.toArray(new String[configUUIDs.size()]);
		}
		return;
	}
}
