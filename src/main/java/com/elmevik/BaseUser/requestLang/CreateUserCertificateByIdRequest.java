/*
 * Holds parallel arrays of user ids and temporary user public keys for the create-user-key
 * request. Externlize writes an Int32 count, then for each index the id's own encoding followed by
 * that user's temporary key as a byte-array TLV, so a count of 2 gives id0, key0, id1, key1. The
 * count comes from setNum, not from the arrays, so it must stay within both array lengths before
 * Externlize. Internalize reads the same order back and sizes both arrays to exactly the read
 * count.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class CreateUserCertificateByIdRequest extends Request
{
	/**
	 * Number of id/key pairs; the same index in both arrays belongs to one user.
	 */
	private int iNum;
	private TUserId[] iUserIds;
	private byte[][] iUserTempPubkeys;
	
	public CreateUserCertificateByIdRequest()
	{
		super(KRequestType.TCreateUserKey.getRequestType());
		iNum = 0;
		iUserIds = new TUserId[0];
		iUserTempPubkeys = new byte[0][];
	}

	public int getNum()
	{
		return iNum;
	}

	public void setNum(int aNum)
	{
		this.iNum = aNum;
	}

	public TUserId[] getUserIds()
	{
		return iUserIds;
	}

	public void setUserIds(TUserId[] aUserIds)
	{
		if(aUserIds != null)
		{
			this.iUserIds = aUserIds;
		}
		else
		{
			iUserIds = new TUserId[0];
		}
	}

	public byte[][] getUserTempPubkeys()
	{
		return iUserTempPubkeys;
	}

	/**
	 * Null becomes an empty array so later reads never see null; a non-null array is stored by
	 * reference, not copied.
	 */
	public void setUserTempPubkeys(byte[][] aUserPubkeys)
	{
		if(aUserPubkeys != null)
		{
			this.iUserTempPubkeys = aUserPubkeys;
		}
		else
		{
			iUserTempPubkeys = new byte[0][];
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(this.iNum);
		for(int i=0; i < this.iNum; i++)
		{
			this.iUserIds[i].Externalize(oTLV);
			oTLV.WriteUscArrayTLV(this.iUserTempPubkeys[i], this.iUserTempPubkeys[i].length);
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iNum = oTLV.ReadInt32TLV();
		List<TUserId> userIds = new ArrayList<TUserId>();
		List<byte[]> userTempPubkeys = new ArrayList<byte[]>();
		
		for(int i=0; i < this.iNum; i++)
		{
			TUserId userId = new TUserId();
			userId.Internalize(oTLV);
			userIds.add(userId);
			// The element length is read first and passed to ReadUscArrayTLV to obtain the key
			// bytes.
			userTempPubkeys.add(oTLV.ReadUscArrayTLV(oTLV.ReadLengthTLV()));
		}
		iUserIds = userIds.toArray(new TUserId[userIds.size()]);
		iUserTempPubkeys = userTempPubkeys.toArray(new byte[userTempPubkeys.size()][]);
	}

}
