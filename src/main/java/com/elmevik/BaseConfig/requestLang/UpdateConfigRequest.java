/*
 * Holds an array of ConfigInfo records and converts it to and from a TLV stream: the base Request
 * fields, a 32-bit count, and then each record serialized by ConfigInfo itself.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigInfo;
import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateConfigRequest extends Request 
{
	private int iNum;
	private ConfigInfo[] configInfos;
	
	public UpdateConfigRequest() {
		super(KRequestType.TUpdateConfigRequest.getRequestType());
		iNum = 0;
		configInfos = null;
	}
	
	public int getNum()
	{
		return iNum;
	}
	
	/**
	 * Copies only the array, so the ConfigInfo objects are shared; null is returned when the count
	 * is zero.
	 */
	public ConfigInfo[] getConfigInfos() 
	{
		if(iNum > 0)
		{
			return Arrays.copyOf(configInfos, configInfos.length);
		}
		return null;
	}

	public void setConfigInfos(ConfigInfo[] configInfos_) 
	{
		if(configInfos_ != null)
		{
			this.iNum = configInfos_.length;
			this.configInfos = Arrays.copyOf(configInfos_, configInfos_.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++)
		{
			configInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		// When the count is zero or below, no records are read and configInfos keeps its previous
		// value.
		iNum = tlv.ReadInt32TLV();
		if(iNum>0)
		{
			List<ConfigInfo> infos = new ArrayList<ConfigInfo>();
			for(int i = 0; i  < iNum; i++)
			{
				ConfigInfo info = new ConfigInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			configInfos = infos.toArray(new ConfigInfo[infos.size()]);
		}
	}
}
