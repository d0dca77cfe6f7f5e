/*
 * Holds optional query criteria for SMS audit records and carries them through a TLV stream. Each
 * criterion pairs an int flag (NO_USING or USING) with its value. A fresh filter has every flag at
 * NO_USING, and a setter raises a flag only when it accepts a value. Externlize writes flags and
 * values in one fixed sequence and Internalize reads them back in that same sequence, so the two
 * methods must be changed together.
 */
package com.elmevik.BaseSMSAudit;

import com.elmevik.tlv1_2.TLV;

public class SMSTypeFilter 
{
	/**
	 * Values kept in each iUsing* field: NO_USING means the paired value has not been set, USING
	 * means a setter or the stream supplied it.
	 */
	public static final int	NO_USING	= 0;
	public static final int	USING  		= 1;
	
	public static final int	ASC  		= 0;
	public static final int	DESC 		= 1;
		
	private int 	iUsingSmsSN;
	private String	strSmsSN;
	
	private int 	iUsingPhoneUserName;
	private String	strPhoneUserName;
	
	private int 	iUsingSmsId;
	private String	strSmsId;
	
	private int		iUsingSubType;
	private int		iSubType;
	
	private int		iUsingResult;
	private int 	iResult;
	
	/**
	 * The paging pair iSkipNum and iNum is gated by iUsingNum and can only be set together through
	 * setNum.
	 */
	private int		iUsingNum;
	private int		iSkipNum;
	private int		iNum;
	
	public SMSTypeFilter()
	{
		iUsingSmsSN = 		NO_USING;
		strSmsSN = 			"";
		iUsingPhoneUserName = NO_USING;
		strPhoneUserName =	"";
		iUsingSmsId = 		NO_USING;
		strSmsId = 			"";
		iUsingSubType = 	NO_USING;
		iSubType =			0;
		iUsingResult =		NO_USING;
		iResult =			0;
		iUsingNum = 		NO_USING;
		iSkipNum = 			0;
		iNum = 				0;
	}
	
	/**
	 * A null source gives the same state as the no-argument constructor. Otherwise the strings
	 * arrive through getters, which return new String copies, so the two filters hold distinct
	 * String objects.
	 */
	public SMSTypeFilter(SMSTypeFilter auditFilter)
	{
		if (null == auditFilter )
		{
			iUsingSmsSN = 		NO_USING;
			strSmsSN = 			"";
			iUsingPhoneUserName = NO_USING;
			strPhoneUserName =	"";
			iUsingSmsId = 		NO_USING;
			strSmsId = 			"";
			iUsingSubType = 	NO_USING;
			iSubType =			0;
			iUsingResult =		NO_USING;
			iResult =			0;
			iUsingNum = 		NO_USING;
			iSkipNum = 			0;
			iNum = 				0;
		}
		else
		{
			iUsingSmsSN = 		auditFilter.getUsingSmsSN();
			strSmsSN = 			auditFilter.getSmsSN();
			iUsingPhoneUserName = auditFilter.getUsingPhoneUserName();
			strPhoneUserName =	auditFilter.getPhoneUserName();
			iUsingSmsId = 		auditFilter.getUsingSmsId();
			strSmsId = 			auditFilter.getSmsId();
			iUsingSubType = 	auditFilter.getUsingSubType();
			iSubType =			auditFilter.getSubType();
			iUsingResult =		auditFilter.getUsingResult();
			iResult =			auditFilter.getResult();
			iUsingNum = 		auditFilter.getUsingNum();
			iSkipNum = 			auditFilter.getSkipNum();
			iNum = 				auditFilter.iNum;
		}
	}
	
	public int getUsingSmsSN()
	{
		return iUsingSmsSN;
	}
	
	public String getSmsSN()
	{
		return new String(strSmsSN);
	}
	
	public void setSmsSN(String strSmsSN)
	{
		// A null argument is ignored, so the flag and the old value are kept. An empty string is
		// still accepted and turns the flag on.
		if(null != strSmsSN)
		{
			iUsingSmsSN = USING;
			this.strSmsSN = new String(strSmsSN);
		}
	}
	
	public int getUsingPhoneUserName()
	{
		return iUsingPhoneUserName;
	}
	
	public String getPhoneUserName()
	{
		return new String(strPhoneUserName);
	}
	
	public void setPhoneUserName(String strPhoneUserName)
	{
		if(null != strPhoneUserName)
		{
			iUsingPhoneUserName = USING;
			this.strPhoneUserName = new String(strPhoneUserName);
		}
	}
	
	public int getUsingSmsId()
	{
		return iUsingSmsId;
	}
	
	public String getSmsId()
	{
		return new String(strSmsId);
	}
	
	public void setSmsId(String SmsId)
	{
		if(null != SmsId)
		{
			iUsingSmsId = USING;
			strSmsId = new String(SmsId);
		}
	}
	
	public int getUsingResult()
	{
		return iUsingResult;
	}
	
	public int getResult()
	{
		return iResult;
	}
	
	/**
	 * Any int, 0 included, turns the result criterion on.
	 */
	public void setResult(int iResult)
	{
		iUsingResult = USING;
		this.iResult = iResult;
	}
	
	public int getUsingSubType()
	{
		return iUsingSubType;
	}
	
	public int getSubType()
	{
		return iSubType;
	}
	
	public void setSubType(int iSubType)
	{
		iUsingSubType = USING;
		this.iSubType = iSubType;
	}
	
	public int getUsingNum()
	{
		return iUsingNum;
	}
	
	public int getNum()
	{
		return iNum;
	}
	
	public int getSkipNum()
	{
		return iSkipNum;
	}
	
	/**
	 * Only a positive count enables paging. For example, setNum(20, 10) stores skip 20 and count
	 * 10, while setNum(20, 0) changes nothing, not even the skip. The skip value itself is stored
	 * unchecked.
	 */
	public void setNum(int iSkipNum, int iNum)
	{
		if (iNum > 0)
		{
			this.iUsingNum = USING;
			this.iSkipNum = iSkipNum;
			this.iNum = iNum;
		}
	}
	
	/**
	 * Each string is written with its length as a second argument. Internalize reads that length
	 * with ReadLengthTLV before reading the text.
	 */
	public void Externlize(TLV tlv) throws Exception
	{	
		tlv.WriteInt32TLV(this.iUsingSmsSN);
		tlv.WriteUnicodeTLV(this.strSmsSN, this.strSmsSN.length());
		
		tlv.WriteInt32TLV(this.iUsingPhoneUserName);
		tlv.WriteUnicodeTLV(this.strPhoneUserName, this.strPhoneUserName.length());
		
		tlv.WriteInt32TLV(this.iUsingSmsId);
		tlv.WriteUnicodeTLV(this.strSmsId, this.strSmsId.length());
		
		tlv.WriteInt32TLV(this.iUsingSubType);
		tlv.WriteInt32TLV(this.iSubType);
		
		tlv.WriteInt32TLV(this.iUsingResult);
		tlv.WriteInt32TLV(this.iResult);
		
		tlv.WriteInt32TLV(this.iUsingNum);
		tlv.WriteInt32TLV(this.iSkipNum);
		tlv.WriteInt32TLV(this.iNum);
	}
	
	/**
	 * Fields are overwritten one by one in Externlize's order. If the reader throws partway
	 * through, the fields read so far keep their new values and the rest keep their old ones.
	 */
	public void Internalize(TLV tlv) throws Exception
	{
		this.iUsingSmsSN = tlv.ReadInt32TLV();
		this.strSmsSN = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		
		this.iUsingPhoneUserName = tlv.ReadInt32TLV();
		this.strPhoneUserName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		
		this.iUsingSmsId = tlv.ReadInt32TLV();
		this.strSmsId = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		
		this.iUsingSubType = tlv.ReadInt32TLV();
		this.iSubType = tlv.ReadInt32TLV();
		
		this.iUsingResult = tlv.ReadInt32TLV();
		this.iResult = tlv.ReadInt32TLV();
		
		this.iUsingNum = tlv.ReadInt32TLV();
		this.iSkipNum = tlv.ReadInt32TLV();
		this.iNum = tlv.ReadInt32TLV();	
	}
}
