/*
 * Carries an admin count and parallel arrays of user ids and signatures for the
 * get-system-public-key request type. Externlize writes the count, then the id and its signature
 * array for each entry; Internalize reads them back in that order and replaces both arrays.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class GetSystemPubKeyRequest extends Request {

	/**
	 * Set separately from the arrays; writing with a count of 2 emits the count, then id 0,
	 * signature 0, id 1 and signature 1, so both arrays need at least two entries.
	 */
	private int iNum = 0;

	private TUserId[] iAdminIds = new TUserId[0];

	private byte[][] iAdminSigns = new byte[0][];

	public GetSystemPubKeyRequest() {
		super(KRequestType.TGetSystemPubKey.getRequestType());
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
		if (aAdminIds != null)
			this.iAdminIds = aAdminIds;
		else
			this.iAdminIds = new TUserId[0];
	}

	public byte[][] getAdminSigns() {
		return iAdminSigns;
	}

	public void setAdminSigns(byte[][] aAdminSigns) {
		if (aAdminSigns != null)
			this.iAdminSigns = aAdminSigns;
		else
			this.iAdminSigns = new byte[0][];
	}

	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for (int i = 0; i < iNum; i++) {
			iAdminIds[i].Externalize(tlv);
			tlv.WriteUscArrayTLV(iAdminSigns[i], iAdminSigns[i].length);
		}
	}

	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		// Negative counts fail here; after a successful read the count equals both array lengths.
		if (iNum < 0)
			throw new Exception("invalid count: " + iNum);
		List<TUserId> adminIds = new ArrayList<TUserId>();
		List<byte[]> adminSigns = new ArrayList<byte[]>();
		for (int i = 0; i < iNum; i++) {
			TUserId adminId = new TUserId();
			adminId.Internalize(tlv);
			adminIds.add(adminId);
			adminSigns.add(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
		}
		iAdminIds = adminIds.toArray(new TUserId[0]);
		iAdminSigns = adminSigns.toArray(new byte[0][]);
	}
}
