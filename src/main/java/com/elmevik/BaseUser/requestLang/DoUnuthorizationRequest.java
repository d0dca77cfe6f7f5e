/*
 * Carries one device id string for the unauthorization request, encoded as a single Unicode TLV
 * whose length Internalize reads back before the text.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class DoUnuthorizationRequest extends Request
{
	private String iDiveceId;
	public DoUnuthorizationRequest()
	{
		super(KRequestType.TUnauthorization.getRequestType());
		this.iDiveceId = null;
	}

	public String getDiveceId()
	{
		return iDiveceId;
	}

	/**
	 * Both branches store the argument, so null simply clears the id.
	 */
	public void setDiveceId(String aDiveceId)
	{
		if(aDiveceId != null)
		{
			this.iDiveceId = aDiveceId;
		}
		else
		{
			this.iDiveceId = null;
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		// The id's length() is taken directly, so a non-null id must be set before encoding.
		oTLV.WriteUnicodeTLV(iDiveceId, iDiveceId.length());
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iDiveceId = oTLV.ReadUnicodeTLV(oTLV.ReadLengthTLV());
	}
}
