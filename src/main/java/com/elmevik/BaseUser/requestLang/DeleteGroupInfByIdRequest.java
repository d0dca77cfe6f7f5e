/*
 * Holds group ids for the delete-group request and encodes them as an Int32 count followed, for
 * each id, by an Int32 length prefix and then the id's own encoding. The count comes from setNum,
 * not from the array, so it must not exceed the array length before Externlize. Internalize reads
 * the prefix without using it and rebuilds the array with exactly the read count.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public  class DeleteGroupInfByIdRequest extends Request
{
	private int iNum;
	private TUserId[] iGroupIds;
	
	public DeleteGroupInfByIdRequest()
	{
		super(KRequestType.TDeleteGroup.getRequestType());
		iNum = 0;
		iGroupIds = new TUserId[0];
	}
	
	public int getNum()
	{
		return iNum;
	}
	
	public void setNum(int aNum)
	{
		this.iNum = aNum;
	}
	
	public TUserId[] getGroupIds()
	{
		return iGroupIds;
	}
	
	/**
	 * Null becomes an empty array; otherwise the caller's array is kept as given.
	 */
	public void setGroupIds(TUserId[] aGroupIds)
	{
		if(aGroupIds != null)
		{
			this.iGroupIds = aGroupIds;
		}
		else
		{
			this.iGroupIds = new TUserId[0];
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(iNum);
		for(int i=0; i < this.iNum; i++)
		{
			// The prefix is the length of the array returned by getUserId; it must be written
			// before the id because Internalize consumes one Int32 ahead of each id.
			oTLV.WriteInt32TLV(this.iGroupIds[i].getUserId().length);
			this.iGroupIds[i].Externalize(oTLV);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		iNum = oTLV.ReadInt32TLV();
		List<TUserId> groupIds = new ArrayList<TUserId>();
		for(int i=0; i < this.iNum; i++)
		{
			TUserId groupId = new TUserId();
			// skip the id length prefix
			oTLV.ReadInt32TLV();
			groupId.Internalize(oTLV);
			groupIds.add(groupId);
		}
		iGroupIds = groupIds.toArray(new TUserId[groupIds.size()]);
	}

}
