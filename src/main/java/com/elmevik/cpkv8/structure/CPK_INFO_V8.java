package com.elmevik.cpkv8.structure;

import com.elmevik.tlv1_2.TLV;

/**
 * CPK 矩阵信息（V8），ImportCPKInfoRequest 与 IIssuingResult 经其 Externlize、Internalize 读写。
 * A new object is writable as it is: every array starts empty.
 */
public class CPK_INFO_V8 {
	public byte[] kmcId = new byte[0];
	public byte[] mKey = new byte[0];
	public byte[] hKey = new byte[0];
	public byte[] signHashKey = new byte[0];
	public byte[] SBox = new byte[0];

	public int matrixID;
	public int after_time;
	public int before_time;
	public int row_num;
	public int column_num;
	public int key_size;

	public byte ecc_id;
	public byte store_type;
	public byte version;
	public byte reserve;

	public byte[] matrixElement = new byte[0];
	public byte[] matrixSignatureByKMC = new byte[0];
	public byte[] matrixSignatureByAll = new byte[0];
	public byte[] privateKey = new byte[0];
	public byte[] signPrivateKey = new byte[0];

	/**
	 * Wire order: five byte arrays, six int32 values, four uchar values, then five more byte
	 * arrays. Internalize reads exactly this order. Every byte array must be non-null, because its
	 * length is read when writing.
	 */
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteUscArrayTLV(kmcId, kmcId.length);
		tlv.WriteUscArrayTLV(mKey, mKey.length);
		tlv.WriteUscArrayTLV(hKey, hKey.length);
		tlv.WriteUscArrayTLV(signHashKey, signHashKey.length);
		tlv.WriteUscArrayTLV(SBox, SBox.length);

		tlv.WriteInt32TLV(matrixID);
		tlv.WriteInt32TLV(after_time);
		tlv.WriteInt32TLV(before_time);
		tlv.WriteInt32TLV(row_num);
		tlv.WriteInt32TLV(column_num);
		tlv.WriteInt32TLV(key_size);

		tlv.WriteUCharTLV(ecc_id);
		tlv.WriteUCharTLV(store_type);
		tlv.WriteUCharTLV(version);
		tlv.WriteUCharTLV(reserve);

		tlv.WriteUscArrayTLV(matrixElement, matrixElement.length);
		tlv.WriteUscArrayTLV(matrixSignatureByKMC, matrixSignatureByKMC.length);
		tlv.WriteUscArrayTLV(matrixSignatureByAll, matrixSignatureByAll.length);
		tlv.WriteUscArrayTLV(privateKey, privateKey.length);
		tlv.WriteUscArrayTLV(signPrivateKey, signPrivateKey.length);
	}

	/**
	 * Fills this object in place. Byte arrays are taken at the lengths sent, and nothing is checked
	 * against row_num, column_num or key_size.
	 */
	public void Internalize(TLV tlv) throws Exception {
		// Each length is read just before its array, so array sizes may change from one message to
		// the next. If a read throws, fields already read keep their new values and the rest keep
		// their old ones.
		kmcId = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		mKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		hKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		signHashKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		SBox = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());

		// The six int32 values sit between the two groups of arrays. Moving a field here without
		// moving it in Externlize shifts every field after it.
		matrixID = tlv.ReadInt32TLV();
		after_time = tlv.ReadInt32TLV();
		before_time = tlv.ReadInt32TLV();
		row_num = tlv.ReadInt32TLV();
		column_num = tlv.ReadInt32TLV();
		key_size = tlv.ReadInt32TLV();

		// These are held in signed Java bytes, so an unsigned value above 127 reads back negative.
		// Mask with 0xFF before comparing.
		ecc_id = tlv.ReadUCharTLV();
		store_type = tlv.ReadUCharTLV();
		version = tlv.ReadUCharTLV();
		reserve = tlv.ReadUCharTLV();

		// The second group of arrays comes after the four single bytes, in the same order
		// Externlize writes them.
		matrixElement = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		matrixSignatureByKMC = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		matrixSignatureByAll = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		privateKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
		signPrivateKey = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
	}
}
