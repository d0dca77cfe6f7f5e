package com.elmevik.Network_Client;

import com.elmevik.TWBase.TUserId;
import com.elmevik.TWBase.TUserInfo;

/**
 * A receive takes two steps. ReceiveByContextId fetches one message and puts its length in the
 * one-element array. ReceiveNetworkData then copies the message out and clears it. Array
 * parameters carry out-values. A context id that does not match the current connection gives
 * ErrNoConnection, except in GetUserIdFromNetworkContextId, which returns ErrGeneral.
 */
public interface NetworkSystem {
	/** 
	 * Receive data from the Connection specified by the contextId
	 *@param anContextId 
	 *@param aDstReceiveDatalength  holds the length of the data received
	 *@param aSynchronous true--- wait until data is received , false--- receive in the background
	 *@return 	0: data received , other :---Last Receive is busy or connection is error .*/
	int ReceiveByContextId(TNetworkContextId anContextId, int[] aDstReceiveDatalength, Boolean aSynchronous);
	
	/**
	 * Send Data to the Connection specified by the contextId
	 * @param anContextId --- the TNetworkContextId of the Connection that want to send data 
	 * @param aSendData  --- the data need to send
	 * @param aSendDataLength  ---- how much data need to send
	 * @param aSynchronous --- true to send before returning
	 * @return 	0 ----Send done , other ---ErrNoConnection, SendError etc
	 */
	int SendByContextId(TNetworkContextId anContextId, byte[] aSendData, int aSendDataLength, Boolean aSynchronous);
	

	/**
	 * copy the received data to aDstReceiveData buffer
	 * @param anContextId  ---- specify the connection to receive data
	 * @param aDstReceiveData  ----  the buffer to hold the data received
	 * @param aReceiveDataLength  ---- how many data to copy into this buffer
	 * @return 	0: Means success Other value. May be ErrNoConnection etc
	 */
	int ReceiveNetworkData(TNetworkContextId anContextId, byte[] aDstReceiveData, int aReceiveDataLength);

	/**
	 * 
	 * @param aObserver  the new observer for NetworkSystem
	 * @return  return the old observer
	 */
	NetworkSystemObserver SetNetworkSystemObserver(NetworkSystemObserver aObserver);
	
	/**
	 * 
	 * @return anContextId created
	 */
	TNetworkContextId start();
	
	/**
	 * connection stop
	 */
	void stop();
	
	/**
	 * close the connection specified by the contextId
	 * @param anContextId
	 */
	void CloseConnection(TNetworkContextId anContextId);
	/**
	 * get userId From anContextId
	 * @param anContextId
	 * @param dUserId is held by an array
	 * @return 0 on success, other value on failure
	 */
	int GetUserIdFromNetworkContextId(TNetworkContextId anContextId, TUserId[] dUserId);
	
	/**
	 * set the current user info.
	 * @param aUserInfo
	 * @param aThirdPartyUserInfo
	 */
	void SetCurrentUserInfo(TUserInfo aUserInfo, TUserInfo aThirdPartyUserInfo);
}
