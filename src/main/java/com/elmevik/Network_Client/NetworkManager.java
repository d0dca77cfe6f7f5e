package com.elmevik.Network_Client;

public class NetworkManager {

	/**
	 * create network system.
	 * @return NetworkSystem
	 */
	public static NetworkSystem CreateNetworkSystem() {
		// Each call returns a new client with no connection. Its address must be configured before
		// start.
		return new NetworkSystem_Client();
	}

	/**
	 * release network system
	 * @param networkSystem
	 */
	public static void RerturnNetworkSystem(NetworkSystem networkSystem) {
		// Closes the current connection. Calling this again with no connection does nothing.
		networkSystem.stop();
	}
}
