/*
 * A result for the TSendOtherSMS request: it passes the error code to the base Result and tags
 * itself with that request's code.
 */
package com.elmevik.BaseSMSGateway.resultLang;

import com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class SendOtherSMSResult extends Result
{
	private int iRequestType;
	public SendOtherSMSResult(int iErrorCode)
	{
		super(iErrorCode);
		setRequestType(KRequestType.TSendOtherSMS.getRequestType());
	}
	public int getRequestType()
	{
		return iRequestType;
	}
	public void setRequestType(int iRequestType)
	{
		this.iRequestType = iRequestType;
	}

	@Override
	public void Externlize(TLV tlv) throws Exception
	{
		// The request code is written before the base fields and Internalize reads it first, so
		// the two orders must stay in step.
		tlv.WriteInt32TLV(iRequestType);
		super.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception
	{
		iRequestType = tlv.ReadInt32TLV();
		super.Internalize(tlv);
	}

}
