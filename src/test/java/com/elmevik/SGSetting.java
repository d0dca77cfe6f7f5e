package com.elmevik;

import java.net.InetAddress;

/**
 * The SG stand-in's address and port for the tests, from the settings sg.host and sg.port.
 */
public class SGSetting {
	public static final short PORT = Short.parseShort(System.getProperty("sg.port", "17651"));

	/** sg.host as the int TNetworkSystemsConfiguration reads: the first part in the lowest byte. */
	public static int ip() throws Exception {
		byte[] ip = InetAddress.getByName(System.getProperty("sg.host", "127.0.0.1")).getAddress();
		return (ip[0] & 0xFF) | (ip[1] & 0xFF) << 8 | (ip[2] & 0xFF) << 16 | (ip[3] & 0xFF) << 24;
	}
}
