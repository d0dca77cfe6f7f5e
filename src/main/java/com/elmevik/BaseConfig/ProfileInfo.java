/*
 * Holds a user's profile (system type, user id, user name and a list of ConfigInfo records) and
 * serializes it to a TLV stream. The record list is written as a count followed by each
 * ConfigInfo's own Externlize output. Internalize reads it back in the same order, building fresh
 * ConfigInfo objects. setConfigInfos and Internalize set iConfigNum from the array they store, and
 * Externlize loops on iConfigNum rather than on the array.
 */
package com.elmevik.BaseConfig;

import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileInfo
{
	/**
	 * 系统类型
	 */
	private int iSystemType;
	
	/**
	 * 用户ID
	 */
	private TUserId userId;
	
	/**
	 * 用户名
	 */
	private String userName;
	
	/**
	 * 用户配置个数
	 */
	private int iConfigNum;
	
	/**
	 * 用户配置信息数组
	 */
	private ConfigInfo[] configInfos;
	
	public ProfileInfo()
	{
		iSystemType = 0;
		
		userId = new TUserId();
		
		userName = "";
		
		iConfigNum = 0;
		
		// A new profile has no record array; getConfigInfos returns null while iConfigNum is 0.
		configInfos  = null;
		
	}

	public ProfileInfo(ProfileInfo profileInfo)
	{
		if (profileInfo != null)
		{
			iSystemType   = profileInfo.iSystemType;
			// getUserId and getConfigInfos hand back copies, so the new profile gets its own user
			// id and its own array. The ConfigInfo elements in that array are still shared with
			// the source.
			userId        = profileInfo.getUserId();
			userName      = profileInfo.userName;
			iConfigNum    = profileInfo.iConfigNum;
			configInfos   = profileInfo.getConfigInfos();
		}
		else
		{
			iSystemType    = 0;
			userId         = new TUserId();
			userName       = "";
			iConfigNum     = 0;
			configInfos    = null;
		}
	}
	
	/**
	 * 获取系统类型值
	 * 
	 * @return 系统类型
	 */
	public int getSystemType()
	{
		return iSystemType;
	}
	
	/**
	 * 设置系统类型
	 * 
	 * @param iSystemType - 系统类型
	 */
	public void setSystemType(int iSystemType)
	{
		this.iSystemType = iSystemType;
	}

	/**
	 * 获取用户Id
	 * 
	 * @return 用户Id
	 */
	public TUserId getUserId()
	{
		// Copies the id bytes into a new TUserId, so callers cannot change this profile's id
		// through the result.
		byte[] byteUserId = Arrays.copyOf(userId.getUserId(), userId.getUserId().length);
		
		TUserId userIdTmp = new TUserId();
		
		userIdTmp.setUserId(byteUserId);
		
		return userIdTmp;
	}
	
	/**
	 * 设置用户Id
	 * 
	 * @param userId - 用户Id对象
	 */
	public void setUserId(TUserId userId)
	{
		// A null id is ignored; otherwise the bytes are copied into the existing userId object
		// rather than replacing it.
		if (userId != null)
		{
			byte[] byteUserId = Arrays.copyOf(userId.getUserId(), userId.getUserId().length);
			
			this.userId.setUserId(byteUserId);
		}
	}
		
	/**
	 * 设置用户名
	 * 
	 * @param userName - 用户名
	 */
	public void setUserName(String userName)
	{
		this.userName = (userName == null)? "" : userName;
	}
	
	/**
	 * 获得用户名
	 * 
	 * @return 用户名
	 */
	public String getUserName()
	{
		return userName;
	}

	/**
	 * 获得用户配置对象的个数
	 * 
	 * @return 用户配置对象的个数
	 */
	public int getConfigNum()
	{
		return iConfigNum;
	}
	
	/**
	 * 获取用户配置对象
	 * 
	 * @return 用户配置对象
	 */
	public ConfigInfo[] getConfigInfos()
	{
		// Returns null, not an empty array, when the count is 0, for example after
		// setConfigInfos(new ConfigInfo[0]). Otherwise the copy is shallow, so the ConfigInfo
		// objects are still shared.
		if (iConfigNum > 0)
		{
			return Arrays.copyOf(configInfos, configInfos.length);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * 设置用户配置对象
	 * 
	 * @param configInfos - 用户配置对象
	 */
	public void setConfigInfos(ConfigInfo[] configInfos)
	{
		if (configInfos != null)
		{
			// The count comes from the array length, so Externlize writes exactly this many
			// records. A null argument leaves both the count and the array unchanged.
			iConfigNum = configInfos.length;
			
			this.configInfos = Arrays.copyOf(configInfos, configInfos.length);
		}
	}
	
	/**
	 * 外部化方法
	 * 
	 * @param to - TLV 数据目标
	 * @throws Exception 
	 */
	public void Externlize(TLV to) throws Exception
	{
		to.WriteInt32TLV(iSystemType);
	
		userId.Externalize(to);
		
		to.WriteUnicodeTLV(userName, userName.length());
		
		to.WriteInt32TLV(iConfigNum);
		
		for(int i = 0; i < iConfigNum; i ++)
		{
			configInfos[i].Externlize(to);
		}
		
	}
	
	/**
	 * 内部化方法
	 * 
	 * @param from - TLV 数据源
	 * @throws Exception 
	 */	
	public void Internalize(TLV from) throws Exception
	{
		
		iSystemType = from.ReadInt32TLV();
		
		userId.Internalize(from);
		
		userName = from.ReadUnicodeTLV(from.ReadLengthTLV());

		iConfigNum = from.ReadInt32TLV();
		
		// When the stream holds a count of 0, no records are read and configInfos keeps its
		// previous value.
		if(iConfigNum > 0 )
		{
			List<ConfigInfo> configList = new ArrayList<ConfigInfo>();
			for(int i = 0; i < iConfigNum; i ++)
			{
				ConfigInfo configInfo = new ConfigInfo();
				configInfo.Internalize(from);
				configList.add(configInfo);
			}
			configInfos = configList.toArray(new ConfigInfo[configList.size()]);
		}
		
	}
	
	

}
