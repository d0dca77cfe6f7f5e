/*
 * Carries one AuthorizeInformation record for the add-authorization-information-file request and
 * moves it through a TLV stream by delegating to the record's own Externalize and Internalize.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.AuthorizeInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class AddAuthorizeInfRequest extends Request
{
	/**
	 * The constructor, the setter and Internalize each assign a non-null object here, so
	 * Externlize can delegate without a null check.
	 */
	private AuthorizeInformation authorizeInformation;
	
	public AddAuthorizeInfRequest()
	{
		super(KRequestType.TAddAuthorizationInfomationFile.getRequestType());
		this.authorizeInformation = new AuthorizeInformation();
	}
	
	public AuthorizeInformation getAuthorizeInformation()
	{
		if(this.authorizeInformation == null)
		{
			this.authorizeInformation = new AuthorizeInformation();
		}
		
		return this.authorizeInformation;
	}
	
	/**
	 * A null argument is ignored and the current record stays; otherwise a new
	 * AuthorizeInformation built from the argument is stored.
	 */
	public void setAuthorizeInformation(AuthorizeInformation authorizeInformation)
	{
		if(authorizeInformation != null)
		{
			this.authorizeInformation = new AuthorizeInformation(authorizeInformation);
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		this.authorizeInformation.Externalize(oTLV);
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		// A fresh record is created before reading, so no field from an earlier record survives
		// into the decoded one.
		this.authorizeInformation = new AuthorizeInformation();
		this.authorizeInformation.Internalize(oTLV);
	}

}
