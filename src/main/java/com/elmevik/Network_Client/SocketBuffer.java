/*
 * Per-connection state shared by the send and receive threads: the socket, the message slot that
 * the receive thread fills with each payload, and the busy flags each thread sets while it runs.
 */
package com.elmevik.Network_Client;

import com.elmevik.TWBase.TUserInfo;

import java.net.Socket;

public class SocketBuffer {

	public Socket sock;
	public TNetworkContextId iContextId;
	public Msg msg;
	public boolean bIsReceiveBusy;
	public boolean bIsSendBusy;
	public SendDataThread iSendThread;
	public ReceiveDataThread iRecvThread;
	public TUserInfo iUserInfo;

	public SocketBuffer() {
		sock = null;
		iContextId = null;
		msg = null;
		bIsReceiveBusy = false;
		bIsSendBusy = false;
		iUserInfo = null;
		iSendThread = null;
		iRecvThread = null;
	}

}
