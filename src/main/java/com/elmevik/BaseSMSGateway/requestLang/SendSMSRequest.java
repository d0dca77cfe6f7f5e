/*
 * A request under the TSendSMSRequest code that holds two ints, a phone string and a byte payload.
 * Externlize and Internalize move them through a TLV stream in one fixed order that both must
 * share.
 */
package com.elmevik.BaseSMSGateway.requestLang;

import com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class SendSMSRequest extends Request
{
	private int aType = 0;
	private int smsType = 0;
	private String iPhone = null;
	private byte[] smsData;
	public SendSMSRequest()
	{
		super(KRequestType.TSendSMSRequest.getRequestType());
	}
	public int getaType()
	{
		return aType;
	}
	public void setaType(int aType)
	{
		this.aType = aType;
	}
	public int getSmsType()
	{
		return smsType;
	}
	public void setSmsType(int smsType)
	{
		this.smsType = smsType;
	}
	public String getiPhone()
	{
		return iPhone;
	}

	public void setiPhone(String iPhone)
	{
		this.iPhone = iPhone;
	}

	/**
	 * Never returns null: an unset payload is replaced here by an empty array, which is then kept.
	 */
	public byte[] getSMSDate()
	{
		if (smsData == null)
			smsData = new byte[0];
		return smsData;
	}

	/**
	 * Stores a copy, so later changes to the caller's array do not reach this request; a null
	 * argument leaves the old payload in place.
	 */
	public void setSMSDate(byte[] aSmsData)
	{
		if (aSmsData != null)
		{
			smsData = new byte[aSmsData.length];
			System.arraycopy(aSmsData, 0, smsData, 0, aSmsData.length);
		}
	}

	/**
	 * smsData is read directly here, not through the getter, so a payload that was never set
	 * throws.
	 */
	@Override
	public void Externlize(TLV tlv) throws Exception
	{
		tlv.WriteInt32TLV(aType);
		tlv.WriteInt32TLV(smsType);
		tlv.WriteInt32TLV(iPhone.length());
		tlv.WriteUnicodeTLV(iPhone, iPhone.length());
		tlv.WriteUscArrayTLV(smsData, smsData.length);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception
	{
		aType = tlv.ReadInt32TLV();
		smsType = tlv.ReadInt32TLV();
		// Drops the Int32 phone length that Externlize writes; both the phone string and the byte
		// payload take their lengths from ReadLengthTLV.
		tlv.ReadInt32TLV();
		iPhone = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		smsData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
	}

}
