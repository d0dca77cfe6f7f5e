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
		if (cpkInfo != null)
			this.cpkInfo = cpkInfo;
	}

	/**
	 * Wire order is the count and admin pairs, five byte arrays, six int32 values, four uchar
	 * values, then five more byte arrays. Internalize reads exactly this order, so any reordering
	 * must change both methods together.
	 */
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iNum);
		for (int i = 0; i < iNum; i++) {
			iAdminIds[i].Externalize(tlv);
			tlv.WriteUscArrayTLV(iAdminSigns[i], iAdminSigns[i].length);
		}

		// Every byte array field must be non-null, because its length is read when writing.
		tlv.WriteUscArrayTLV(cpkInfo.kmcId, cpkInfo.kmcId.length);
		tlv.WriteUscArrayTLV(cpkInfo.mKey, cpkInfo.mKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.hKey, cpkInfo.hKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.signHashKey, cpkInfo.signHashKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.SBox, cpkInfo.SBox.length);

		// The int32 fields are written in this order: matrixID, after_time, before_time, row_num,
		// column_num, key_size.
		tlv.WriteInt32TLV(cpkInfo.matrixID);
		tlv.WriteInt32TLV(cpkInfo.after_time);
		tlv.WriteInt32TLV(cpkInfo.before_time);
		tlv.WriteInt32TLV(cpkInfo.row_num);
		tlv.WriteInt32TLV(cpkInfo.column_num);
		tlv.WriteInt32TLV(cpkInfo.key_size);

		tlv.WriteUCharTLV(cpkInfo.ecc_id);
		tlv.WriteUCharTLV(cpkInfo.store_type);
		tlv.WriteUCharTLV(cpkInfo.version);
		tlv.WriteUCharTLV(cpkInfo.reserve);

		tlv.WriteUscArrayTLV(cpkInfo.matrixElement,
				cpkInfo.matrixElement.length);
		tlv.WriteUscArrayTLV(cpkInfo.matrixSignatureByKMC,
				cpkInfo.matrixSignatureByKMC.length);
		tlv.WriteUscArrayTLV(cpkInfo.matrixSignatureByAll,
				cpkInfo.matrixSignatureByAll.length);
		tlv.WriteUscArrayTLV(cpkInfo.privateKey, cpkInfo.privateKey.length);
		tlv.WriteUscArrayTLV(cpkInfo.signPrivateKey, cpkInfo.signPrivateKey.length);
	}

	/**
	 * Fills the existing cpkInfo object in place, so any reference obtained earlier from
	 * getCPK_info sees the decoded values.
	 */
	public void Internalize(TLV tlv) throws Exception {
		iNum = tlv.ReadInt32TLV();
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

		// Byte array fields are taken at the lengths sent, and nothing is checked against row_num,
		// column_num or key_size.
		cpkInfo.kmcId = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.mKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.hKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.signHashKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.SBox = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());

		cpkInfo.matrixID = tlv.ReadInt32TLV();
		cpkInfo.after_time = tlv.ReadInt32TLV();
		cpkInfo.before_time = tlv.ReadInt32TLV();
		cpkInfo.row_num = tlv.ReadInt32TLV();
		cpkInfo.column_num = tlv.ReadInt32TLV();
		cpkInfo.key_size = tlv.ReadInt32TLV();

		cpkInfo.ecc_id = tlv.ReadUCharTLV();
		cpkInfo.store_type = tlv.ReadUCharTLV();
		cpkInfo.version = tlv.ReadUCharTLV();
		cpkInfo.reserve = tlv.ReadUCharTLV();

		cpkInfo.matrixElement = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.matrixSignatureByKMC = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.matrixSignatureByAll = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.privateKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		cpkInfo.signPrivateKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());

	}
}
