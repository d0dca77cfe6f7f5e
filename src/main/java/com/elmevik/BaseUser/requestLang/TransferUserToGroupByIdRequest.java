/*
 * Pairs user IDs with target group IDs, both held as TUserId, for the KRequestType.TTransferUser0
 * request. Externlize writes the count and then, per index, the user ID followed by its group ID;
 * Internalize reads the same interleaved order into two lists and swaps both arrays in only after
 * every pair is read.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 按用户ID将用户转移到组
 *
 */
public class TransferUserToGroupByIdRequest extends Request{
	
	/**
	 * Number of user and group pairs; both arrays need at least this many entries for Externlize.
	 */
	private int iNum = 0;
	private TUserId[] iUserIds = new TUserId[0];
	private TUserId[] iGroupIds = new TUserId[0];
	
	public TransferUserToGroupByIdRequest() {
		super(KRequestType.TTransferUser0.getRequestType());
	}
	
	public int getNum() {
		return iNum;
	}
	public void setNum(int aNum) {
		this.iNum = aNum;
	}
	public TUserId[] getGroupIds() {
		return iGroupIds;
	}
	public void setGroupIds(TUserId[] aGroupIds) {
		if(aGroupIds != null){
			this.iGroupIds = aGroupIds;
		}else{
			this.iGroupIds = new TUserId[0];
		}
	}
	public TUserId[] getUserIds() {
		return iUserIds;
	}
	public void setUserIds(TUserId[] aUserIds) {
		if(aUserIds != null){
			this.iUserIds = aUserIds;
		}else{
			this.iUserIds = new TUserId[0];
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i=0; i<iNum;i++){
			// The user and group at index i are written back to back, so with iNum 2 the stream
			// holds 2, user0, group0, user1, group1.
			iUserIds[i].Externalize(tlv);
			iGroupIds[i].Externalize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<TUserId> userIds = new ArrayList<TUserId>();
		List<TUserId> groupIds = new ArrayList<TUserId>();
		for(int i=0; i<iNum;i++){
			TUserId userId = new TUserId();
			userId.Internalize(tlv);
			userIds.add(userId);
			TUserId groupId = new TUserId();
			groupId.Internalize(tlv);
			groupIds.add(groupId);
		}
		iUserIds = userIds.toArray(new TUserId[0]);
		iGroupIds = groupIds.toArray(new TUserId[0]);
	}

}
