/*
 * A request under the TSendOtherSMS code that holds a phone number and a text message, both
 * strings, and writes them to and reads them from a TLV stream.
 */
package com.elmevik.BaseSMSGateway.requestLang;

import com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class SendOtherSMSRequest extends Request
{
	private String iPhone = null;
	private String smsData;
	public SendOtherSMSRequest()
	{
		super(KRequestType.TSendOtherSMS.getRequestType());
	}
	public String getiPhone()
	{
		return iPhone;
	}

	public void setiPhone(String iPhone)
	{
		this.iPhone = iPhone;
	}
	public String getSMSDate()
	{
		return smsData;
	}
	public void setSMSDate(String aSmsData)
	{
		smsData = aSmsData;
	}
	@Override
	public void Externlize(TLV tlv) throws Exception
	{
		// Each string goes out as an Int32 length followed by the string itself, and Internalize
		// must read in this same order.
		tlv.WriteInt32TLV(iPhone.length());
		tlv.WriteUnicodeTLV(iPhone, iPhone.length());
		tlv.WriteInt32TLV(smsData.length());
		tlv.WriteUnicodeTLV(smsData, smsData.length());
	}

	@Override
	public void Internalize(TLV tlv) throws Exception
	{
		// The Int32 length written ahead of each string is read and dropped; the string's own
		// length comes from ReadLengthTLV.
		tlv.ReadInt32TLV();
		iPhone = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		tlv.ReadInt32TLV();
		smsData = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
	}
}
