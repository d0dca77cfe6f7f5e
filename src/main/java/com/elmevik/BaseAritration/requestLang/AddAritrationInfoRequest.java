/*
 * Request that carries an operator id and a batch of arbitration records to add, with TLV
 * serialization on top of the base Request fields. The wire order is: base fields, the record
 * count, the operator id, then each record in turn.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationInfo;
import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddAritrationInfoRequest extends Request {
	/**
	 * Record count, set from the array length in setAritrationInfos or from the stream in
	 * Internalize. It controls both the getter and the serialization loop.
	 */
	private int iNum;
	private TUserId operatorUserId;
	private AritrationInfo[] aritrationInfos;
	public AddAritrationInfoRequest() {
		super(KRequestType.TAddAritrationInfoRequest.getRequestType());
		iNum = 0;
		operatorUserId = new TUserId();
		aritrationInfos = null;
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
	 * Returns a shallow copy of the array, so the AritrationInfo objects themselves are shared.
	 * With a count of zero the result is null, not an empty array.
	 */
	public AritrationInfo[] getAritrationInfos() {
		if(iNum > 0){
			return Arrays.copyOf(aritrationInfos, aritrationInfos.length);
		}
		return null;
	}
	public void setAritrationInfos(AritrationInfo[] aritrationInfos) {
		if(aritrationInfos != null){
			iNum = aritrationInfos.length;
			this.aritrationInfos = Arrays.copyOf(aritrationInfos,
					aritrationInfos.length);
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception{
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		operatorUserId.Externalize(tlv);
		for(int i = 0; i < iNum; i++){
			aritrationInfos[i].Externlize(tlv);
		}
	}
	/**
	 * The array is rebuilt only when the count read is positive. Each record is created fresh and
	 * filled by its own Internalize.
	 */
	@Override
	public void Internalize(TLV tlv) throws Exception{
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		operatorUserId.Internalize(tlv);
		if(iNum > 0){
			List<AritrationInfo> infos = new ArrayList<AritrationInfo>();
			for(int i = 0; i < iNum; i++){
				AritrationInfo info = new AritrationInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			aritrationInfos = infos.toArray(new AritrationInfo[infos.size()]);
		}
	}
}
