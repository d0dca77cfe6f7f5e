/*
 * Packs a system type, a TUserId and a list of configuration UUID strings, and converts them to
 * and from a TLV stream. The UUIDs are held in strConfigUUIDs, though the accessors are named for
 * config ids. The count iNum is written before them and decides how many strings Internalize
 * reads. Getters and setters copy the user id bytes and the string array.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeleteAssociationRequest extends Request 
{
	private int iSystemType = 0;
	
	private TUserId userId = new TUserId();
	
	private int iNum = 0;
	
	private String[] strConfigUUIDs = null;
	
    public int getSystemType() {
		return iSystemType;
	}

	public void setSystemType(int iSystemType_) {
		this.iSystemType = iSystemType_;
	}
	
	public DeleteAssociationRequest()
    {
		super(KRequestType.TDeleteAssociationRequest.getRequestType());
	}

	public TUserId getUserId() {
		byte[] userIdData = Arrays.copyOf(userId.getUserId(), userId.getUserId().length);
		TUserId retUserId = new TUserId();
		retUserId.setUserId(userIdData);
		return retUserId;
	}

	public void setUserId(TUserId userId_) 
	{
		if(userId_ != null)
		{
			byte[] userIdData = Arrays.copyOf(userId_.getUserId(), userId_.getUserId().length);
			this.userId.setUserId(userIdData);
		}
	}

	public int getNum() {
		return iNum;
	}
	
	/**
	 * Null when the count is zero, even after an empty array was set.
	 */
	public String[] getConfigIds()
	{
		if(iNum > 0)
		{
			return  Arrays.copyOf(strConfigUUIDs, strConfigUUIDs.length);
		}
		
		return null;
	}
	
	/**
	 * A null array leaves the current UUIDs and count unchanged.
	 */
	public void setConfigIds(String[] lConfigIds_) 
	{
		if(lConfigIds_ != null)
		{
			this.iNum = lConfigIds_.length;
			this.strConfigUUIDs = Arrays.copyOf(lConfigIds_, lConfigIds_.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iSystemType);
		userId.Externalize(tlv);
		
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++)
		{
			tlv.WriteUnicodeTLV(strConfigUUIDs[i], strConfigUUIDs[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		
		iSystemType = tlv.ReadInt32TLV();
		userId.Internalize(tlv);
		
		// Each UUID is read as a length followed by that many characters; with a count of zero or
		// below nothing is read and strConfigUUIDs keeps its earlier value.
		iNum = tlv.ReadInt32TLV();
		
		if(iNum > 0)
		{
			List<String> configUUIDs = new ArrayList<String>();
			
			for(int i = 0; i < iNum; i++)
			{
				int length = tlv.ReadLengthTLV();
				configUUIDs.add(tlv.ReadUnicodeTLV(length));
			}
			strConfigUUIDs = configUUIDs.toArray(new String[configUUIDs.size()]);
		}
		return;
	}
}
