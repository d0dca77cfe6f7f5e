/*
 * Wraps an int id that the threads pass back to the observer with each event.
 */
package com.elmevik.Network_Client;

public class TNetworkContextId {
	public int iContextId;
	
	public TNetworkContextId(int aContextId){
		iContextId = aContextId;
	}
}
