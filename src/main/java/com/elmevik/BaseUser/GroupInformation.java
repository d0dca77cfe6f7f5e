/*
 * Describes a group (internal id, group id, name, creation time, type, count, comment and two
 * reserve ints) and serializes it to and from a TLV stream. Externalize hands the two id objects
 * to their own Externalize and then writes the plain fields. Internalize reads in the same order
 * and updates the id objects and the timestamp in place. generalGroupId derives a group id from a
 * name through UserInfor.generalUserId.
 */
package com.elmevik.BaseUser;

import com.elmevik.TWBase.InternalId;
import com.elmevik.TWBase.RESULT;
import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.sql.Timestamp;

public class GroupInformation
{
	private InternalId iInternalId;
	private TUserId iGroupId;
	private String iName;
	private Timestamp iCreatedTime;
	private int iGroupType;
	private int iNum;
	private String iComment;
	private int iReserve0;
	private int iReserve1;
	public GroupInformation()
	{
		iInternalId = new InternalId();
		iGroupId = new TUserId();
		iName = new String();
		// The creation time defaults to the moment of construction.
		iCreatedTime = new Timestamp(System.currentTimeMillis());
		iNum = 0;
		iGroupType = 0;
		iComment = new String();
		iReserve0 = 0;
		iReserve1 = 0;
	}
	/**
	 * The id objects, timestamp and strings are copied by reference, so the copy and the source
	 * share one InternalId, TUserId and Timestamp; the setTime call in Internalize changes that
	 * shared Timestamp. The two reserve fields are not copied and stay 0.
	 */
	public GroupInformation(GroupInformation aGroupInformation)
	{
		if (aGroupInformation == null)
		{
			iInternalId = new InternalId();
			iGroupId = new TUserId();
			iName = new String();
			iCreatedTime = new Timestamp(System.currentTimeMillis());
			iNum = 0;
			iGroupType = 0;
			iComment = new String();
			iReserve0 = 0;
			iReserve1 = 0;
		}
		else
		{
			iInternalId = aGroupInformation.getiInternalId();
			iGroupId = aGroupInformation.getGroupId();
			iName = aGroupInformation.getName();
			iCreatedTime = aGroupInformation.getCreatTime();
			iNum = aGroupInformation.getiNum();
			iGroupType = aGroupInformation.getGroupType();
			iComment = aGroupInformation.getComment();
		}
	}
	public TUserId getGroupId()
	{
		return iGroupId;
	}
	public void setGroupId(TUserId GroupId)
	{
		this.iGroupId = GroupId;
	}
	public String getName()
	{
		return iName;
	}
	public void setName(String Name)
	{
		this.iName = Name;
	}
	public Timestamp getCreatTime()
	{
		return iCreatedTime;
	}
	public void setCreatedTime(Timestamp CreatedTime)
	{
		this.iCreatedTime = CreatedTime;
	}
	public int getiNum()
	{
		return iNum;
	}
	public void setiNum(int Num)
	{
		this.iNum = Num;
	}

	public int getGroupType()
	{
		return iGroupType;
	}
	public void setGroupType(int GroupType)
	{
		this.iGroupType = GroupType;
	}
	public InternalId getiInternalId()
	{
		return iInternalId;
	}
	public void setiInternalId(InternalId iInternalId)
	{
		this.iInternalId = iInternalId;
	}
	public String getComment()
	{
		return iComment;
	}
	public void setComment(String Comment)
	{
		this.iComment = Comment;
	}
	public int getReserve0()
	{
		return iReserve0;
	}
	public void setReserve0(int aReserve0)
	{
		this.iReserve0 = aReserve0;
	}
	public int getReserve1()
	{
		return iReserve1;
	}
	public void setReserve1(int aReserve1)
	{
		this.iReserve1 = aReserve1;
	}
	public int Externalize(TLV tlv)  throws Exception
	{
		iInternalId.Externalize(tlv);
		iGroupId.Externalize(tlv);
		tlv.WriteUnicodeTLV(iName, iName.length());
		// The time is sent as its millisecond value, and Internalize sets it back on the existing
		// Timestamp rather than creating a new one.
		tlv.WriteInt64TLV(iCreatedTime.getTime());
		tlv.WriteInt32TLV(iGroupType);
		tlv.WriteInt32TLV(iNum);
		tlv.WriteUnicodeTLV(iComment, iComment.length());
		tlv.WriteInt32TLV(iReserve0);
		tlv.WriteInt32TLV(iReserve1);
		return RESULT.ErrNone.GetNum();
	}
	public int Internalize(TLV tlv)  throws Exception
	{
		iInternalId.Internalize(tlv);
		iGroupId.Internalize(tlv);
		iName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iCreatedTime.setTime(tlv.ReadInt64TLV());
		iGroupType = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
		iComment = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iReserve0 = tlv.ReadInt32TLV();
		iReserve1 = tlv.ReadInt32TLV();
		return RESULT.ErrNone.GetNum();
	}
	
	public static TUserId generalGroupId(String groupName)
	{
		return UserInfor.generalUserId(groupName);
	}
}
