/*
 * Holds the local and remote endpoints, either as packed 32-bit IPv4 addresses with ports or as
 * socket addresses resolved from host strings. Each getter returns the explicitly set address when
 * there is one and otherwise builds one from the packed fields.
 */
package com.elmevik.Network_Client;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public class TNetworkSystemsConfiguration {
	
	public int iLocalIPAddress;	//a 32 bit IP address
	public short iLocalPortNumber; //0 to 32767
	public int iRemoteIPAddress; //a 32 bit IP address
	public short iRemotePortNumber;  //0 to 32767
	public int iNumOfUpmostLinks; //Maximum number of upmost links system can handle

	public TNetworkSystemsConfiguration(){
		iLocalIPAddress = 0;
		iLocalPortNumber = 0;
		iRemoteIPAddress = 0;
		iRemotePortNumber = 0;
		iNumOfUpmostLinks = 0;
	}
	
	public String getserver_address()
	{
		StringBuffer ipSb = new StringBuffer("");
		
		ipSb.append(String.valueOf((iRemoteIPAddress&0x000000FF)));
        ipSb.append(".");
        ipSb.append(String.valueOf(((iRemoteIPAddress & 0x0000FFFF) >>> 8)));
        ipSb.append(".");
        ipSb.append(String.valueOf(((iRemoteIPAddress & 0x00FFFFFF) >>> 16)));
        ipSb.append(".");
        // The unsigned shift keeps the top octet in the range 0 to 255 even when the int is
        // negative.
        ipSb.append(String.valueOf((iRemoteIPAddress >>> 24)));
		return ipSb.toString();
	}
	
	public String getlocal_address()
	{
		StringBuffer ipSb = new StringBuffer("");
		
		ipSb.append(String.valueOf((iLocalIPAddress&0x000000FF)));
        ipSb.append(".");
        ipSb.append(String.valueOf(((iLocalIPAddress & 0x0000FFFF) >>> 8)));
        ipSb.append(".");
        ipSb.append(String.valueOf(((iLocalIPAddress & 0x00FFFFFF) >>> 16)));
        ipSb.append(".");
        ipSb.append(String.valueOf((iLocalIPAddress >>> 24)));
		return ipSb.toString();
	}
	
	private InetSocketAddress inetRemoteAddress = null;
	private InetSocketAddress inetLocalAddress = null;

	/**
	 * If the host cannot be resolved, the stack trace is printed and the previously set address is
	 * kept.
	 */
	public void setInetSocketAddress(String addr, int port) {
		
		try {
			inetRemoteAddress = new InetSocketAddress(
					InetAddress.getByName(addr), port);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * An address set through setInetSocketAddress takes precedence over the packed fields.
	 */
	public InetSocketAddress getInetSocketAddress() {
		if (inetRemoteAddress != null)
			return inetRemoteAddress;
		try {
			return new InetSocketAddress(InetAddress.getByName(getserver_address()) , iRemotePortNumber);
		} catch (UnknownHostException e) {
			// This branch is reached only when inetRemoteAddress is null, so null is returned.
			return inetRemoteAddress;
		}
	}
	
	public void setInetLocalAddress(String addr, int port) {
		try {
			inetLocalAddress = new InetSocketAddress(
					InetAddress.getByName(addr), port);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	}

	public InetSocketAddress getInetLocalAddress() {
		if (inetLocalAddress != null)
			return inetLocalAddress;
		try {
			// Works like getInetSocketAddress, falling back to the packed local address and port,
			// and returns null when resolution fails.
			return new InetSocketAddress(InetAddress.getByName(getlocal_address()) , iLocalPortNumber);
		} catch (UnknownHostException e) {
			return inetLocalAddress;
		}
	}
	
}
