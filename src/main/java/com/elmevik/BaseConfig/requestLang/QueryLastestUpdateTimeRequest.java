/*
 * Holds a list of pairs, each a system type and a TUserId, and converts it to and from a TLV
 * stream. The two arrays share one count, iNum. Externlize writes them interleaved: the count,
 * then for each index its system type followed by its user id. Internalize reads the same layout
 * into two lists and turns them into arrays.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查询被访问对象的最后一次更新技改时间
 *
 */
public class QueryLastestUpdateTimeRequest extends Request 
{
	/**
	 * Shared by both arrays, and whichever setter runs last sets it: setSystemTypes with {1, 2}
	 * followed by setUserIds with one id leaves iNum at 1.
	 */
	private int iNum = 0;
	private int[] iSystemTypes = null;
	private TUserId[] userIds = null;
	
	public QueryLastestUpdateTimeRequest(){
		super(KRequestType.TQueryLastestUpdateTimeRequest.getRequestType());
	}

	public int getNum() 
	{
		return iNum;
	}
	public int[] getSystemTypes() 
	{
		if(iNum > 0)
		{
			return  Arrays.copyOf(iSystemTypes, iSystemTypes.length);
		}
		return null;
	}
	public void setSystemTypes(int[] iSystemTypes_) 
	{
		if(iSystemTypes_ != null)
		{
			this.iNum = iSystemTypes_.length;
			this.iSystemTypes = Arrays.copyOf(iSystemTypes_, iSystemTypes_.length);
		}
	}

	/**
	 * Builds a new TUserId for each of the first iNum entries from a copy of its bytes, so callers
	 * never get the stored objects.
	 */
	public TUserId[] getUserIds() 
	{
		
		if(iNum > 0)
		{
			TUserId[] retUserIds = new TUserId[iNum];
			
			for(int i = 0; i < iNum; i ++)
			{
				byte[] userIdData = Arrays.copyOf(userIds[i].getUserId(), userIds[i].getUserId().length);
				retUserIds[i] = new TUserId();
				retUserIds[i].setUserId(userIdData);
			}
			
			return retUserIds;
		}
		return null;
	}
	public void setUserIds(TUserId[] userIds_) 
	{
		if(userIds_ != null)
		{
			this.iNum = userIds_.length;
			
			this.userIds = new TUserId[iNum];
			
			for(int i = 0; i < iNum; i ++)
			{
				byte[] userIdData = Arrays.copyOf(userIds_[i].getUserId(), userIds_[i].getUserId().length);
				this.userIds[i] = new TUserId();
				this.userIds[i].setUserId(userIdData);
			}
			
		}
	}
	/**
	 * Reads iSystemTypes[i] and userIds[i] for each index below iNum, so both arrays need at least
	 * iNum entries before this is called.
	 */
	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++)
		{
			tlv.WriteInt32TLV(iSystemTypes[i]);
			userIds[i].Externalize(tlv);
		}
	}
	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		iNum = tlv.ReadInt32TLV();
		
		if(iNum > 0)
		{
			List<Integer> systemTypes = new ArrayList<Integer>();
			List<TUserId> ids = new ArrayList<TUserId>();
			for(int i = 0; i < iNum; i++)
			{
				systemTypes.add(tlv.ReadInt32TLV());
				
				TUserId id = new TUserId();
				
				id.Internalize(tlv);
				ids.add(id);
			}
			iSystemTypes = new int[systemTypes.size()];
			for(int i = 0; i < iSystemTypes.length; i++)
			{
				iSystemTypes[i] = systemTypes.get(i);
			}
			userIds = ids.toArray(new TUserId[ids.size()]);
		}
		return ;
	}	
}
