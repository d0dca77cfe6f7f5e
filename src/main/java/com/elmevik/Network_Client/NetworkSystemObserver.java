package com.elmevik.Network_Client;

/**
 * Register through SetNetworkSystemObserver. It receives the context id, the event and an error
 * code.
 */
public abstract class NetworkSystemObserver {
	
	/**
	 * NetworkSystem Update
	 * @param aContextId
	 * @param aEvent
	 * @param aErrorCode
	 */
	public abstract void NetworkSystemUpdate(TNetworkContextId aContextId, KNetworkUpdateEvent aEvent, int aErrorCode);
}
