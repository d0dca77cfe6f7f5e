/*
 * Holds only a list of configuration id strings and converts it to and from a TLV stream: the base
 * Request fields, a 32-bit count, and then each id as a length-prefixed Unicode string.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeleteConfigRequest extends Request
{
	private int iNum = 0;
	
	private String[] strConfigIds = null;
	
    public DeleteConfigRequest()
    {
		super(KRequestType.TDeleteConfigRequest.getRequestType());
	}
    
	public int getNum() {
		return this.iNum;
	}
	
	/**
	 * Returns a copy of the array, or null when the count is zero.
	 */
	public String[] getConfigIds() {
		
		if(iNum > 0)
		{
			return  Arrays.copyOf(strConfigIds, strConfigIds.length);
		}
		
		return null;
	}
	/**
	 * Null input is ignored; otherwise the count follows the new array's length.
	 */
	public void setConfigIds(String[] aConfigIds) 
	{
		if(aConfigIds != null)
		{
			this.iNum = aConfigIds.length;
			this.strConfigIds = Arrays.copyOf(aConfigIds, aConfigIds.length);
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		// The count must come before the ids because Internalize uses it to know how many strings
		// to read.
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++)
		{
			tlv.WriteUnicodeTLV(strConfigIds[i], strConfigIds[i].length());
		}		
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		iNum = tlv.ReadInt32TLV();
		// For a non-positive count nothing is read, and strConfigIds is not cleared.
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
