/*
 * Bundles an admin count, parallel arrays of admin ids and signatures, and a CPK information
 * structure for the import-CPK-info request type. Externlize writes the count and each id with its
 * signature, then hands the same TLV stream to the CPK structure; Internalize mirrors this,
 * rebuilding the arrays and filling the existing CPK object in place.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.cpkv8.structure.CPK_INFO_V8;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName：ImportCPKInfoRequest.java
 *
 * @Description cpk导入，兼容V8
 */
public class ImportCPKInfoRequest extends Request {

	/**
	 * Externlize iterates this many times, so the count has to stay within the lengths of both
	 * arrays.
	 */
	private int iNum = 0;

	private TUserId[] iAdminIds = new TUserId[0];

	private byte[][] iAdminSigns = new byte[0][];

	private CPK_INFO_V8 cpkInfo = new CPK_INFO_V8();

	public ImportCPKInfoRequest() {
		super(KRequestType.TImportCPKInfo.getRequestType());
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

	public CPK_INFO_V8 getCPK_info() {
		if (cpkInfo == null)
			cpkInfo = new CPK_INFO_V8();
		return cpkInfo;
	}

	public void setCPK_info(CPK_INFO_V8 cpkInfo) {
		// A null argument is ignored and the current CPK object is kept.
		if (cpkInfo != null)
			this.cpkInfo = cpkInfo;
	}

	/**
	 * Wire order is the count and admin pairs, then the CPK information in its own order.
	 * Internalize reads exactly this order, so any reordering must change both methods together.
	 */
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for (int i = 0; i < iNum; i++) {
			iAdminIds[i].Externalize(tlv);
			tlv.WriteUscArrayTLV(iAdminSigns[i], iAdminSigns[i].length);
		}

		cpkInfo.Externlize(tlv);
	}

	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
		// A negative count stops the read before the CPK data is touched; a count of zero reads no
		// admin entries and goes straight to the CPK structure.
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

		cpkInfo.Internalize(tlv);

	}
}
