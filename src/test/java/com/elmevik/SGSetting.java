package com.elmevik;

import com.elmevik.Network_Client.IntBytesExchange;

import java.net.InetAddress;

/**
 * The SG stand-in's address and port for the tests, from the settings sg.host and sg.port.
 */
public class SGSetting {
	/**
	 * This is held as a short, so an sg.port above 32767 fails parseShort when the class loads.
	 */
	public static final short PORT = Short.parseShort(System.getProperty("sg.port", "17651"));

	/** sg.host as the int TNetworkSystemsConfiguration reads: the first part in the lowest byte. */
	public static int ip() throws Exception {
		return new IntBytesExchange().BytesToInt(InetAddress.getByName(System.getProperty("sg.host", "127.0.0.1")).getAddress());
	}
}
