/*
 * Packs a user's system type, TUserId, name and identity flag with an array of ConfigInfo records,
 * and converts them to and from a TLV stream. Each ConfigInfo serializes itself, so the stream
 * holds the base Request fields, the user fields, a count, and then that many ConfigInfo bodies.
 * Internalize must read in exactly the order Externlize writes, and it builds a new ConfigInfo for
 * each entry it reads.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigInfo;
import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateConfigRequest extends Request 
{
	private int iSystemType = 0;
	
	private TUserId userId = new TUserId();
	
	private String userName = "";
	
	private int iUserIdentityFlag = 0;
	
	/**
	 * Entry count; it, not configInfos.length, drives the loops in Externlize and Internalize.
	 */
	private int iNum = 0;
	
	private ConfigInfo[] configInfos = null;
	
    public int getSystemType() {
		return iSystemType;
	}

	public void setSystemType(int iSystemType_) {
		this.iSystemType = iSystemType_;
	}
	
	public CreateConfigRequest()
    {
		super(KRequestType.TCreateConfigRequest.getRequestType());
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
	 * Arrays.copyOf copies only the array, so the returned ConfigInfo objects are the same ones
	 * the request holds; null is returned when the count is zero.
	 */
	public ConfigInfo[] getConfigInfos()
	{
		if(iNum > 0)
		{
			return  Arrays.copyOf(configInfos, configInfos.length);
		}
		
		return null;
	}
	/**
	 * Null is ignored, keeping the previous infos and count.
	 */
	public void setConfigInfos(ConfigInfo[] configInfos_) 
	{
		if(configInfos_ != null)
		{
			this.iNum = configInfos_.length;
			this.configInfos = Arrays.copyOf(configInfos_, configInfos_.length);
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
			configInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		iSystemType = tlv.ReadInt32TLV();
		userId.Internalize(tlv);
		
		userName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		
		iUserIdentityFlag = tlv.ReadInt32TLV();
		
		// A count of zero or below skips the loop and leaves configInfos as it was.
		iNum = tlv.ReadInt32TLV();
		if(iNum > 0)
		{
			List<ConfigInfo> infos = new ArrayList<ConfigInfo>();
			
			for(int i = 0; i < iNum; i++)
			{
				ConfigInfo info = new ConfigInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			configInfos = infos.toArray(new ConfigInfo[infos.size()]);
		}
		return;
	}
}
