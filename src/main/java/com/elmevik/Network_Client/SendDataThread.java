/*
 * Sends one packet on its own thread, which starts when the object is constructed. It takes the
 * first aSendDataLength bytes of the data and prefixes them with a 4-byte length and a 4-byte
 * function number, then writes everything in a single call to the socket's output stream. The
 * observer gets ESendCompleted or ESendError, and on failure the socket is closed. bIsSendBusy is
 * set while the send runs but is not checked beforehand.
 */
package com.elmevik.Network_Client;

import java.io.IOException;
import java.io.OutputStream;

public class SendDataThread extends Thread{
	protected TNetworkContextId aContextId = null;
	protected byte[] aSendData = null;
	protected int aSendDataLength = 0;
	protected NetworkSystem_Client client = null;
	
	public SendDataThread(NetworkSystem_Client client, TNetworkContextId aContextId, byte[] aSendData, int aSendDataLength){
		this.aContextId = aContextId;
		this.aSendData = aSendData;
		this.aSendDataLength = aSendDataLength;
		this.client = client;
		start();
	}
	
	public void run(){
		SocketBuffer sockBuff = client.sockBuff;
		if (sockBuff == null) {
			if ( client.netSysObserver != null )
				client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.ESendError, 0);

			return;
		}
		
		sockBuff.bIsSendBusy = true;
		OutputStream out = null;
		
		try{
			out = sockBuff.sock.getOutputStream();
		}catch(IOException e1){
			System.err.println("Error at Socket::getOutputStream.");

			sockBuff.bIsSendBusy = false;
			try {
				sockBuff.sock.close();
			} catch (IOException e) {
			}
			sockBuff = null;

			if ( client.netSysObserver != null )
				client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.ESendError, 0);

			return;
		}
		
		// Only the first aSendDataLength bytes of the caller's array are sent.
		byte[] aDstSendData = new byte[this.aSendDataLength];
		System.arraycopy(this.aSendData, 0, aDstSendData, 0, this.aSendDataLength);
		
		//在数据发送出去前，必须要先将数据的长度（含 4 字节的类型字段）加到数据头里，这里是设是 4byte。将长度拆成 4 个 byte 再加上所有的数据最后放到一个 byte 数组里
		IntBytesExchange changer = new IntBytesExchange();
		// The length covers the function number plus the data. For example, 10 data bytes give a
		// length of 14 and an 18-byte packet.
		byte[] byteLen 	= changer.IntToBytes(aDstSendData.length + 4);
		// The function number bytes are left as zeros.
		byte[] byteType = new byte[4];
		byte[] sendData = new byte[aDstSendData.length + 8];
		System.arraycopy(byteLen, 0, sendData, 0, 4);
		System.arraycopy(byteType, 0, sendData, 4, 4);
		System.arraycopy(aDstSendData, 0, sendData, 8, aDstSendData.length);
		aDstSendData = null;	//让 byte aDstSendData 没有引用指针指向它，等待垃圾回收线程自动回收
		try{
			out.write(sendData);
		}catch(IOException e){
			sockBuff.bIsSendBusy = false;
			try {
				sockBuff.sock.close();
			} catch (IOException e1) {
			}
			sockBuff = null;
			
			if ( client.netSysObserver != null )
				client.netSysObserver.NetworkSystemUpdate(aContextId, KNetworkUpdateEvent.ESendError, 0);

			return;
		}
		sendData = null;
		aSendData = null;
		sockBuff.bIsSendBusy = false;
		
		if ( client.netSysObserver != null )
			client.netSysObserver.NetworkSystemUpdate(aContextId, KNetworkUpdateEvent.ESendCompleted, 0);
	}
}
