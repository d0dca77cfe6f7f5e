/*
 * Request that adds arbitration results, pairing each arbitration id with an AritrationResultInfo
 * and also carrying the operator id. After the base fields, the count and the operator id, entries
 * are written interleaved, each id followed by its result. Internalize reads them back in the same
 * order.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.BaseAritration.AritrationResultInfo;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddAritrationResultInfoRequest extends Request {
	/**
	 * Count shared by both arrays, and each of the two setters overwrites it with its own
	 * argument's length. Both arrays must therefore be set with the same length before Externlize,
	 * which indexes each of them up to iNum.
	 */
	private int iNum;
	private TUserId operatorUserId;
	private long []lAritrationIds;
	private AritrationResultInfo []aritrationResultInfos;
	public AddAritrationResultInfoRequest() {
		super(KRequestType.TAddAritrationResultInfoRequest.getRequestType());
		iNum = 0;
		operatorUserId = new TUserId();
		lAritrationIds = null;
		aritrationResultInfos = null;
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
	 * Null when the count is zero. Otherwise it returns a copy, so callers cannot change the
	 * stored ids.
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
	 * Shallow copy, so the result objects are shared with this request.
	 */
	public AritrationResultInfo[] getAritrationResultInfos() {
		if(iNum > 0){
			return Arrays.copyOf(aritrationResultInfos, aritrationResultInfos.length);
		}
		return null;
	}
	public void setAritrationResultInfos(
			AritrationResultInfo[] aritrationResultInfos) {
		if(aritrationResultInfos != null){
			iNum = aritrationResultInfos.length;
			this.aritrationResultInfos = Arrays.copyOf(aritrationResultInfos,
					aritrationResultInfos.length);
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception{
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		operatorUserId.Externalize(tlv);
		for(int i = 0; i < iNum; i++){
			tlv.WriteInt64TLV(lAritrationIds[i]);
			aritrationResultInfos[i].Externlize(tlv);
		}
	}
	/**
	 * Reads the count and the operator id, then iNum pairs, so for iNum = 2 it reads id0, result0,
	 * id1, result1. Ids are collected in a List<Long> and unboxed into a long array, and both
	 * arrays are rebuilt only when the count is positive.
	 */
	@Override
	public void Internalize(TLV tlv) throws Exception{
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		operatorUserId.Internalize(tlv);
		if(iNum > 0){
			List<Long> ids = new ArrayList<Long>();
			List<AritrationResultInfo> infos = new ArrayList<AritrationResultInfo>();
			for(int i = 0; i < iNum; i++){
				ids.add(tlv.ReadInt64TLV());
				AritrationResultInfo info = new AritrationResultInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			lAritrationIds = new long[ids.size()];
			for(int i = 0; i < lAritrationIds.length; i++){
				lAritrationIds[i] = ids.get(i);
			}
			aritrationResultInfos = infos.toArray(new AritrationResultInfo[infos.size()]);
		}
	}
}
