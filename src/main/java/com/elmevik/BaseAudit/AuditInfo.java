/*
 * Carries one audit event: its type codes, time, operator and group names, urgency and result,
 * plus four spare slots each of int, long, string and byte data. String and byte slots have size
 * caps, 128 for slots 0 and 1 and 512 for slots 2 and 3, which the setters enforce, and the byte
 * slots live in fixed buffers of those sizes. Externlize writes all fields to a TLV in one fixed
 * order, and Internalize reads them back in that order. Internalize routes the spare slots through
 * the setters, so the caps also apply to received data.
 */
package com.elmevik.BaseAudit;

import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * @Description : 事件审计
 */
public class AuditInfo
{
	private int iSystemType;
	private int iMainType;
	private int iSubType;
	/**
	 * Event time; setAudtiTime leaves it unchanged for a zero or negative value, but Internalize
	 * stores whatever it reads.
	 */
	private long lAudtiTime;
	private String strOperatorUserName;
	private String strGroupName;
	private int iUrgentLevel;
	private int iResult;

	private int iIntegerDes0;
	private int iIntegerDes1;
	private int iIntegerDes2;
	private int iIntegerDes3;

	private long lLongDes0;
	private long lLongDes1;
	private long lLongDes2;
	private long lLongDes3;

	private String strDes0;
	private String strDes1;
	private String strDes2;
	private String strDes3;

	/**
	 * Buffers sized 128, 128, 512 and 512 at construction; the setters copy into them and never
	 * replace them, and the copy constructor takes copies of buffers of the same sizes.
	 */
	private byte[] byteDes0;
	private byte[] byteDes1;
	private byte[] byteDes2;
	private byte[] byteDes3;

	/**
	 * Strings start empty, not null, which Externlize relies on when it calls length().
	 */
	public AuditInfo()
	{
		this.iSystemType = 0;
		this.iMainType = 0;
		this.iSubType = 0;
		this.lAudtiTime = 0;
		this.strOperatorUserName = "";
		this.strGroupName = "";
		this.iUrgentLevel = 0;
		this.iResult = 0;

		this.iIntegerDes0 = 0;
		this.iIntegerDes1 = 0;
		this.iIntegerDes2 = 0;
		this.iIntegerDes3 = 0;

		this.lLongDes0 = 0;
		this.lLongDes1 = 0;
		this.lLongDes2 = 0;
		this.lLongDes3 = 0;

		this.strDes0 = new String();
		this.strDes1 = new String();
		this.strDes2 = new String();
		this.strDes3 = new String();

		this.byteDes0 = new byte[128];
		this.byteDes1 = new byte[128];
		this.byteDes2 = new byte[512];
		this.byteDes3 = new byte[512];
	}

	/**
	 * Getters hand back new strings and array copies, so the new object shares no buffer with the
	 * source; a null source gives the default state.
	 */
	public AuditInfo(AuditInfo pAuditInfo)
	{
		if(pAuditInfo == null) {
			this.iSystemType = 0;
			this.iMainType = 0;
			this.iSubType = 0;
			this.lAudtiTime = 0;
			this.strOperatorUserName = "";
			this.strGroupName = "";
			this.iUrgentLevel = 0;
			this.iResult = 0;

			this.iIntegerDes0 = 0;
			this.iIntegerDes1 = 0;
			this.iIntegerDes2 = 0;
			this.iIntegerDes3 = 0;

			this.lLongDes0 = 0;
			this.lLongDes1 = 0;
			this.lLongDes2 = 0;
			this.lLongDes3 = 0;

			this.strDes0 = new String();
			this.strDes1 = new String();
			this.strDes2 = new String();
			this.strDes3 = new String();

			this.byteDes0 = new byte[128];
			this.byteDes1 = new byte[128];
			this.byteDes2 = new byte[512];
			this.byteDes3 = new byte[512];
		}
		else {
			this.iSystemType = pAuditInfo.getSystemType();
			this.iMainType = pAuditInfo.getMainType();
			this.iSubType = pAuditInfo.getSubType();
			this.lAudtiTime = pAuditInfo.getAudtiTime();
			this.strOperatorUserName = pAuditInfo.getOperatorUserName();
			this.strGroupName = pAuditInfo.getGroupName();
			this.iUrgentLevel = pAuditInfo.getUrgentLevel();
			this.iResult = pAuditInfo.getResult();

			this.iIntegerDes0 = pAuditInfo.getIntegerDes0();
			this.iIntegerDes1 = pAuditInfo.getIntegerDes1();
			this.iIntegerDes2 = pAuditInfo.getIntegerDes2();
			this.iIntegerDes3 = pAuditInfo.getIntegerDes3();

			this.lLongDes0 = pAuditInfo.getLongDes0();
			this.lLongDes1 = pAuditInfo.getLongDes1();
			this.lLongDes2 = pAuditInfo.getLongDes2();
			this.lLongDes3 = pAuditInfo.getLongDes3();

			this.strDes0 = pAuditInfo.getStrDes0();
			this.strDes1 = pAuditInfo.getStrDes1();
			this.strDes2 = pAuditInfo.getStrDes2();
			this.strDes3 = pAuditInfo.getStrDes3();

			this.byteDes0 = pAuditInfo.getByteDes0();
			this.byteDes1 = pAuditInfo.getByteDes1();
			this.byteDes2 = pAuditInfo.getByteDes2();
			this.byteDes3 = pAuditInfo.getByteDes3();
		}
	}

	public int getSystemType() {
		return iSystemType;
	}

	public void setSystemType(int iSystemType) {
		this.iSystemType = iSystemType;
	}

	public int getMainType() {
		return iMainType;
	}

	public void setMainType(int iMainType) {
		this.iMainType = iMainType;
	}

	public int getSubType() {
		return iSubType;
	}

	public void setSubType(int iSubType) {
		this.iSubType = iSubType;
	}

	public long getAudtiTime() {
		return lAudtiTime;
	}

	public void setAudtiTime(long lAudtiTime) {
		// Only positive times are stored: setAudtiTime(0) keeps the previous time.
		if (lAudtiTime > 0) {
			this.lAudtiTime = lAudtiTime;
		}
	}

	public String getOperatorUserName() {
		return new String(this.strOperatorUserName);
	}

	/**
	 * A null name is ignored and the old name kept; the same holds for setGroupName.
	 */
	public void setOperatorUserName(String strOperatorUserName) {
		if (strOperatorUserName != null) {
			this.strOperatorUserName = new String(strOperatorUserName);
		}
	}

	public String getGroupName() {
		return new String(this.strGroupName);
	}

	public void setGroupName(String strGroupName) {
		if (strGroupName != null) {
			this.strGroupName = new String(strGroupName);
		}
	}

	public int getUrgentLevel() {
		return iUrgentLevel;
	}

	public void setUrgentLevel(int iUrgentLevel) {
		this.iUrgentLevel = iUrgentLevel;
	}

	public int getResult() {
		return iResult;
	}

	public void setResult(int iResult) {
		this.iResult = iResult;
	}

	public int getIntegerDes0() {
		return iIntegerDes0;
	}

	public void setIntegerDes0(int iIntegerDes0) {
		this.iIntegerDes0 = iIntegerDes0;
	}

	public int getIntegerDes1() {
		return iIntegerDes1;
	}

	public void setIntegerDes1(int iIntegerDes1) {
		this.iIntegerDes1 = iIntegerDes1;
	}

	public int getIntegerDes2() {
		return iIntegerDes2;
	}

	public void setIntegerDes2(int iIntegerDes2) {
		this.iIntegerDes2 = iIntegerDes2;
	}

	public int getIntegerDes3() {
		return iIntegerDes3;
	}

	public void setIntegerDes3(int iIntegerDes3) {
		this.iIntegerDes3 = iIntegerDes3;
	}

	public long getLongDes0() {
		return lLongDes0;
	}

	public void setLongDes0(long lLongDes0) {
		this.lLongDes0 = lLongDes0;
	}

	public long getLongDes1() {
		return lLongDes1;
	}

	public void setLongDes1(long lLongDes1) {
		this.lLongDes1 = lLongDes1;
	}

	public long getLongDes2() {
		return lLongDes2;
	}

	public void setLongDes2(long lLongDes2) {
		this.lLongDes2 = lLongDes2;
	}

	public long getLongDes3() {
		return lLongDes3;
	}

	public void setLongDes3(long lLongDes3) {
		this.lLongDes3 = lLongDes3;
	}

	public String getStrDes0() {
		return new String(this.strDes0);
	}

	/**
	 * A string over 128 characters is dropped silently and the previous value kept, while exactly
	 * 128 is accepted; slots 2 and 3 use the same rule with 512.
	 */
	public void setStrDes0(String strDes0) {
		if (strDes0 != null) {
			if (strDes0.length() > 128) return;
			this.strDes0 = new String(strDes0);
		}
	}

	public String getStrDes1() {
		return new String(this.strDes1);
	}

	public void setStrDes1(String strDes1) {
		if (strDes1 != null) {
			if (strDes1.length() > 128) return;
			this.strDes1 = new String(strDes1);
		}
	}

	public String getStrDes2() {
		return new String(this.strDes2);
	}

	public void setStrDes2(String strDes2) {
		if (strDes2 != null) {
			if (strDes2.length() > 512) return;
			this.strDes2 = new String(strDes2);
		}
	}

	public String getStrDes3() {
		return new String(this.strDes3);
	}

	public void setStrDes3(String strDes3) {
		if (strDes3 != null) {
			if (strDes3.length() > 512) return;
			this.strDes3 = new String(strDes3);
		}
	}

	/**
	 * Returns a copy of the full buffer, not just the bytes last set, so callers get 128 bytes
	 * here.
	 */
	public byte[] getByteDes0() {
		return Arrays.copyOf(this.byteDes0, this.byteDes0.length);
	}

	/**
	 * Input over 128 bytes is ignored. Shorter input overwrites only the leading bytes: setting
	 * {1,2,3} and then {9} leaves the buffer starting 9,2,3, with the rest as before. The other
	 * byte setters follow the same rule.
	 */
	public void setByteDes0(byte[] byteDes0) {
		if (byteDes0 != null) {
			if (byteDes0.length > 128) return;

			if (byteDes0.length > this.byteDes0.length) {
				System.arraycopy(byteDes0, 0, this.byteDes0, 0, this.byteDes0.length);
			} else {
				System.arraycopy(byteDes0, 0, this.byteDes0, 0, byteDes0.length);
			}
		}
	}

	public byte[] getByteDes1() {
		return Arrays.copyOf(this.byteDes1, this.byteDes1.length);
	}

	public void setByteDes1(byte[] byteDes1) {
		if (byteDes1 != null) {
			if (byteDes1.length > 128) return;

			if (byteDes1.length > this.byteDes1.length) {
				System.arraycopy(byteDes1, 0, this.byteDes1, 0, this.byteDes1.length);
			} else {
				System.arraycopy(byteDes1, 0, this.byteDes1, 0, byteDes1.length);
			}
		}
	}

	public byte[] getByteDes2() {
		return Arrays.copyOf(this.byteDes2, this.byteDes2.length);
	}

	public void setByteDes2(byte[] byteDes2) {
		if (byteDes2 != null) {
			if (byteDes2.length > 512) return;

			if (byteDes2.length > this.byteDes2.length) {
				System.arraycopy(byteDes2, 0, this.byteDes2, 0, this.byteDes2.length);
			} else {
				System.arraycopy(byteDes2, 0, this.byteDes2, 0, byteDes2.length);
			}
		}
	}

	public byte[] getByteDes3() {
		return Arrays.copyOf(this.byteDes3, this.byteDes3.length);
	}

	public void setByteDes3(byte[] byteDes3) {
		if (byteDes3 != null) {
			if (byteDes3.length > 512) return;

			if (byteDes3.length > this.byteDes3.length) {
				System.arraycopy(byteDes3, 0, this.byteDes3, 0, this.byteDes3.length);
			} else {
				System.arraycopy(byteDes3, 0, this.byteDes3, 0, byteDes3.length);
			}
		}
	}

	/**
	 * 数据序列化成TLV
	 * @param pTlv 序列化后数据
	 */
	public void Externlize(TLV pTlv) throws Exception {
		// The order here must match Internalize item for item. Each string goes with its character
		// count, and each byte slot is written at full buffer size, so a slot always travels as
		// 128 or 512 bytes however few were set.
		pTlv.WriteInt32TLV(this.iSystemType);
		pTlv.WriteInt32TLV(this.iMainType  );
		pTlv.WriteInt32TLV(this.iSubType);
		pTlv.WriteInt64TLV(this.lAudtiTime);
		pTlv.WriteUnicodeTLV(this.strOperatorUserName, this.strOperatorUserName.length());
		pTlv.WriteUnicodeTLV(this.strGroupName, this.strGroupName.length());
		pTlv.WriteInt32TLV(this.iUrgentLevel);
		pTlv.WriteInt32TLV(this.iResult    );

		pTlv.WriteInt32TLV(this.iIntegerDes0);
		pTlv.WriteInt32TLV(this.iIntegerDes1);
		pTlv.WriteInt32TLV(this.iIntegerDes2);
		pTlv.WriteInt32TLV(this.iIntegerDes3);

		pTlv.WriteInt64TLV(this.lLongDes0);
		pTlv.WriteInt64TLV(this.lLongDes1);
		pTlv.WriteInt64TLV(this.lLongDes2);
		pTlv.WriteInt64TLV(this.lLongDes3);

		pTlv.WriteUnicodeTLV(this.strDes0, this.strDes0.length());
		pTlv.WriteUnicodeTLV(this.strDes1, this.strDes1.length());
		pTlv.WriteUnicodeTLV(this.strDes2, this.strDes2.length());
		pTlv.WriteUnicodeTLV(this.strDes3, this.strDes3.length());

		pTlv.WriteUscArrayTLV(this.byteDes0, this.byteDes0.length);
		pTlv.WriteUscArrayTLV(this.byteDes1, this.byteDes1.length);
		pTlv.WriteUscArrayTLV(this.byteDes2, this.byteDes2.length);
		pTlv.WriteUscArrayTLV(this.byteDes3, this.byteDes3.length);
	}

	/**
	 * 反序列化TLV到实体对象
	 * @param pTlv 序列化后数据
	 */
	public void Internalize(TLV pTlv) throws Exception {
		// The core fields are assigned directly, so a zero or negative time from the stream is
		// kept even though setAudtiTime would refuse it.
		this.iSystemType = pTlv.ReadInt32TLV();
		this.iMainType   = pTlv.ReadInt32TLV();
		this.iSubType    = pTlv.ReadInt32TLV();
		this.lAudtiTime = pTlv.ReadInt64TLV();
		this.strOperatorUserName = pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV());
		this.strGroupName = pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV());
		this.iUrgentLevel = pTlv.ReadInt32TLV();
		this.iResult      = pTlv.ReadInt32TLV();

		// From here values go through the setters; the int and long setters store any value.
		this.setIntegerDes0(pTlv.ReadInt32TLV());
		this.setIntegerDes1(pTlv.ReadInt32TLV());
		this.setIntegerDes2(pTlv.ReadInt32TLV());
		this.setIntegerDes3(pTlv.ReadInt32TLV());

		this.setLongDes0(pTlv.ReadInt64TLV());
		this.setLongDes1(pTlv.ReadInt64TLV());
		this.setLongDes2(pTlv.ReadInt64TLV());
		this.setLongDes3(pTlv.ReadInt64TLV());

		// Each string is read in full before its setter runs, so an over-long one is skipped
		// without losing the stream position, and the field keeps its earlier value.
		this.setStrDes0(pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV()));
		this.setStrDes1(pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV()));
		this.setStrDes2(pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV()));
		this.setStrDes3(pTlv.ReadUnicodeTLV(pTlv.ReadLengthTLV()));

		// Each byte slot is read with its length and copied into the fixed buffer. A received
		// array over the cap is dropped, and a shorter one leaves the buffer's later bytes
		// unchanged.
		this.setByteDes0(pTlv.ReadUscArrayTLV(pTlv.ReadLengthTLV()));
		this.setByteDes1(pTlv.ReadUscArrayTLV(pTlv.ReadLengthTLV()));
		this.setByteDes2(pTlv.ReadUscArrayTLV(pTlv.ReadLengthTLV()));
		this.setByteDes3(pTlv.ReadUscArrayTLV(pTlv.ReadLengthTLV()));
	}
}
