/*
 * Carries admin IDs, one signature per admin, and a backup data block for the
 * KRequestType.TRestoreSystem request. The stream holds a count, then for each admin its TUserId
 * followed by its signature bytes, then the backup bytes; Internalize reads them back in that
 * order, rejecting a negative count before anything else.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统恢复请求
 *
 */
public class RestoreSystemRequest extends Request{

	private int iNum = 0;
	private TUserId[] iAdminIds = new TUserId[0];
	private byte[][] iAdminSigns = new byte[0][];
	/**
	 * Starts as an empty array, so Externlize writes a zero-length block when no backup data was
	 * set.
	 */
	private byte[] iBackUpData = new byte[0];
	
	public RestoreSystemRequest() {
		super(KRequestType.TRestoreSystem.getRequestType());
	}
	
	public int getNum() {
		return iNum;
	}
	public void setNum(int aNum) {
		this.iNum = aNum;
	}
	public TUserId[] getAdminIds() {
		return iAdminIds;
	}
	public void setAdminIds(TUserId[] aAdminIds) {
		if(aAdminIds != null){
			this.iAdminIds = aAdminIds;
		}
		else{
			this.iAdminIds = new TUserId[0];
		}
	}
	public byte[][] getAdminSigns() {
		return iAdminSigns;
	}
	public void setAdminSigns(byte[][] aAdminSigns) {
		if(aAdminSigns != null){
			this.iAdminSigns = aAdminSigns;
		}
		else{
			this.iAdminSigns = new byte[0][];
		}
	}
	public byte[] getBackUpData() {
		return iBackUpData;
	}
	public void setBackUpData(byte[] aBackUpData) {
		// A null argument is ignored, leaving the previous data; the given array is stored without
		// copying.
		if(aBackUpData != null){
			this.iBackUpData = aBackUpData;
		}
	}
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i=0; i<iNum; i++){
			// The ID and signature at the same index are written as one pair, so both arrays must
			// be aligned and hold at least iNum entries.
			iAdminIds[i].Externalize(tlv);
			tlv.WriteUscArrayTLV(iAdminSigns[i], iAdminSigns[i].length);
		}
		tlv.WriteUscArrayTLV(iBackUpData, iBackUpData.length);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		if(iNum < 0){
			throw new Exception("Invalid count: " + iNum);
		}
		List<TUserId> adminIds = new ArrayList<TUserId>();
		List<byte[]> adminSigns = new ArrayList<byte[]>();
		for(int i=0; i<iNum; i++){
			TUserId adminId = new TUserId();
			adminId.Internalize(tlv);
			adminIds.add(adminId);
			adminSigns.add(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
		}
		iAdminIds = adminIds.toArray(new TUserId[0]);
		iAdminSigns = adminSigns.toArray(new byte[0][]);
		iBackUpData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
	}
	
	
}
