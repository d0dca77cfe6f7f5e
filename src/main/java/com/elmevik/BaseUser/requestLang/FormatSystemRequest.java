/*
 * Holds a format-file flag byte plus parallel arrays of admin ids and admin signatures for the
 * format-system request. Externlize writes the flag as a UChar, then an Int32 count, then for each
 * index the id's own encoding followed by its signature as a byte-array TLV; Internalize reads in
 * exactly that order. The count is set separately from the arrays, so setNum must stay within both
 * array lengths before Externlize.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class FormatSystemRequest extends Request
{
	/**
	 * Single byte sent ahead of everything else; it must stay first in both Externlize and
	 * Internalize.
	 */
	private byte iFormatFile;
	/**
	 * Number of id/signature pairs; index i of both arrays forms one pair.
	 */
	private int iNum;
	private TUserId[] iAdminIds;
	private byte[][] iAdminSigns;
	
	public FormatSystemRequest()
	{
		super(KRequestType.TFormatSystem.getRequestType());
		this.iNum = 0;
		this.iFormatFile = 0;
		this.iAdminIds = new TUserId[0];
		this.iAdminSigns = new byte[0][];
	}

	public int getNum()
	{
		return iNum;
	}

	public void setNum(int aNum)
	{
		this.iNum = aNum;
	}
	
	public byte getFormatFile()
	{
		return iFormatFile;
	}
	
	public void setFormatFile(byte aFormatFile)
	{
		this.iFormatFile = aFormatFile;
	}

	public TUserId[] getAdminIds()
	{
		return iAdminIds;
	}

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

	/**
	 * Null becomes an empty array; a non-null array is kept by reference, so later edits by the
	 * caller show through.
	 */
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
		// The flag goes out first, so a count of 1 produces flag, 1, id0, sig0 on the stream.
		oTLV.WriteUCharTLV(this.iFormatFile);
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
		this.iFormatFile = oTLV.ReadUCharTLV();
		this.iNum = oTLV.ReadInt32TLV();
		List<TUserId> adminIds = new ArrayList<TUserId>();
		List<byte[]> adminSigns = new ArrayList<byte[]>();
		
		for(int i=0; i < this.iNum; i++)
		{
			TUserId adminId = new TUserId();
			adminId.Internalize(oTLV);
			adminIds.add(adminId);
			// Reads the element length, then hands it to ReadUscArrayTLV to obtain that signature.
			adminSigns.add(oTLV.ReadUscArrayTLV(oTLV.ReadLengthTLV()));
		}
		this.iAdminIds = adminIds.toArray(new TUserId[adminIds.size()]);
		this.iAdminSigns = adminSigns.toArray(new byte[adminSigns.size()][]);
	}
}
