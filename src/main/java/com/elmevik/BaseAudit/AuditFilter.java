/*
 * Holds the criteria for selecting audit events, each paired with an int flag. The flag stays 0
 * until that criterion's setter marks it 1, so a receiver can tell an unset criterion from one set
 * to zero. Callers fill the filter through the setters. Externlize then writes every flag and
 * value, set or not, into a TLV in a fixed order. Internalize reads them back in that same order,
 * so the two methods must change together.
 */
package com.elmevik.BaseAudit;

import com.elmevik.tlv1_2.TLV;

/**
 * @Description : 事件审计过滤器
 */
public class AuditFilter
{
	/**
	 * Flag for iSystemType; each other iUsing field works the same way, with 0 (NO_USING) meaning
	 * the paired value is ignored and 1 (USING) meaning it applies.
	 */
	private int iUsingSystemType;
	private int iSystemType;

	private int iUsingMainType;
	private int iMainType;

	private int iUsingSubType;
	private int iSubType;

	private int iUsingOperatorUserName;
	private String strOperatorUserName;

	private int iUsingGroupName;
	private String strGroupName;

	private int iUsingResult;
	private int iResult;

	private int iUsingUrgentLevel;
	private int iUrgentLevel;

	/**
	 * One flag covers both time bounds, and setAudtiTime sets them together; likewise iUsingNum
	 * covers both iSkipNum and iNum.
	 */
	private int iUsingAudtiTime;
	private long lBeginAudtiTime;
	private long lEndAudtiTime;

	private int iUsingNum;
	private int iSkipNum;
	private int iNum;

	/**
	 * Values the iUsing flags take; the setters write the literal 1, which matches USING.
	 */
	public static final int NO_USING = 0;
	public static final int USING = 1;

	/**
	 * 升序
	 */
	public static final int ASC = 0;
	/**
	 * 降序
	 */
	public static final int DESC = 1;

	/**
	 * Every criterion starts off, and strings start empty rather than null, which lets Externlize
	 * call length() on them directly.
	 */
	public AuditFilter()
	{
		this.iUsingSystemType = 0;
		this.iSystemType = 0;

		this.iUsingMainType = 0;
		this.iMainType = 0;

		this.iUsingSubType = 0;
		this.iSubType = 0;

		this.iUsingOperatorUserName = 0;
		this.strOperatorUserName = "";

		this.iUsingGroupName = 0;
		this.strGroupName = "";

		this.iUsingResult = 0;
		this.iResult = 0;

		this.iUsingUrgentLevel = 0;
		this.iUrgentLevel = 0;

		this.iUsingAudtiTime = 0;
		this.lBeginAudtiTime = 0;
		this.lEndAudtiTime = 0;

		this.iUsingNum = 0;
		this.iSkipNum = 0;
		this.iNum = 0;
	}

	/**
	 * A null source gives the same all-off state as the no-arg constructor. Otherwise the names
	 * come through getters that return new String copies.
	 */
	public AuditFilter(AuditFilter pAuditFilter)
	{
		if (pAuditFilter == null)
		{
			this.iUsingSystemType = 0;
			this.iSystemType = 0;

			this.iUsingMainType = 0;
			this.iMainType = 0;

			this.iUsingSubType = 0;
			this.iSubType = 0;

			this.iUsingOperatorUserName = 0;
			this.strOperatorUserName = "";

			this.iUsingGroupName = 0;
			this.strGroupName = "";

			this.iUsingResult = 0;
			this.iResult = 0;

			this.iUsingUrgentLevel = 0;
			this.iUrgentLevel = 0;

			this.iUsingAudtiTime = 0;
			this.lBeginAudtiTime = 0;
			this.lEndAudtiTime = 0;

			this.iUsingNum = 0;
			this.iSkipNum = 0;
			this.iNum = 0;
		} else
		{
			this.iUsingSystemType = pAuditFilter.getUsingSystemType();
			this.iSystemType = pAuditFilter.getSystemType();

			this.iUsingMainType = pAuditFilter.getUsingMainType();
			this.iMainType = pAuditFilter.getMainType();

			this.iUsingSubType = pAuditFilter.getUsingSubType();
			this.iSubType = pAuditFilter.getSubType();

			this.iUsingOperatorUserName = pAuditFilter.getUsingOperatorUserName();
			this.strOperatorUserName = pAuditFilter.getOperatorUserName();

			this.iUsingGroupName = pAuditFilter.getUsingGroupName();
			this.strGroupName = pAuditFilter.getGroupName();

			this.iUsingResult = pAuditFilter.getUsingResult();
			this.iResult = pAuditFilter.getResult();

			this.iUsingUrgentLevel = pAuditFilter.getUsingUrgentLevel();
			this.iUrgentLevel = pAuditFilter.getUrgentLevel();

			this.iUsingAudtiTime = pAuditFilter.getUsingAudtiTime();
			this.lBeginAudtiTime = pAuditFilter.getBeginAudtiTime();
			this.lEndAudtiTime = pAuditFilter.getEndAudtiTime();

			this.iUsingNum = pAuditFilter.getUsingNum();
			this.iSkipNum = pAuditFilter.getSkipNum();
			this.iNum = pAuditFilter.iNum;
		}
	}

	public int getUsingSystemType()
	{
		return iUsingSystemType;
	}

	public int getSystemType()
	{
		return iSystemType;
	}

	/**
	 * Any value, zero included, turns the criterion on. No method other than the constructors and
	 * Internalize sets a flag back to 0, so dropping a criterion needs a new filter.
	 */
	public void setSystemType(int iSystemType)
	{
		this.iUsingSystemType = 1;
		this.iSystemType      = iSystemType;
	}

	public int getUsingMainType()
	{
		return iUsingMainType;
	}

	public int getMainType()
	{
		return iMainType;
	}

	public void setMainType(int iMainType)
	{
		this.iUsingMainType = 1;
		this.iMainType      = iMainType;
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
		this.iUsingSubType = 1;
		this.iSubType      = iSubType;
	}

	public int getUsingOperatorUserName()
	{
		return iUsingOperatorUserName;
	}

	public String getOperatorUserName()
	{
		return new String(strOperatorUserName);
	}

	/**
	 * A null name is ignored, leaving both the flag and the earlier name as they were; an empty
	 * string is accepted and turns the flag on.
	 */
	public void setOperatorUserName(String strOperatorUserName)
	{
		if(strOperatorUserName != null) {
			this.iUsingOperatorUserName = 1;
			this.strOperatorUserName = new String(strOperatorUserName);
		}
	}

	public int getUsingGroupName()
	{
		return iUsingGroupName;
	}

	public String getGroupName()
	{
		return new String(strGroupName);
	}

	public void setGroupName(String strGroupName)
	{
		if(strGroupName != null) {
			this.iUsingGroupName = 1;
			this.strGroupName = new String(strGroupName);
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

	public void setResult(int iResult)
	{
		this.iUsingResult = 1;
		this.iResult      = iResult;
	}

	public int getUsingUrgentLevel()
	{
		return iUsingUrgentLevel;
	}

	public int getUrgentLevel()
	{
		return iUrgentLevel;
	}

	public void setUrgentLevel(int iUrgentLevel)
	{
		this.iUsingUrgentLevel = 1;
		this.iUrgentLevel      = iUrgentLevel;
	}

	public int getUsingAudtiTime()
	{
		return iUsingAudtiTime;
	}

	public long getBeginAudtiTime()
	{
		return lBeginAudtiTime;
	}

	public long getEndAudtiTime()
	{
		return lEndAudtiTime;
	}

	public void setAudtiTime(long lBeginAudtiTime, long lEndAudtiTime)
	{
		this.iUsingAudtiTime  = 1;
		this.lBeginAudtiTime  = lBeginAudtiTime;
		this.lEndAudtiTime    = lEndAudtiTime;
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
	 * Only a positive count takes effect: setNum(20, 10) turns paging on with skip 20 and count
	 * 10, while setNum(20, 0) changes nothing, not even the skip.
	 */
	public void setNum(int iSkipNum, int iNum)
	{
		if(iNum > 0) {
			this.iUsingNum = 1;
			this.iSkipNum  = iSkipNum;
			this.iNum      = iNum;
		}
	}

	/**
	 * 数据序列化成TLV
	 * @param pTlv 序列化后数据
	 */
	public void Externlize(TLV pTlv) throws Exception
	{
		// Every pair is written whether its flag is set or not, so the record always has the same
		// sequence of items. Flags and most values are 32-bit, the two names go with their
		// character count, and the time bounds are 64-bit.
		pTlv.WriteInt32TLV(this.iUsingSystemType);
		pTlv.WriteInt32TLV(this.iSystemType     );

		pTlv.WriteInt32TLV(this.iUsingMainType  );
		pTlv.WriteInt32TLV(this.iMainType       );

		pTlv.WriteInt32TLV(this.iUsingSubType   );
		pTlv.WriteInt32TLV(this.iSubType        );

		pTlv.WriteInt32TLV(this.iUsingOperatorUserName);
		pTlv.WriteUnicodeTLV(this.strOperatorUserName, this.strOperatorUserName.length());

		pTlv.WriteInt32TLV(this.iUsingGroupName);
		pTlv.WriteUnicodeTLV(this.strGroupName, this.strGroupName.length());

		pTlv.WriteInt32TLV(this.iUsingResult    );
		pTlv.WriteInt32TLV(this.iResult         );

		pTlv.WriteInt32TLV(this.iUsingUrgentLevel);
		pTlv.WriteInt32TLV(this.iUrgentLevel);

		pTlv.WriteInt32TLV(this.iUsingAudtiTime);
		pTlv.WriteInt64TLV(this.lBeginAudtiTime);
		pTlv.WriteInt64TLV(this.lEndAudtiTime  );

		pTlv.WriteInt32TLV(this.iUsingNum);
		pTlv.WriteInt32TLV(this.iSkipNum);
		pTlv.WriteInt32TLV(this.iNum);
	}

	/**
	 * 反序列化TLV到实体对象
	 * @param pTlv 序列化后数据
	 */
	public void Internalize(TLV pTlv) throws Exception
	{
		// Fields are assigned directly rather than through the setters, so flags and counts arrive
		// exactly as written, including a zero or negative count that setNum would refuse.
		this.iUsingSystemType = pTlv.ReadInt32TLV();
		this.iSystemType      = pTlv.ReadInt32TLV();

		this.iUsingMainType   = pTlv.ReadInt32TLV();
		this.iMainType        = pTlv.ReadInt32TLV();

		this.iUsingSubType    = pTlv.ReadInt32TLV();
		this.iSubType         = pTlv.ReadInt32TLV();

		this.iUsingOperatorUserName = pTlv.ReadInt32TLV();
		// The length is read first and handed to ReadUnicodeTLV, pairing with the length
		// Externlize passes alongside the string.
		this.strOperatorUserName = pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV());

		this.iUsingGroupName = pTlv.ReadInt32TLV();
		this.strGroupName = pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV());

		this.iUsingResult     = pTlv.ReadInt32TLV();
		this.iResult          = pTlv.ReadInt32TLV();

		this.iUsingUrgentLevel = pTlv.ReadInt32TLV();
		this.iUrgentLevel      = pTlv.ReadInt32TLV();

		this.iUsingAudtiTime  = pTlv.ReadInt32TLV();
		this.lBeginAudtiTime  = pTlv.ReadInt64TLV();
		this.lEndAudtiTime    = pTlv.ReadInt64TLV();

		this.iUsingNum = pTlv.ReadInt32TLV();
		this.iSkipNum = pTlv.ReadInt32TLV();
		this.iNum = pTlv.ReadInt32TLV();
	}
}
