/*
 * Request to delete arbitration results, each identified by an arbitration id paired with the
 * admin id that gave the result, plus the operator id. After the base fields it writes the count,
 * the operator id, then each arbitration id followed by its admin id. Internalize reads back in
 * the same order.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeleteAritrationResultInfoRequest extends Request {
	/**
	 * Count shared by both arrays, and setAritrationIds and setAritrationAdminIds each overwrite
	 * it. Both arrays need the same length before serializing, since Externlize indexes each up to
	 * iNum.
	 */
	private int iNum;
	private TUserId operatorUserId;
	private long []lAritrationIds;
	private TUserId []aritrationAdminIds;
	public DeleteAritrationResultInfoRequest() {
		super(KRequestType.TDeleteAritrationResultInfoRequest.getRequestType());
		iNum = 0;
		operatorUserId = new TUserId();
		lAritrationIds = null;
		aritrationAdminIds = null;
	}
	
	public int getNum() {
		return iNum;
	}
	public TUserId getOperatorUserId() {
		byte []tmpId = Arrays.copyOf(operatorUserId.getUserId(), operatorUserId.getUserId().length);
		TUserId tmpUser = new TUserId();
		tmpUser.setUserId(tmpId);
		return tmpUser;
	}
	
	public void setOperatorUserId(TUserId userid) {
		if(userid != null){
			byte []tmpId = Arrays.copyOf(userid.getUserId(), userid.getUserId().length);
			operatorUserId.setUserId(tmpId);
		}
	}
	
	/**
	 * Null when the count is zero. Otherwise it returns a copy of the stored ids.
	 */
	public long[] getAritrationIds() {
		if(iNum > 0){
			return Arrays.copyOf(lAritrationIds, lAritrationIds.length);
		}
		return null;
	}
	public void setAritrationIds(long[] lAritrationIds) {
		if(lAritrationIds != null){
			iNum = lAritrationIds.length;
			this.lAritrationIds = Arrays.copyOf(lAritrationIds,
					lAritrationIds.length);
		}
	}
	
	/**
	 * Deep copy: builds a new TUserId over copied bytes for each entry, using iNum as the length.
	 * A count of zero returns null.
	 */
	public TUserId[] getAritrationAdminIds() {
		if(iNum > 0){
			TUserId []adminIds = new TUserId[iNum];
			for(int i = 0; i < iNum; i++){
				byte []tmpId = Arrays.copyOf(aritrationAdminIds[i].getUserId(),
						aritrationAdminIds[i].getUserId().length);
				adminIds[i] = new TUserId();
				adminIds[i].setUserId(tmpId);
			}
			return adminIds;
		}
		return null;
	}
	
	/**
	 * Copies each admin id's bytes into a new TUserId, so later changes to the caller's ids are
	 * not seen here. A null array is ignored, but every element must be non-null.
	 */
	public void setAritrationAdminIds(TUserId[] aritrationAdminIds) {
		if(aritrationAdminIds != null){
			iNum = aritrationAdminIds.length;
			this.aritrationAdminIds = new TUserId[iNum];
			for(int i = 0; i < iNum; i++){
				byte []tmpId = Arrays.copyOf(aritrationAdminIds[i].getUserId(),
						aritrationAdminIds[i].getUserId().length);
				this.aritrationAdminIds[i] = new TUserId();
				this.aritrationAdminIds[i].setUserId(tmpId);
			}
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception{
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		operatorUserId.Externalize(tlv);
		for(int i = 0; i < iNum; i++){
			tlv.WriteInt64TLV(lAritrationIds[i]);
			aritrationAdminIds[i].Externalize(tlv);
		}
	}
	/**
	 * For iNum = 2 it reads id0, admin0, id1, admin1. The arrays are rebuilt only when the count
	 * is positive.
	 */
	@Override
	public void Internalize(TLV tlv) throws Exception{
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		operatorUserId.Internalize(tlv);
		if(iNum > 0){
			List<Long> ids = new ArrayList<Long>();
			List<TUserId> adminIds = new ArrayList<TUserId>();
			for(int i = 0; i < iNum; i++){
				ids.add(tlv.ReadInt64TLV());
				TUserId adminId = new TUserId();
				adminId.Internalize(tlv);
				adminIds.add(adminId);
			}
			lAritrationIds = new long[ids.size()];
			for(int i = 0; i < lAritrationIds.length; i++){
				lAritrationIds[i] = ids.get(i);
			}
			aritrationAdminIds = adminIds.toArray(new TUserId[adminIds.size()]);
		}
	}
}
