package com.elmevik.BaseUser;

import PKIforJava.ECCrypto_Decrypto;
import PKIforJava.SM3;
import PKIforJava.SM3_context;

import com.elmevik.TWBase.Constants;
import com.elmevik.TWBase.InternalId;
import com.elmevik.TWBase.RESULT;
import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.sql.Timestamp;
import java.util.Arrays;

/**
 * Group record serialized through a TLV. The nested ids write themselves first, then the scalar
 * fields.
 */
public class GroupInformation
{
	private InternalId iInternalId;
	private TUserId iGroupId;
	private String iName;
	private Timestamp iCreatedTime;
	private int iGroupType;
	private int iNum;
	private String iComment;
	private int iReserve0;
	private int iReserve1;
	public GroupInformation()
	{
		iInternalId = new InternalId();
		iGroupId = new TUserId();
		iName = new String();
		// Creation time defaults to the moment of construction.
		iCreatedTime = new Timestamp(System.currentTimeMillis());
		iNum = 0;
		iGroupType = 0;
		iComment = new String();
		iReserve0 = 0;
		iReserve1 = 0;
	}
	/**
	 * The reserve fields are not copied and stay 0. The id objects and the Timestamp are shared
	 * references, so changing one through either object affects both.
	 */
	public GroupInformation(GroupInformation aGroupInformation)
	{
		if (aGroupInformation == null)
		{
			iInternalId = new InternalId();
			iGroupId = new TUserId();
			iName = new String();
			iCreatedTime = new Timestamp(System.currentTimeMillis());
			iNum = 0;
			iGroupType = 0;
			iComment = new String();
			iReserve0 = 0;
			iReserve1 = 0;
		}
		else
		{
			iInternalId = aGroupInformation.getiInternalId();
			iGroupId = aGroupInformation.getGroupId();
			iName = aGroupInformation.getName();
			iCreatedTime = aGroupInformation.getCreatTime();
			iNum = aGroupInformation.getiNum();
			iGroupType = aGroupInformation.getGroupType();
			iComment = aGroupInformation.getComment();
		}
	}
	public TUserId getGroupId()
	{
		return iGroupId;
	}
	public void setGroupId(TUserId GroupId)
	{
		this.iGroupId = GroupId;
	}
	public String getName()
	{
		return iName;
	}
	public void setName(String Name)
	{
		this.iName = Name;
	}
	public Timestamp getCreatTime()
	{
		return iCreatedTime;
	}
	public void setCreatedTime(Timestamp CreatedTime)
	{
		this.iCreatedTime = CreatedTime;
	}
	public int getiNum()
	{
		return iNum;
	}
	public void setiNum(int Num)
	{
		this.iNum = Num;
	}

	public int getGroupType()
	{
		return iGroupType;
	}
	public void setGroupType(int GroupType)
	{
		this.iGroupType = GroupType;
	}
	public InternalId getiInternalId()
	{
		return iInternalId;
	}
	public void setiInternalId(InternalId iInternalId)
	{
		this.iInternalId = iInternalId;
	}
	public String getComment()
	{
		return iComment;
	}
	public void setComment(String Comment)
	{
		this.iComment = Comment;
	}
	public int getReserve0()
	{
		return iReserve0;
	}
	public void setReserve0(int aReserve0)
	{
		this.iReserve0 = aReserve0;
	}
	public int getReserve1()
	{
		return iReserve1;
	}
	public void setReserve1(int aReserve1)
	{
		this.iReserve1 = aReserve1;
	}
	public int Externalize(TLV tlv)  throws Exception
	{
		iInternalId.Externalize(tlv);
		iGroupId.Externalize(tlv);
		tlv.WriteUnicodeTLV(iName, iName.length());
		tlv.WriteInt64TLV(iCreatedTime.getTime());
		tlv.WriteInt32TLV(iGroupType);
		tlv.WriteInt32TLV(iNum);
		tlv.WriteUnicodeTLV(iComment, iComment.length());
		tlv.WriteInt32TLV(iReserve0);
		tlv.WriteInt32TLV(iReserve1);
		return RESULT.ErrNone.GetNum();
	}
	public int Internalize(TLV tlv)  throws Exception
	{
		iInternalId.Internalize(tlv);
		iGroupId.Internalize(tlv);
		iName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		// Updates the existing Timestamp in place. A Timestamp shared by the copy constructor
		// changes in both objects.
		iCreatedTime.setTime(tlv.ReadInt64TLV());
		iGroupType = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
		iComment = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iReserve0 = tlv.ReadInt32TLV();
		iReserve1 = tlv.ReadInt32TLV();
		return RESULT.ErrNone.GetNum();
	}
	
	/**
	 * Builds a 64-byte id from the SM3 digest of name plus the current time. The 32-byte digest is
	 * written out in hex characters and padded with '0'. The same name gives a different id at a
	 * different moment.
	 */
	public static TUserId generalGroupId(String groupName)
	{
		TUserId userId = new TUserId();
		
		byte[] id = new byte[Constants.TUserIdLength];
		// Padding in case the hex string is shorter than 64 bytes.
		Arrays.fill(id, (byte)'0');
		
		Timestamp curTime = new Timestamp(System.currentTimeMillis());
		
		String nameAndTime = groupName + curTime.toString();
		
		byte[] digest = new byte[32];
		SM3_context ctx = new SM3_context();
		SM3.INSTANCE.sm3_starts(ctx);
		SM3.INSTANCE.sm3_update(ctx, nameAndTime.getBytes(), nameAndTime.getBytes().length);
		SM3.INSTANCE.sm3_finish(ctx, digest);
		
		String hexstring = ECCrypto_Decrypto.HexcharArrayToHexString(ECCrypto_Decrypto.charArrayTOHexcharArray(ECCrypto_Decrypto.buffertoCharArray(digest)));
		
		// The hex string's length must not exceed 64 or arraycopy throws.
		System.arraycopy(hexstring.getBytes(), 0, id, 0, hexstring.getBytes().length);
		
		userId.setUserId(id);
		
		return userId;
	}
}
