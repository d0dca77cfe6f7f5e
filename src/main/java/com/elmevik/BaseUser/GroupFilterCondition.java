/*
 * A group query filter with three optional parts (group name, group type, and a skip/count
 * window), each paired with a flag holding USING or NO_USING. Each part's setter stores the value
 * and raises its flag, so a caller turns a criterion on by setting it; no method shown lowers a
 * flag again. Externalize and Internalize move all seven fields, flags included, through a TLV in
 * the same order.
 */
package com.elmevik.BaseUser;

import com.elmevik.TWBase.RESULT;
import com.elmevik.tlv1_2.TLV;

public class GroupFilterCondition
{
	public final static int NO_USING = 0;
	public final static int USING= 1;
	
	private int iUsingGroupName;
	private String iGroupName;
	private int iUsingType;
	private int iGroupType;
	private int iUsingNum;
	private int iSkipNum;
	private int iNum;
	
	public GroupFilterCondition()
	{
		iUsingType = NO_USING;
		iGroupType = 0;
		iUsingNum = NO_USING;
		iSkipNum = 0;
		iNum = 0;
		iUsingGroupName = NO_USING;
		iGroupName = new String();
	}
	public GroupFilterCondition(GroupFilterCondition aGroupFilterCondition)
	{
		if (aGroupFilterCondition == null)
		{
			iUsingType = NO_USING;
			iGroupType = 0;
			iUsingNum = NO_USING;
			iSkipNum = 0;
			iNum = 0;
			iUsingGroupName = NO_USING;
			iGroupName = new String();
		}
		else
		{
			iUsingGroupName = aGroupFilterCondition.getiUsingGroupName();
			iGroupName = aGroupFilterCondition.getiGroupName();
			iUsingType = aGroupFilterCondition.getiUsingType();
			iGroupType = aGroupFilterCondition.getiGroupType();
			iUsingNum = aGroupFilterCondition.getiUsingNum();
			iSkipNum = aGroupFilterCondition.getSkipNum();
			iNum = aGroupFilterCondition.getiNum(); 
		}
	}
	public int getSkipNum()
	{
		return iSkipNum;
	}
	public int getiUsingGroupName()
	{
		return iUsingGroupName;
	}
	public String getiGroupName()
	{
		return iGroupName;
	}
	public void setiGroupName(String aGroupName)
	{
		this.iGroupName = aGroupName;
		iUsingGroupName = USING;
	}
	public int getiUsingType()
	{
		return iUsingType;
	}
	public int getiGroupType()
	{
		return iGroupType;
	}
	public void setiGroupType(int iGroupType)
	{
		this.iGroupType = iGroupType;
		this.iUsingType = USING;
	}
	public int getiUsingNum()
	{
		return iUsingNum;
	}
	public int getiNum()
	{
		return iNum;
	}
	/**
	 * Sets both window values together; for example setiNum(20, 10) stores skip 20 and count 10
	 * and marks the window as used.
	 */
	public void setiNum(int iSkip, int iNum)
	{
		this.iSkipNum = iSkip;
		this.iNum = iNum;
		this.iUsingNum = USING;
	}
	public int Externalize(TLV tlv) throws Exception
	{
		// Each flag is written just before the value it governs, and values whose flag is off are
		// written anyway, so the layout is the same whichever filters are on.
		tlv.WriteInt32TLV(iUsingGroupName);
		tlv.WriteUnicodeTLV(iGroupName, iGroupName.length());
		tlv.WriteInt32TLV(iUsingType);
		tlv.WriteInt32TLV(iGroupType);
		tlv.WriteInt32TLV(iUsingNum);
		tlv.WriteInt32TLV(iSkipNum);
		tlv.WriteInt32TLV(iNum);
		return RESULT.ErrNone.GetNum();
	}
	public int Internalize(TLV tlv) throws Exception
	{
		iUsingGroupName = tlv.ReadInt32TLV();
		iGroupName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iUsingType = tlv.ReadInt32TLV();
		iGroupType = tlv.ReadInt32TLV();
		iUsingNum = tlv.ReadInt32TLV();
		iSkipNum = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
		return RESULT.ErrNone.GetNum();
	}
}
