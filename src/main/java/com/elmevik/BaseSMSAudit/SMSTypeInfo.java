/*
 * Carries one SMS audit record and moves it through a TLV stream. The record holds an audit id,
 * three strings, a subtype and a result, plus four int and four long slots that the class leaves
 * free of any rules. String getters and setters pass through new String, so the stored instances
 * are not shared with callers. Externlize and Internalize share one fixed field sequence: an int64
 * id, three length-prefixed strings, six int32 values, then four int64 values.
 */
package com.elmevik.BaseSMSAudit;

import com.elmevik.tlv1_2.TLV;

public class SMSTypeInfo 
{
	/**
	 * setAuditId keeps only values of zero or more, while Internalize stores whatever id the
	 * stream holds.
	 */
	private long    lAuditId;
	private String	strSmsSN;
	private String	strPhoneUserName;
	private String	strSmsId;
	private int		iSubType;
	private int 	iResult;
	/**
	 * The setters store any value in these slots without checks.
	 */
	private int		iIntegerDes0;
	private int		iIntegerDes1;
	private int		iIntegerDes2;
	private int		iIntegerDes3;
	private long	lLongDes0;
	private long	lLongDes1;
	private long	lLongDes2;
	private long	lLongDes3;
	
	public SMSTypeInfo()
	{
		lAuditId = 0;
		strSmsSN = "";
		strPhoneUserName = "";
		strSmsId = "";
		iSubType = 0;
		iResult = 0;
		iIntegerDes0 = 0;
		iIntegerDes1 = 0;
		iIntegerDes2 = 0;
		iIntegerDes3 = 0;
		lLongDes0 = 0L;
		lLongDes1 = 0L;
		lLongDes2 = 0L;
		lLongDes3 = 0L;
	}
	
	/**
	 * Copy constructor. A null source gives the default state.
	 */
	public SMSTypeInfo(SMSTypeInfo typeInfo)
	{
		if(null == typeInfo)
		{
			lAuditId = 0;
			strSmsSN = "";
			strPhoneUserName = "";
			strSmsId = "";
			iSubType = 0;
			iResult = 0;
			iIntegerDes0 = 0;
			iIntegerDes1 = 0;
			iIntegerDes2 = 0;
			iIntegerDes3 = 0;
			lLongDes0 = 0L;
			lLongDes1 = 0L;
			lLongDes2 = 0L;
			lLongDes3 = 0L;
		}
		else
		{
			// The strings come from getters that already return fresh copies, so no second copy is
			// made here.
			lAuditId = typeInfo.getAuditId();
			strSmsSN = typeInfo.getStrSmsSN();
			strPhoneUserName = typeInfo.getStrPhoneUserName();
			strSmsId = typeInfo.getStrSmsId();
			iSubType = typeInfo.getSubType();
			iResult = typeInfo.getResult();
			iIntegerDes0 = typeInfo.getIntegerDes0();
			iIntegerDes1 = typeInfo.getIntegerDes1();
			iIntegerDes2 = typeInfo.getIntegerDes2();
			iIntegerDes3 = typeInfo.getIntegerDes3();
			lLongDes0 = typeInfo.getLongDes0();
			lLongDes1 = typeInfo.getLongDes1();
			lLongDes2 = typeInfo.getLongDes2();
			lLongDes3 = typeInfo.getLongDes3();
		}
	}
	
	public long getAuditId()
	{
		return lAuditId;
	}
	
	/**
	 * A negative id is ignored. For example, setAuditId(-1) keeps the previous id, while
	 * setAuditId(0) is accepted.
	 */
	public void setAuditId(long lAuditId)
	{
		if(0 <= lAuditId)
		{
			this.lAuditId = lAuditId;
		}
	}
	
	public String getStrSmsSN()
	{
		return new String(strSmsSN);
	}
	
	public void setStrSmsSN(String strSmsSN)
	{
		// A null argument leaves the stored string as it was, so the field is only null if the
		// stream yields null.
		if(null != strSmsSN)
		{
			this.strSmsSN = new String(strSmsSN);
		}
	}
	
	public String getStrPhoneUserName()
	{
		return new String(strPhoneUserName);
	}
	
	public void setStrPhoneUserName(String strPhoneUserName)
	{
		if(null != strPhoneUserName)
		{
			this.strPhoneUserName = new String(strPhoneUserName);
		}
	}
	
	public String getStrSmsId()
	{
		return new String(strSmsId);
	}
	
	public void setStrSmsId(String strSmsId)
	{
		if(null != strSmsId)
		{
			this.strSmsId = new String(strSmsId);
		}
	}
	
	public int getSubType()
	{
		return iSubType;
	}
	
	/**
	 * Unlike SMSTypeFilter, there is no in-use flag here; any int is stored as given.
	 */
	public void setSubType(int iSubType)
	{
		this.iSubType = iSubType;
	}
	
	public int getResult()
	{
		return iResult;
	}
	
	public void setResult(int iResult)
	{
		this.iResult = iResult;
	}
	
	public int getIntegerDes0()
	{
		return iIntegerDes0;
	}
	
	public void setIntegerDes0(int iIntegerDes0)
	{
		this.iIntegerDes0 = iIntegerDes0;
	}
	
	
	
	public int getIntegerDes1() 
	{
		return iIntegerDes1;
	}

	public void setIntegerDes1(int iIntegerDes1)
	{
		this.iIntegerDes1 = iIntegerDes1;
	}

	public int getIntegerDes2() 
	{
		return iIntegerDes2;
	}

	public void setIntegerDes2(int iIntegerDes2) 
	{
		this.iIntegerDes2 = iIntegerDes2;
	}

	public int getIntegerDes3() 
	{
		return iIntegerDes3;
	}

	public void setIntegerDes3(int iIntegerDes3) 
	{
		this.iIntegerDes3 = iIntegerDes3;
	}

	public long getLongDes0()
	{
		return lLongDes0;
	}
	
	public void setLongDes0(long lLongDes0)
	{
		this.lLongDes0 = lLongDes0;
	}
	
	public long getLongDes1()
	{
		return lLongDes1;
	}
	
	public void setLongDes1(long lLongDes1)
	{
		this.lLongDes1 = lLongDes1;
	}
	
	public long getLongDes2() 
	{
		return lLongDes2;
	}

	public void setLongDes2(long lLongDes2)
	{
		this.lLongDes2 = lLongDes2;
	}

	public long getLongDes3()
	{
		return lLongDes3;
	}

	public void setLongDes3(long lLongDes3) 
	{
		this.lLongDes3 = lLongDes3;
	}

	/**
	 * Each string goes out with its current length. The resulting field sequence must match
	 * Internalize exactly, or every later field will be read into the wrong place.
	 */
	public void Externlize(TLV tlv) throws Exception
	{
		tlv.WriteInt64TLV(this.lAuditId);
		tlv.WriteUnicodeTLV(this.strSmsSN, this.strSmsSN.length());
		tlv.WriteUnicodeTLV(this.strPhoneUserName, this.strPhoneUserName.length());
		tlv.WriteUnicodeTLV(this.strSmsId, this.strSmsId.length());
		tlv.WriteInt32TLV(this.iSubType);
		tlv.WriteInt32TLV(this.iResult);
		tlv.WriteInt32TLV(this.iIntegerDes0);
		tlv.WriteInt32TLV(this.iIntegerDes1);
		tlv.WriteInt32TLV(this.iIntegerDes2);
		tlv.WriteInt32TLV(this.iIntegerDes3);
		tlv.WriteInt64TLV(this.lLongDes0);
		tlv.WriteInt64TLV(this.lLongDes1);
		tlv.WriteInt64TLV(this.lLongDes2);
		tlv.WriteInt64TLV(this.lLongDes3);
	}
	
	/**
	 * The free slots are filled through their setters, which store values without checks, so this
	 * matches direct assignment. If the reader throws, the fields already read keep their new
	 * values.
	 */
	public void Internalize(TLV tlv) throws Exception
	{
		this.lAuditId = tlv.ReadInt64TLV();
		this.strSmsSN = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		this.strPhoneUserName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		this.strSmsId = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		this.iSubType = tlv.ReadInt32TLV();
		this.iResult = tlv.ReadInt32TLV();
		this.setIntegerDes0(tlv.ReadInt32TLV());
		this.setIntegerDes1(tlv.ReadInt32TLV());
		this.setIntegerDes2(tlv.ReadInt32TLV());
		this.setIntegerDes3(tlv.ReadInt32TLV());
		this.setLongDes0(tlv.ReadInt64TLV());
		this.setLongDes1(tlv.ReadInt64TLV());
		this.setLongDes2(tlv.ReadInt64TLV());
		this.setLongDes3(tlv.ReadInt64TLV());
	}
}
