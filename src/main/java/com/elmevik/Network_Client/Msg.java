/*
 * One received message payload and its byte count; null and 0 mean nothing is waiting.
 */
package com.elmevik.Network_Client;

public class Msg {
	public byte[] data;
	public int dataLength;

	public Msg() {
		data = null;
		dataLength = 0;
	}
}
