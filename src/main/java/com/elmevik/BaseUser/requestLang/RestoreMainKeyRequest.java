/*
 * Carries admin IDs with one signature each, plus the mainKeyEnc byte array, for the
 * KRequestType.TRestoreMainKey request. Externlize writes the count, then each ID followed by its
 * signature bytes, and finally mainKeyEnc; Internalize reads them back in that order and replaces
 * the arrays only after every pair has been read.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RestoreMainKeyRequest extends Request{
	
	/**
	 * Number of admin ID and signature pairs; both arrays need at least this many entries before
	 * Externlize runs.
	 */
	private int iNum = 0;
	private TUserId[] iAdminIds = new TUserId[0];
	private byte[][] iAdminSigns = new byte[0][];
	private byte[] mainKeyEnc;
	
	public RestoreMainKeyRequest() {
		super(KRequestType.TRestoreMainKey.getRequestType());
	}

	public byte[] getMainKeyEnc() {
		return mainKeyEnc;
	}

	public void setMainKeyEnc(byte[] mainKeyEnc) {
		// Null is ignored and the previous value kept; otherwise a copy is stored, whereas the
		// array setters below keep the caller's array itself.
		if(mainKeyEnc != null)
			this.mainKeyEnc = Arrays.copyOf(mainKeyEnc, mainKeyEnc.length);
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
	
	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for(int i=0; i<iNum; i++){
			iAdminIds[i].Externalize(tlv);
			tlv.WriteUscArrayTLV(iAdminSigns[i], iAdminSigns[i].length);
		}
		// mainKeyEnc starts as null, so setMainKeyEnc must have been given an array before this
		// line reads its length.
		tlv.WriteUscArrayTLV(mainKeyEnc, mainKeyEnc.length);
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
		mainKeyEnc = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
	}
	
}
