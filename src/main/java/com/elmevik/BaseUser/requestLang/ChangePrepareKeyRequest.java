/*
 * Carries UserInformation records for the change-prepare-key request and encodes them as an Int32
 * count followed by each record's own encoding, in array order. The setter and getter exchange
 * shallow array copies, and both the setter and Internalize keep iNum equal to the number of held
 * records, which Externlize depends on when indexing.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChangePrepareKeyRequest extends Request
{
	/**
	 * Count written ahead of the records; while it is zero the array may be null.
	 */
	private int iNum;
	private UserInformation[] userInformations;
	
	public ChangePrepareKeyRequest()
	{
		super(KRequestType.TChangePrepareKey.getRequestType());
		iNum = 0;
		userInformations = null;
	}
	
	public int getNum()
	{
		return iNum;
	}
	
	/**
	 * Returns null instead of an empty array when the count is zero.
	 */
	public UserInformation[] getUserInformations()
	{
		if(iNum > 0)
		{
			return Arrays.copyOf(this.userInformations, this.userInformations.length);
		}
		
		return null;
	}
	
	public void setUserInformations(UserInformation[] userInformations)
	{
		if(userInformations != null)
		{
			this.iNum = userInformations.length;
			this.userInformations = Arrays.copyOf(userInformations, userInformations.length);
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(this.iNum);
		for(int i=0; i < this.iNum; i++)
		{
			this.userInformations[i].Externalize(oTLV);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iNum = oTLV.ReadInt32TLV();
		// A count of zero or less reads nothing further and keeps whatever array was there before.
		if( this.iNum > 0)
		{
			List<UserInformation> userInformationList = new ArrayList<UserInformation>();
			for(int i=0; i < this.iNum; i++)
			{
				UserInformation userInformation = new UserInformation();
				userInformation.Internalize(oTLV);
				userInformationList.add(userInformation);
			}
			this.userInformations = userInformationList.toArray(new UserInformation[userInformationList.size()]);
		}
	}

}
