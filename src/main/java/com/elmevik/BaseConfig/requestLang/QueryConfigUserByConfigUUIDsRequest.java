/*
 * Holds a count and an array of configuration UUID strings and converts them to and from a TLV
 * stream: the count first, then each UUID as a length and its characters.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class QueryConfigUserByConfigUUIDsRequest extends Request
{
	/**
	 * 配置表UUID数量 
	 */
	private int iNum = 0;
	
	/**
	 * 配置表UUID列表
	 */
	private String[] strConfigUUIDs = null;
	
	public QueryConfigUserByConfigUUIDsRequest()
	{
		super(KRequestType.TQueryConfigUserByConfigUUIDsRequest.getRequestType());
	}
	
	public int getNum() {
		return iNum;
	}
	
	/**
	 * Returns the stored array itself, not a copy, and may return a non-null array even when the
	 * count is zero.
	 */
	public String[] getConfigIds()
	{
		return  strConfigUUIDs;
	}
	
	/**
	 * Keeps a reference to the caller's array, so later edits to it change what Externlize writes;
	 * null is ignored.
	 */
	public void setConfigIds(String[] lConfigIds_) 
	{
		if(lConfigIds_ != null)
		{
			this.iNum = lConfigIds_.length;
			this.strConfigUUIDs = lConfigIds_;
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		
		for(int i = 0; i < iNum; i++)
		{
			tlv.WriteUnicodeTLV(strConfigUUIDs[i], strConfigUUIDs[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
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
	}
}
