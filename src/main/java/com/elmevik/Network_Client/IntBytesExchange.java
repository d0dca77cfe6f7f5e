/*
 * Converts between int values and 4-byte little-endian arrays, the format used for the length and
 * type fields of socket frames. IntToBytes writes the value big-endian through DataOutputStream
 * and reverses the four bytes, so 260 (0x104) becomes {4, 1, 0, 0}.
 */
package com.elmevik.Network_Client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntBytesExchange {
	public byte[] IntToBytes(int len) {

		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buff);
		byte[] result = new byte[4];
		try {
			out.writeInt(len);
			result = buff.toByteArray();
		} catch (IOException e) {
			System.out.println("转换出错!");
			e.printStackTrace();
			System.out.println("");
		}
		byte[] buf = new byte[4];
		buf[0] = result[3];
		buf[1] = result[2];
		buf[2] = result[1];
		buf[3] = result[0];

		return buf;
	}

	/**
	 * Reads only the first four bytes, least significant first, so {4, 1, 0, 0} gives 260; an
	 * array shorter than four throws ArrayIndexOutOfBoundsException.
	 */
	public int BytesToInt(byte[] buff) {
		byte[] buf = new byte[4];
		buf[0] = buff[3];
		buf[1] = buff[2];
		buf[2] = buff[1];
		buf[3] = buff[0];
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(buf));
		int num = 0;
		try {
			num = in.readInt();
		} catch (IOException e) {
			System.out.println("转换出错!");
			e.printStackTrace();
			System.out.println("");
		}
		return num;
	}
}
