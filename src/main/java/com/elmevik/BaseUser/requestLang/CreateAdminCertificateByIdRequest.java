/*
 * Holds parallel arrays of admin ids and admin public keys for the create-admin-certificate
 * request. Externlize writes an Int32 count, then for each index the id's own encoding followed by
 * that admin's key as a byte-array TLV, giving id0, key0, id1, key1 for a count of 2. Because
 * setNum is separate from the array setters, the count must not exceed either array's length
 * before Externlize runs. Internalize reads in the same order and sizes both arrays to exactly the
 * read count.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public  class CreateAdminCertificateByIdRequest extends Request
{
	/**
	 * Number of id/key pairs; index i of both arrays describes one admin.
	 */
	private int iNum;
	private TUserId[] iAdminIds;
	private byte[][] iAdminPubkeys;
	
	public CreateAdminCertificateByIdRequest()
	{
		super(KRequestType.TCreateAdminCert.getRequestType());
		iNum = 0;
		iAdminIds = new TUserId[0];
		iAdminPubkeys = new byte[0][];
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

	public byte[][] getAdminPubkeys()
	{
		return iAdminPubkeys;
	}

	/**
	 * Null becomes an empty array so the field is never null; a non-null array is kept by
	 * reference.
	 */
	public void setAdminPubkeys(byte[][] aAdminPubkeys)
	{
		if(aAdminPubkeys != null)
		{
			this.iAdminPubkeys = aAdminPubkeys;
		}
		else
		{
			iAdminPubkeys = new byte[0][];
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(this.iNum);
		for(int i=0; i < this.iNum; i++)
		{
			this.iAdminIds[i].Externalize(oTLV);
			oTLV.WriteUscArrayTLV(this.iAdminPubkeys[i], this.iAdminPubkeys[i].length);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iNum = oTLV.ReadInt32TLV();
		List<TUserId> adminIds = new ArrayList<TUserId>();
		List<byte[]> adminPubkeys = new ArrayList<byte[]>();
		
		for(int i=0; i < this.iNum; i++)
		{
			TUserId adminId = new TUserId();
			adminId.Internalize(oTLV);
			adminIds.add(adminId);
			// The element length is read first and handed to ReadUscArrayTLV to obtain the key
			// bytes.
			adminPubkeys.add(oTLV.ReadUscArrayTLV(oTLV.ReadLengthTLV()));
		}
		iAdminIds = adminIds.toArray(new TUserId[adminIds.size()]);
		iAdminPubkeys = adminPubkeys.toArray(new byte[adminPubkeys.size()][]);
	}

}
