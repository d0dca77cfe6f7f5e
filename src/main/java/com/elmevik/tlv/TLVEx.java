/*
 * Reads and writes TLV records on a Source through static methods. Writers append at used and
 * enlarge DataStore when needed. Readers consume from pointer, and only after checking the type
 * byte and that the whole record lies within used. A Source built for writing comes from
 * InitializeEmptySource and leaves through Externalize, and InitializeSourceFromData reverses
 * Externalize for reading. Values must be read back in the order they were written.
 */
package com.elmevik.tlv;

import com.elmevik.Network_Client.IntBytesExchange;
import com.elmevik.tlv1_2.Source;

import java.util.Arrays;

/**
 * 静态 TLV 读写，直接操作 tlv1_2.Source，记录格式与 tlv1_2.TLV 相同：
 * Int32 为类型 10、长度字节 1、4 字节小端值；字节串为类型 2、4 字节小端长度、数据；
 * Externalize 的输出带 5 字节头（类型 2、used 的小端长度），与 TLV.SourceOutputTLV 一致。
 */
public class TLVEx {
	private static final int TLV_UCHARARRAY = 2;
	private static final int TLV_INT32 = 10;
	private static final int KSequenceLength = 5;
	/**
	 * Sets the starting buffer size and also the spare room that Grow adds each time it enlarges
	 * the buffer.
	 */
	private static final int KDefaultSourceLength = 10240;
	private static final IntBytesExchange changer = new IntBytesExchange();

	public static Source InitializeEmptySource() {
		Source source = new Source();
		source.DataStore = new byte[KDefaultSourceLength];
		source.alloc = KDefaultSourceLength;
		return source;
	}

	/**
	 * 去掉 5 字节头，从头开始读取。
	 */
	public static Source InitializeSourceFromData(byte[] aData, int aDataLength) throws Exception {
		if (aData == null || aDataLength < KSequenceLength || aDataLength > aData.length)
			throw new Exception("ErrGeneral");
		int length = ReadInt(aData, 1);
		// The header may not claim more bytes than follow it. With aDataLength 25 the length can
		// be at most 20, and any bytes after that are dropped.
		if (length < 0 || length > aDataLength - KSequenceLength)
			throw new Exception("ErrGeneral");
		Source source = new Source();
		source.DataStore = new byte[length];
		System.arraycopy(aData, KSequenceLength, source.DataStore, 0, length);
		// alloc equals used here, so any later write to this Source first makes Grow enlarge it.
		source.alloc = length;
		source.used = length;
		return source;
	}

	public static void WriteUInt8String(Source source, byte[] aData, int aLength) throws Exception {
		// Only the first aLength bytes of aData are written, so a prefix of a larger array is
		// allowed.
		if (aData == null || aLength < 0 || aLength > aData.length)
			throw new Exception("ErrGeneral");
		Grow(source, aLength + KSequenceLength);
		source.DataStore[source.used] = (byte) TLV_UCHARARRAY;
		WriteInt(source.DataStore, source.used + 1, aLength);
		System.arraycopy(aData, 0, source.DataStore, source.used + KSequenceLength, aLength);
		// A 3-byte string takes 8 bytes: the type byte, the 4-byte length and the data.
		source.used += aLength + KSequenceLength;
	}

	public static void WriteInt32(Source source, int aInt32) throws Exception {
		Grow(source, 6);
		source.DataStore[source.used] = (byte) TLV_INT32;
		source.DataStore[source.used + 1] = (byte) 1;
		WriteInt(source.DataStore, source.used + 2, aInt32);
		source.used += 6;
	}

	public static byte[] Externalize(Source source) {
		// The header length counts only the used bytes, so the output is exactly used + 5 bytes,
		// whatever alloc is.
		byte[] aData = new byte[source.used + KSequenceLength];
		aData[0] = (byte) TLV_UCHARARRAY;
		WriteInt(aData, 1, source.used);
		System.arraycopy(source.DataStore, 0, aData, KSequenceLength, source.used);
		return aData;
	}

	/**
	 * 当前字节串记录的长度字段，不移动读位置。
	 */
	public static int ReadCurrentItemLength(Source source) throws Exception {
		Check(source, TLV_UCHARARRAY, KSequenceLength);
		return ReadInt(source.DataStore, source.pointer + 1);
	}

	public static byte[] ReadUInt8String(Source source, int aLength) throws Exception {
		// The caller must already know the exact length. A mismatch throws before any data is read
		// or the pointer moves.
		if (aLength < 0 || ReadCurrentItemLength(source) != aLength)
			throw new Exception("length Exception");
		Check(source, TLV_UCHARARRAY, KSequenceLength + aLength);
		byte[] aData = new byte[aLength];
		System.arraycopy(source.DataStore, source.pointer + KSequenceLength, aData, 0, aLength);
		source.pointer += aLength + KSequenceLength;
		return aData;
	}

	public static int ReadInt32(Source source) throws Exception {
		Check(source, TLV_INT32, 6);
		int aInt32 = ReadInt(source.DataStore, source.pointer + 2);
		source.pointer += 6;
		return aInt32;
	}

	private static void Check(Source source, int aType, int aRecordLength) throws Exception {
		// A record must end within used, not alloc, so unwritten buffer space is never read as a
		// record.
		if (source.pointer + aRecordLength > source.used || source.DataStore[source.pointer] != aType)
			throw new Exception("ErrGeneral");
	}

	private static void Grow(Source source, int aNeed) {
		if (source.used + aNeed <= source.alloc)
			return;
		// With alloc 10240, used 10238 and a need of 8, the new buffer holds 20488 bytes, and only
		// the 10238 used bytes are copied.
		byte[] data = new byte[source.alloc + aNeed + KDefaultSourceLength];
		System.arraycopy(source.DataStore, 0, data, 0, source.used);
		source.DataStore = data;
		source.alloc = data.length;
	}

	private static void WriteInt(byte[] aData, int aOffset, int aValue) {
		System.arraycopy(changer.IntToBytes(aValue), 0, aData, aOffset, 4);
	}

	private static int ReadInt(byte[] aData, int aOffset) {
		return changer.BytesToInt(Arrays.copyOfRange(aData, aOffset, aOffset + 4));
	}
}
