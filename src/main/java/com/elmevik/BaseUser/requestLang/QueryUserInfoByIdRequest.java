/*
 * Holds TUserId values for the KRequestType.TGetUser0 request and moves them to and from a TLV
 * stream. Each entry is preceded by a 32-bit count of its ID bytes before the TUserId serializes
 * itself, and Internalize reads that count and discards it, leaving TUserId.Internalize to consume
 * the rest.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过用户ID查询用户信息
 *
 */
public class QueryUserInfoByIdRequest extends Request{

	private int iNum = 0;
	private TUserId[] iUserIds = new TUserId[0];
	
	public QueryUserInfoByIdRequest() {
		super(KRequestType.TGetUser0.getRequestType());
	}

	public int getNum() {
		return iNum;
	}
	
	public void setNum(int aNum) {
		this.iNum = aNum;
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
		for(int i=0; i<iNum; i++){
			// Internalize expects and skips one int before each ID, so dropping this write would
			// shift every later read.
			tlv.WriteInt32TLV(iUserIds[i].getUserId().length);
			iUserIds[i].Externalize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<TUserId> userIds = new ArrayList<TUserId>();
		for(int i=0; i<iNum; i++){
			TUserId userId = new TUserId();
			tlv.ReadInt32TLV();
			userId.Internalize(tlv);
			userIds.add(userId);
		}
		iUserIds = userIds.toArray(new TUserId[0]);
	}

}
