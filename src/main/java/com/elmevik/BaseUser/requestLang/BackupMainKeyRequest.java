/*
 * Holds parallel arrays of admin ids and admin signatures for the backup-main-key request.
 * Externlize writes an Int32 count, then for each index the id's own encoding followed by its
 * signature as a byte-array TLV; with a count of 2 the order is id0, sig0, id1, sig1. The count is
 * set separately from the arrays, so setNum must not exceed either array's length before
 * Externlize. Internalize rebuilds both arrays with exactly the read count.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public  class BackupMainKeyRequest extends Request
{
	/**
	 * Number of id/signature pairs; index i in both arrays forms one pair.
	 */
	private int iNum;
	private TUserId[] iAdminIds;
	private byte[][] iAdminSigns;
	
	public BackupMainKeyRequest()
	{
		super(KRequestType.TBackupMainKey.getRequestType());
		iNum = 0;
		iAdminIds = new TUserId[0];
		iAdminSigns = new byte[0][];
	}
	
	public int getNum()
	{
		return iNum;
	}

	public void setNum(int aNum)
	{
		this.iNum = aNum;
	}

	public TUserId[] getAdminIds()
	{
		return iAdminIds;
	}

	/**
	 * Null becomes an empty array, so the field is never null; a non-null array is stored as
	 * given, not copied.
	 */
	public void setAdminIds(TUserId[] aAdminIds)
	{
		if(aAdminIds != null)
		{
			this.iAdminIds = aAdminIds;
		}
		else
		{
			iAdminIds = new TUserId[0];
		}
	}

	public byte[][] getAdminSigns()
	{
		return iAdminSigns;
	}

	public void setAdminSigns(byte[][] aAdminSigns)
	{
		if(aAdminSigns != null)
		{
			this.iAdminSigns = aAdminSigns;
		}
		else
		{
			iAdminSigns = new byte[0][];
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(this.iNum);
		for(int i=0; i < this.iNum; i++)
		{
			this.iAdminIds[i].Externalize(oTLV);
			oTLV.WriteUscArrayTLV(this.iAdminSigns[i], this.iAdminSigns[i].length);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iNum = oTLV.ReadInt32TLV();
		List<TUserId> adminIds = new ArrayList<TUserId>();
		List<byte[]> adminSigns = new ArrayList<byte[]>();
		
		for(int i=0; i < this.iNum; i++)
		{
			TUserId adminId = new TUserId();
			adminId.Internalize(oTLV);
			adminIds.add(adminId);
			// The element length is read first and handed to ReadUscArrayTLV to obtain the
			// signature bytes.
			adminSigns.add(oTLV.ReadUscArrayTLV(oTLV.ReadLengthTLV()));
		}
		iAdminIds = adminIds.toArray(new TUserId[adminIds.size()]);
		iAdminSigns = adminSigns.toArray(new byte[adminSigns.size()][]);
	}

}
