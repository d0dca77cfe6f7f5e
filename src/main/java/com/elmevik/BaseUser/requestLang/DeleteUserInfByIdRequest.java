/*
 * Holds user ids for the delete-user request and encodes them as an Int32 count followed, for each
 * id, by an Int32 length prefix and then the id's own encoding. Since setNum is separate from
 * setUserIds, the count must stay within the array length before Externlize. Internalize consumes
 * each prefix without using it and sizes the array to the read count.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public  class DeleteUserInfByIdRequest extends Request
{
	private int iNum;
	private TUserId[] iUserIds;
	
	public DeleteUserInfByIdRequest()
	{
		super(KRequestType.TDeleteUser.getRequestType());
		iNum = 0;
		iUserIds = new TUserId[0];
	}

	public int getNum()
	{
		return iNum;
	}

	public void setNum(int aNum)
	{
		this.iNum = aNum;
	}

	public TUserId[] getUserIds()
	{
		return iUserIds;
	}

	/**
	 * Null becomes an empty array; a non-null array is kept by reference.
	 */
	public void setUserIds(TUserId[] aUserIds)
	{
		if(aUserIds != null)
		{
			this.iUserIds = aUserIds;
		}
		else
		{
			iUserIds = new TUserId[0];
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(iNum);
		for(int i=0; i < this.iNum; i++)
		{
			// Writes the length of getUserId's array ahead of each id, in step with the Int32 that
			// Internalize discards before every id.
			oTLV.WriteInt32TLV(this.iUserIds[i].getUserId().length);
			this.iUserIds[i].Externalize(oTLV);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		iNum = oTLV.ReadInt32TLV();
		List<TUserId> userIds = new ArrayList<TUserId>();
		for(int i=0; i < this.iNum; i++)
		{
			TUserId userId = new TUserId();
			// skip the id length prefix
			oTLV.ReadInt32TLV();
			userId.Internalize(oTLV);
			userIds.add(userId);
		}
		iUserIds = userIds.toArray(new TUserId[userIds.size()]);
	}

}
