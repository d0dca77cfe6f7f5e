/*
 * Holds one configuration record (system type, main and sub type, UUID, name, operation time, a
 * byte payload and an iNonOverlap value) and moves it to and from a TLV stream. Externlize and
 * Internalize walk the fields in the same order, so a change to one needs the same change in the
 * other. The getter and setter copy the byte payload, so callers do not share the internal array.
 * The setters turn null strings into empty ones. equals and hashCode both rest on the UUID alone.
 */
package com.elmevik.BaseConfig;

import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * @describe 用户配置信息类的具体实现
 */
public class ConfigInfo
{
	/**
	 * 系统类型
	 */
	private int iSystemType;
	
	/**
	 * 配置大类型
	 */
	private int  iMainConfigType;
	
	/**
	 * 配置小类型
	 */
	private int iSubConfigType;
	
	/**
	 * 对应配置UUID
	 */
	private String strConfigUUID;
	
	/**
	 * 配置名称
	 */
	private String strConfigName;
	
	/**
	 *配置操作时间
	 */
	private long lOperatorTime;
	
	/**
	 * 配置数据
	 */
	private byte[] btsConfigData;
	
	/**
	 * 配置的属性信息
	 */
	private int iNonOverlap;
	
	/**
	 * Starts with empty strings and a zero-length payload rather than null, so Externlize can call
	 * length() and .length without a null check.
	 */
	public ConfigInfo()
	{
		iSystemType = 0;
		
		iSubConfigType = 0;
		
		strConfigUUID = "";
		
		strConfigName ="";
		
		iMainConfigType = 0;
		
		lOperatorTime = 0;
		
		btsConfigData = new byte[0];
		
		iNonOverlap = 0;
		
	}
	
	/**
	 * 拷贝构造函数
	 * @param configInfo
	 */
	public ConfigInfo(ConfigInfo configInfo)
	{
		if (configInfo != null)
		{
			iSystemType     = configInfo.iSystemType;
			iSubConfigType  = configInfo.iSubConfigType;
			strConfigUUID   = configInfo.strConfigUUID;
			strConfigName   = configInfo.strConfigName;
			iMainConfigType = configInfo.iMainConfigType;
			lOperatorTime   = configInfo.lOperatorTime;
			// Goes through getConfigData, so the new object gets its own copy of the payload
			// instead of sharing the source array.
			btsConfigData   =  configInfo.getConfigData();
			iNonOverlap     = configInfo.iNonOverlap;
		}
		else
		{
			// A null source gives the same all-empty state as the no-argument constructor.
			iSystemType      = 0;
			iSubConfigType   = 0;
			strConfigUUID    = "";
			strConfigName    = "";
			iMainConfigType  = 0;
			lOperatorTime    = 0;
			btsConfigData    = new byte[0];
			iNonOverlap      = 0;
		}
	}
	
	/**
	 * 获取配置UUID
	 * 
	 * @return 配置UUID
	 */
	public String getConfigUUID()
	{
		return strConfigUUID;
	}
	
	/**
	 * 设置配置UUID
	 * 
	 * @param strConfigUUID - 配置UUID
	 */
	public void setConfigUUID(String strConfigUUID)
	{
		// Null becomes an empty string, which keeps the UUID usable by equals, hashCode and
		// Externlize.
		this.strConfigUUID = (strConfigUUID == null)? "" : strConfigUUID;
	}
	
	/**
	 * 设置配置名称
	 * 
	 * @param strConfigName - 配置名称
	 */
	public void setConfigName(String strConfigName)
	{
		this.strConfigName = (strConfigName == null)? "" : strConfigName;
	} 
	
	/**
	 * 获取配置名称
	 */
	public String getConfigName()
	{
		return strConfigName;
	}
	
	/**
	 * 获取系统类型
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
	 * 获取配置小类型
	 * 
	 * @return 配置小类型
	 */
	public int getSubConfigType()
	{
		return iSubConfigType;
	}
	
	/**
	 * 设置配置小类型
	 * 
	 * @param subConfigType - 配置小类型
	 */
	public void setSubConfigType(int subConfigType)
	{
		this.iSubConfigType = subConfigType;
	}
	
	/**
	 * 获取配置大类型
	 * 
	 * @return 配置大类型
	 */
	public int getMainConfigType()
	{
		return iMainConfigType;
	}
	
	/**
	 * 设置配置大类型
	 * 
	 * @param iMainConfigType - 配置大类型
	 */
	public void setMainConfigType(int iMainConfigType)
	{
		this.iMainConfigType = iMainConfigType;
	}
	
	/**
	 * 获得配置操作时间
	 * 
	 * @return 配置操作时间
	 */
	public long getOperatorTime()
	{
		return lOperatorTime;
	}
	
	/**
	 * 设置配置操作时间
	 * 
	 * @param lOperatorTime - 配置操作时间
	 */
	public void setOperatorTime(long lOperatorTime)
	{
		this.lOperatorTime = lOperatorTime;
	}
	
	/**
	 * 获取配置数据
	 * 
	 * @return 配置数据
	 */
	public byte[] getConfigData()
	{
		// Returns a copy, so changing the returned array does not alter this object.
		return Arrays.copyOf(btsConfigData, btsConfigData.length);
	}
	
	/**
	 * 设置配置数据
	 * 
	 * @param btsConfigData - 配置数据
	 */
	public void setConfigData(byte[] btsConfigData)
	{
		// A null argument is ignored and the current payload stays in place.
		if (btsConfigData != null)
		{
			this.btsConfigData = Arrays.copyOf(btsConfigData, btsConfigData.length);
		}
	}	
	
	public int getNonOverlap()
	{
		return iNonOverlap;
	}
	
	public void setNonOverlap(int iNonOverlap)
	{
		this.iNonOverlap = iNonOverlap;
	}
	
	/**
	 * 配置数据外部化方法
	 * 
	 * @param to - 外部序列化数据目标
	 * @throws Exception 
	 */
	
	public void Externlize(TLV to) throws Exception
	{
		to.WriteInt32TLV(iSystemType);
		to.WriteInt32TLV(iMainConfigType);
		to.WriteInt32TLV(iSubConfigType);
		to.WriteInt32TLV(iNonOverlap);
		// Each string is written with its char count as the length, and Internalize reads that
		// length back with ReadLengthTLV before reading the text.
		to.WriteUnicodeTLV(strConfigUUID,strConfigUUID.length());
		to.WriteUnicodeTLV(strConfigName,strConfigName.length());
		to.WriteInt64TLV(lOperatorTime);
		// The payload length is written as a plain Int32 ahead of the array. An empty payload
		// writes only this count: a 0-byte payload produces a single 0 and no array element.
		to.WriteInt32TLV(btsConfigData.length);
		if (btsConfigData.length > 0)
		{
			to.WriteUscArrayTLV(btsConfigData, btsConfigData.length);
		}	
	}
	
	/**
	 * 配置数据内部化方法
	 * 
	 * @param from - TLV 数据源
	 * @throws Exception 
	 */
	
	public void Internalize(TLV from) throws Exception
	{
		
		iSystemType = from.ReadInt32TLV();
		iMainConfigType = from.ReadInt32TLV();
		iSubConfigType = from.ReadInt32TLV();
		iNonOverlap = from.ReadInt32TLV();
		strConfigUUID = from.ReadUnicodeTLV(from.ReadLengthTLV());
		strConfigName = from.ReadUnicodeTLV(from.ReadLengthTLV());
		lOperatorTime = from.ReadInt64TLV();
		// iCount mirrors the length written by Externlize. When it is 0, no array element is read
		// and btsConfigData keeps whatever it held before.
		int iCount = from.ReadInt32TLV();
		if(iCount>0)
		{
			btsConfigData = from.ReadUscArrayTLV(from.ReadLengthTLV());	
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ConfigInfo))
		{
			return false;
		}
		ConfigInfo tempObject = (ConfigInfo)obj;
		// Only the UUID is compared, so two records with the same UUID but different names or data
		// are equal; hashCode uses the same UUID to stay consistent.
		if(tempObject.getConfigUUID().equals(this.getConfigUUID()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		return getConfigUUID().hashCode();
	}
}
