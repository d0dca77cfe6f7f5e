/*
 * Holds raw byte user IDs for the KRequestType.TGetCert0 request and serializes them as a count
 * followed by that many byte arrays. Internalize reads the count, rejects a negative one, then
 * reads each array using the length from ReadLengthTLV.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过用户ID查询用户证书
 *
 */
public class QueryUserCertificateByIdRequest extends Request{

	private int iNum = 0;
	private byte[][] iUserIds = new byte[0][];
	
	public QueryUserCertificateByIdRequest() {
		super(KRequestType.TGetCert0.getRequestType());
		
	}

	public int getNum() {
		return iNum;
	}
	
	public void setNum(int aNum) {
		this.iNum = aNum;
	}
	
	public byte[][] getUserIds() {
		return iUserIds;
	}
	
	public void setUserIds(byte[][] aUserIds) {
		if(aUserIds != null){
			this.iUserIds = aUserIds;
		}else{
			this.iUserIds = new byte[0][];
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i=0; i<iNum; i++){
			// Each ID is written with its own byte length, so IDs may differ in size; iNum must
			// not exceed the number of stored IDs.
			tlv.WriteUscArrayTLV(iUserIds[i], iUserIds[i].length);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<byte[]> userIds = new ArrayList<byte[]>();
		for(int i=0; i<iNum; i++){
			userIds.add(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
		}
		iUserIds = userIds.toArray(new byte[0][]);
	}

}
