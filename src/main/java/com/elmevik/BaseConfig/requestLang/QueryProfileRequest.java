/*
 * Wraps a single ConfigFilter and passes TLV serialization through to it after the base Request
 * fields.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigFilter;
import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

/**
 * 查询配置表结构
 * 
 */
public class QueryProfileRequest extends Request
{
	/**
	 * 配置表过滤条件
	 */
	private ConfigFilter configFilter = new ConfigFilter();
	
	public QueryProfileRequest()
    {
		super(KRequestType.TQueryProfileRequest.getRequestType());
	}
	
	/**
	* 功能描述：获取配置表过滤条件 
	*/
	public ConfigFilter getConfigFilter() {
		// Hands out a ConfigFilter built by the copy constructor rather than the field itself.
		return new ConfigFilter(configFilter);
	}

	/**
	* 功能描述：设置配置表过滤条件 
	* @param configFilter the configFilter to set
	*/
	public void setConfigFilter(ConfigFilter configFilter) {
		// A null filter is ignored and the current one is kept.
		if(configFilter != null) {
			this.configFilter = new ConfigFilter(configFilter);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {		
		super.Externlize(tlv);
		configFilter.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {		
		super.Internalize(tlv);
		// Reads into the filter the request already holds rather than into a new object.
		configFilter.Internalize(tlv);
	}
}
