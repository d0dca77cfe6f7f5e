/*
 * Carries GroupInformation records for the add-group request and encodes them as an Int32 count
 * followed by each record's own encoding, in array order. The setter and getter exchange shallow
 * array copies, and both the setter and Internalize set iNum from the number of records, which
 * Externlize relies on when it indexes the array.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.GroupInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddGroupInfRequest extends Request
{
	/**
	 * Number of records written ahead of them; while it is zero the array may be null.
	 */
	private int iNum;
	private GroupInformation[] groupInformations;
	
	public AddGroupInfRequest()
	{
		super(KRequestType.TAddGroup.getRequestType());
		iNum = 0;
		groupInformations = null;
	}
	
	public int getNum()
	{
		return iNum;
	}
	
	/**
	 * Returns null instead of an empty array when the count is zero.
	 */
	public GroupInformation[] getGroupInformations()
	{
		if(iNum > 0)
		{
			return Arrays.copyOf(this.groupInformations, this.groupInformations.length);
		}
		
		return null;
	}
	
	public void setGroupInformations(GroupInformation[] groupInformations)
	{
		if(groupInformations != null)
		{
			this.iNum = groupInformations.length;
			this.groupInformations = Arrays.copyOf(groupInformations, groupInformations.length);
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(this.iNum);
		for(int i=0; i < this.iNum; i++)
		{
			this.groupInformations[i].Externalize(oTLV);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iNum = oTLV.ReadInt32TLV();
		// For a count of zero or less no records are read and the previously held array is left as
		// it was.
		if( this.iNum > 0)
		{
			List<GroupInformation> groupInformationList = new ArrayList<GroupInformation>();
			for(int i=0; i < this.iNum; i++)
			{
				GroupInformation groupInformation = new GroupInformation();
				groupInformation.Internalize(oTLV);
				groupInformationList.add(groupInformation);
			}
			this.groupInformations = groupInformationList.toArray(new GroupInformation[groupInformationList.size()]);
		}
	}

}
