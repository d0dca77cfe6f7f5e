/*
 * Holds authorization data (an id string, a vendor, two delivery targets, two long times and three
 * int counts) and moves it to and from TLV form. The two Externalize methods write the same nine
 * fields in the same order: one appends to a caller's TLV, the other fills a new TLV and returns
 * its bytes. The two Internalize methods read the fields back in that order from a TLV or from a
 * byte array. The int-returning forms always return RESULT.ErrNone's number, so failures show only
 * as exceptions.
 */
package com.elmevik.BaseUser;

import com.elmevik.TWBase.RESULT;
import com.elmevik.tlv1_2.TLV;

public class AuthorizeInformation
{
	private String iGuid;
	private String iVendor;
	private String iDeliverTo0;
	private String iDeliverTo1;
	private long   iDediverTime; 
	private long   iExpiredTime;
	private int iLicense;
	private int iUsed;
	private int iUnused;
	/**
	 * Strings start empty rather than null because Externalize calls length() on each of them.
	 */
	public AuthorizeInformation()
	{
		iGuid = new String();
		iVendor = new String();
		iDeliverTo0 = new String();
		iDeliverTo1 = new String();
		iDediverTime = 0;
		iExpiredTime = 0;
		iLicense = 0;
		iUsed = 0;
		iUnused = 0;
	}
	/**
	 * A null argument gives the same defaults as the no-argument constructor. Otherwise the values
	 * are copied through the getters, so the string fields refer to the same instances as the
	 * source.
	 */
	public AuthorizeInformation(AuthorizeInformation aAuthorizeInformation)
	{
		if (aAuthorizeInformation == null)
		{
			iGuid = new String();
			iVendor = new String();
			iDeliverTo0 = new String();
			iDeliverTo1 = new String();
			iDediverTime = 0;
			iExpiredTime = 0;
			iLicense = 0;
			iUsed = 0;
			iUnused = 0;
		}
		else
		{
			iGuid = aAuthorizeInformation.getGuid();
			iVendor = aAuthorizeInformation.getVendor();
			iDeliverTo0 = aAuthorizeInformation.getDeliverTo0();
			iDeliverTo1 = aAuthorizeInformation.getDeliverTo1();
			iDediverTime = aAuthorizeInformation.getDediverTime();
			iExpiredTime = aAuthorizeInformation.getExpiredTime();
			iLicense = aAuthorizeInformation.getLicense();
			iUsed = aAuthorizeInformation.getUsed();
			iUnused	= aAuthorizeInformation.getUnused();
		}
	}
	public String getGuid()
	{
		return iGuid;
	}
	public void setGuid(String aGuid)
	{
		this.iGuid = aGuid;
	}
	public String getVendor()
	{
		return iVendor;
	}
	public void setVendor(String aVendor)
	{
		this.iVendor = aVendor;
	}
	public String getDeliverTo0()
	{
		return iDeliverTo0;
	}
	public void setDeliverTo0(String aDeliverTo0)
	{
		this.iDeliverTo0 = aDeliverTo0;
	}
	public String getDeliverTo1()
	{
		return iDeliverTo1;
	}
	public void setDeliverTo1(String aDeliverTo1)
	{
		this.iDeliverTo1 = aDeliverTo1;
	}
	public long getDediverTime()
	{
		return iDediverTime;
	}
	public void setDediverTime(long aDediverTime)
	{
		this.iDediverTime = aDediverTime;
	}
	public int getLicense()
	{
		return iLicense;
	}
	public void setLicense(int aLicense)
	{
		this.iLicense = aLicense;
	}
	public int getUsed()
	{
		return iUsed;
	}
	public void setUsed(int aUsed)
	{
		this.iUsed = aUsed;
	}
	public int getUnused()
	{
		return iUnused;
	}
	public void setUnused(int aUnused)
	{
		this.iUnused = aUnused;
	}
	
	public long getExpiredTime()
	{
		return iExpiredTime;
	}
	public void setExpiredTime(long aExpiredTime)
	{
		this.iExpiredTime = aExpiredTime;
	}
	
	/**
	 * Appends to a caller-supplied TLV, so this data can sit inside a larger message; the order
	 * here must match both Internalize methods.
	 */
	public int Externalize(TLV tlv)  throws Exception
	{
		tlv.WriteUnicodeTLV(iGuid, iGuid.length());
		tlv.WriteUnicodeTLV(iVendor, iVendor.length());
		tlv.WriteUnicodeTLV(iDeliverTo0, iDeliverTo0.length());
		tlv.WriteUnicodeTLV(iDeliverTo1, iDeliverTo1.length());
		tlv.WriteInt64TLV(iDediverTime);
		tlv.WriteInt64TLV(iExpiredTime);
		tlv.WriteInt32TLV(iLicense);
		tlv.WriteInt32TLV(iUsed);
		tlv.WriteInt32TLV(iUnused);
		return RESULT.ErrNone.GetNum();
	}
	public int Internalize(TLV tlv)  throws Exception
	{
		iGuid = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iVendor = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iDeliverTo0 = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iDeliverTo1 = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iDediverTime = tlv.ReadInt64TLV();
		iExpiredTime = tlv.ReadInt64TLV();
		iLicense =tlv.ReadInt32TLV();
		iUsed = tlv.ReadInt32TLV();
		iUnused = tlv.ReadInt32TLV();
		return RESULT.ErrNone.GetNum();
	}
	/**
	 * Builds its own TLV and returns its output bytes; Internalize(byte[]) is the counterpart.
	 */
	public byte[] Externalize()  throws Exception
	{
		TLV tlv = new TLV();
		tlv.WriteUnicodeTLV(iGuid, iGuid.length());
		tlv.WriteUnicodeTLV(iVendor, iVendor.length());
		tlv.WriteUnicodeTLV(iDeliverTo0, iDeliverTo0.length());
		tlv.WriteUnicodeTLV(iDeliverTo1, iDeliverTo1.length());
		tlv.WriteInt64TLV(iDediverTime);
		tlv.WriteInt64TLV(iExpiredTime);
		tlv.WriteInt32TLV(iLicense);
		tlv.WriteInt32TLV(iUsed);
		tlv.WriteInt32TLV(iUnused);
		return tlv.SourceOutputTLV();
	}
	/**
	 * Wraps the bytes in a new TLV and reads the nine fields in the order Externalize() wrote
	 * them.
	 */
	public int Internalize(byte[] authorizedata)  throws Exception
	{
		TLV tlv = new TLV(authorizedata);
		iGuid = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iVendor = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iDeliverTo0 = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iDeliverTo1 = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iDediverTime = tlv.ReadInt64TLV();
		iExpiredTime = tlv.ReadInt64TLV();
		iLicense =tlv.ReadInt32TLV();
		iUsed = tlv.ReadInt32TLV();
		iUnused = tlv.ReadInt32TLV();
		return RESULT.ErrNone.GetNum();
	}
}
