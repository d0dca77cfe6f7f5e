package com.elmevik.Network_Client;

/**
 * Events passed to NetworkSystemObserver.NetworkSystemUpdate, together with an error code.
 */
public enum KNetworkUpdateEvent {		
	ErrNone,
	ENewConnectionEstablished,
		//connection has been established
	EConnectClose,
		//connection has been close by user
	EConnectError,
		//connection error
	ESendBegun,
		//send begins
	ESending,  
		//sending in progress
	ESendLastData,  
		//Sending last block of data
	ESendCompleted,  
		//sending finished
	ESendError,
		//send error
	EReceiveBegun,
		//receive begins
	EReceiveCompleted,
		//receiving finished
	EReceiveError
		//receive error
}
