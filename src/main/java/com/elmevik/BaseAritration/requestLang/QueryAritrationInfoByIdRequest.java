/*
 * Request to fetch arbitration records by id, carrying the operator id and an array of long ids.
 * Its layout matches the delete-by-id request: operator id, then count, then each id.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueryAritrationInfoByIdRequest extends Request {
	private TUserId operatorUserId;
	/**
	 * Number of ids, set from the array length or from the stream. Zero makes the getter return
	 * null.
	 */
	private int iNum;
	private long []lAritrationIds;
	public QueryAritrationInfoByIdRequest() {
		super(KRequestType.TQueryAritrationInfoByIdRequest.getRequestType());
		operatorUserId = new TUserId();
		iNum = 0;
		lAritrationIds = null;
	}
	/**
	 * Returns a new TUserId holding a copy of the bytes.
	 */
	public TUserId getOperatorUserId() {
		byte[] tmpId = Arrays.copyOf(operatorUserId.getUserId(), operatorUserId.getUserId().length);
		TUserId userId = new TUserId();
		userId.setUserId(tmpId);
		return userId;
	}
	public void setOperatorUserId(TUserId operatorUserId) {
		if(operatorUserId != null){
			byte[] tmpId = Arrays.copyOf(operatorUserId.getUserId(), operatorUserId.getUserId().length);
			this.operatorUserId.setUserId(tmpId);
		}
	}
	public int getNum() {
		return iNum;
	}
	public long[] getAritrationIds() {
		if(iNum > 0){
			return Arrays.copyOf(lAritrationIds, lAritrationIds.length);
		}
		return null;
	}
	/**
	 * Null leaves both the count and the ids unchanged. An empty array sets the count to zero, so
	 * the getter then returns null.
	 */
	public void setAritrationIds(long[] lAritrationIds) {
		if(lAritrationIds != null){
			iNum = lAritrationIds.length;
			this.lAritrationIds = Arrays.copyOf(lAritrationIds, lAritrationIds.length);
		}
	}
	
	/**
	 * Writes the operator id before the count. For ids {3, 7} the stream carries the id, then 2,
	 * 3, 7.
	 */
	@Override
	public void Externlize(TLV tlv) throws Exception{
		super.Externlize(tlv);
		operatorUserId.Externalize(tlv);
		tlv.WriteInt32TLV(iNum);
		for(int i = 0; i < iNum; i++){
			tlv.WriteInt64TLV(lAritrationIds[i]);
		}
	}
	
	/**
	 * Reads back in Externlize's order. The id array is replaced only when the count is positive.
	 */
	@Override
	public void Internalize(TLV tlv) throws Exception{
		super.Internalize(tlv);
		operatorUserId.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		if(iNum > 0){
			List<Long> ids = new ArrayList<Long>();
			for(int i = 0; i < iNum; i++){
				ids.add(tlv.ReadInt64TLV());
			}
			lAritrationIds = new long[ids.size()];
			for(int i = 0; i < lAritrationIds.length; i++){
				lAritrationIds[i] = ids.get(i);
			}
		}
	}
}
