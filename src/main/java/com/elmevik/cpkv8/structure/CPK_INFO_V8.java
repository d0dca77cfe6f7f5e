package com.elmevik.cpkv8.structure;

/**
 * CPK 矩阵信息（V8），ImportCPKInfoRequest 与 IIssuingResult 按字段读写。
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
}
