/*
 * Reads one length-prefixed packet from the client's socket on its own thread and hands the
 * payload to the client's observer. The first 4 bytes give a length that counts a 4-byte function
 * number plus the payload. Bytes left over from an earlier read, held in client.byteRemainData,
 * are used before the socket is read, and bytes read past the end of this packet are stored back
 * through KeepRemainData for the next receive thread. The payload goes into sockBuff.msg and the
 * observer gets EReceiveCompleted with its length. A read error, end of stream or a length below 4
 * closes the socket and reports EReceiveError.
 */
package com.elmevik.Network_Client;

import java.io.IOException;
import java.io.InputStream;

public class ReceiveDataThread extends Thread {
	protected TNetworkContextId aContextId = null;
	protected NetworkSystem_Client client = null;

	public ReceiveDataThread(NetworkSystem_Client client, TNetworkContextId aContextId) {
		this.aContextId = aContextId;
		this.client = client;
		// The thread starts as soon as the object is built, so each new instance performs exactly
		// one receive.
		start();
	}

	public void run() {
		// The buffer is read from the client once, so a later change to client.sockBuff does not
		// affect this run.
		SocketBuffer sockBuff = client.sockBuff;
		if (sockBuff == null) {
			client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
			return;
		}
		// A receive that is already running on this buffer makes this one report an error without
		// reading anything.
		if (sockBuff.bIsReceiveBusy) {
			// here, exit and return error
			client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
			return;
		}

		sockBuff.bIsReceiveBusy = true;
		InputStream in = null;
		try {
			in = sockBuff.sock.getInputStream();
		} catch (IOException e1) {
			sockBuff.bIsReceiveBusy = false;
			try {
				sockBuff.sock.close();
			} catch (IOException e) {
			}
			sockBuff = null;
			if (client.netSysObserver != null)
				client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
			return;
		}

		// Each read lands in recvBuff and is appended to recvTemp until at least the 4 header
		// bytes are present, so recvTemp can hold more than just the header.
		byte[] recvBuff = new byte[NetworkClientDef.BufferLength];
		byte[] recvTemp = new byte[2 * NetworkClientDef.BufferLength];

		int curRecvLen = 0;
		int numOfRead = 0;
		int nIntLen = 4;

		// -- 取第一个 4 BYTES 做为包的大小
		// 判断接收的数据是否有残留，如果有，就先取残留数据搁了后面

		if (client.byteRemainData != null && client.nRemainDataLength != 0) {// 该线程一次只能接收一个完整的数据包，多出的数据就成为剩余的数据，放到
			// byteRemainData 链路对象中。
			System.arraycopy(client.byteRemainData, 0, recvTemp, curRecvLen, client.nRemainDataLength);
			curRecvLen = client.nRemainDataLength;// 有剩余数据就接在剩余数据后面读，直到凑够头 4 字节数据。
			// This loop runs only when the leftover bytes are fewer than 4. If the leftover
			// already holds a full header, no read happens here.
			while (curRecvLen < nIntLen) {
				numOfRead = 0;
				try {
					numOfRead = in.read(recvBuff);
				} catch (IOException e) {
					try {
						sockBuff.sock.close();
					} catch (IOException e1) {
					}
					sockBuff = null;
					recvBuff = null;
					recvTemp = null;
					if (client.netSysObserver != null)
						client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
					return;
				}

				// read returns -1 at end of stream, which is handled the same way as an I/O error.
				if (numOfRead < 0) {
					try {
						sockBuff.sock.close();
					} catch (IOException e) {
					}
					sockBuff = null;
					recvBuff = null;
					recvTemp = null;
					if (client.netSysObserver != null)
						client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
					return;
				}
				System.arraycopy(recvBuff, 0, recvTemp, curRecvLen, numOfRead);
				curRecvLen += numOfRead;
			}
			// The leftover bytes now sit in recvTemp, so they are cleared to keep the next thread
			// from using them again.
			client.byteRemainData = null;
			client.nRemainDataLength = 0;
		} else {
			// 没有剩余数据就读头 4 字节数据
			while (curRecvLen < nIntLen) {
				numOfRead = 0;
				try {
					numOfRead = in.read(recvBuff);
				} catch (IOException e) {
					try {
						sockBuff.sock.close();
					} catch (IOException e1) {
					}
					sockBuff = null;
					recvBuff = null;
					recvTemp = null;
					if (client.netSysObserver != null)
						client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
					return;
				}

				if (numOfRead < 0) {
					try {
						sockBuff.sock.close();
					} catch (IOException e) {
					}
					sockBuff = null;
					recvBuff = null;
					recvTemp = null;
					if (client.netSysObserver != null)
						client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
					return;
				}
				System.arraycopy(recvBuff, 0, recvTemp, curRecvLen, numOfRead);
				curRecvLen += numOfRead;
			}
		}

		// -- calculate receive data length
		IntBytesExchange changer = new IntBytesExchange();
		byte[] bytLen = new byte[4];
		System.arraycopy(recvTemp, 0, bytLen, 0, 4);
		// nTotalLen counts the function number and the payload but not the 4 length bytes
		// themselves, matching the length that SendDataThread writes.
		int nTotalLen = changer.BytesToInt(bytLen);

		// 包的大小至少要包含 4 字节的功能号
		if (nTotalLen < 4) {
			try {
				sockBuff.sock.close();
			} catch (IOException e) {
			}
			sockBuff = null;
			recvBuff = null;
			recvTemp = null;
			if (client.netSysObserver != null)
				client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
			return;
		}

		// curRecvLen now counts only the bytes after the length field. For example, if 10 bytes
		// were read and nTotalLen is 4, curRecvLen becomes 6, so KeepRemainData(recvTemp, 8, 2)
		// keeps the last 2 bytes and curRecvLen drops to 4.
		curRecvLen -= 4;
		// -- 头一次读到的数据已多于一个包，多余的数据放到链路对象的 byteRemainData。
		if (curRecvLen > nTotalLen) {
			client.KeepRemainData(recvTemp, 4 + nTotalLen, curRecvLen - nTotalLen);
			curRecvLen = nTotalLen;
		}

		byte[] recvData = new byte[nTotalLen];

		// -- 将头 4 字节数据拿掉，真正的数据是从第 5 到第 size 字节数据，size 就是头 4 字节数据解析出来的 nTotalLen。
		System.arraycopy(recvTemp, 4, recvData, 0, curRecvLen);
		recvTemp = null;

		// -- 开始读 size 字节到 recvData
		numOfRead = 0;
		// The loop is skipped when the header reads already delivered the whole packet. numOfRead
		// then stays 0 and the surplus check below does not fire.
		while (curRecvLen < nTotalLen) {
			try {
				numOfRead = in.read(recvBuff);
			} catch (IOException e) {
				try {
					sockBuff.sock.close();
				} catch (IOException e1) {
				}
				sockBuff = null;
				recvBuff = null;
				if (client.netSysObserver != null)
					client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
				return;
			}

			if (numOfRead < 0) {
				try {
					sockBuff.sock.close();
				} catch (IOException e) {
				}
				sockBuff = null;
				recvBuff = null;
				recvTemp = null;
				if (client.netSysObserver != null)
					client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveError, 0);
				return;
			}
			// -- 获得的数据大于包的大小，多余的数据放到链路对象的 byteRemainData。
			// -- 下次的接收线程会从 byteRemainData 里取多余数据
			if ((curRecvLen + numOfRead) > nTotalLen) {
				System.arraycopy(recvBuff, 0, recvData, curRecvLen, nTotalLen - curRecvLen);
				curRecvLen += numOfRead;
				break;
			}
			System.arraycopy(recvBuff, 0, recvData, curRecvLen, numOfRead);
			curRecvLen += numOfRead;
		}
		// For example, with nTotalLen 100, curRecvLen 90 and a read of 30, 10 bytes were copied
		// and curRecvLen is 120. The surplus starts at offset 30 - 20 = 10 in recvBuff and is 20
		// bytes long.
		if (curRecvLen > nTotalLen) {
			client.KeepRemainData(recvBuff, numOfRead - (curRecvLen - nTotalLen), curRecvLen - nTotalLen);
		}
		recvBuff = null;
		// 在最初的 4 字节是包的大小，后 4 字节是包的功能号
		byte[] aDstReceiveData = new byte[recvData.length-4];
		System.arraycopy(recvData, 4, aDstReceiveData, 0, recvData.length-4);
		
		recvData = null;
		
		sockBuff.msg.data = aDstReceiveData;
		sockBuff.msg.dataLength = aDstReceiveData.length;

		// The busy flag is cleared before the observer is told, so a receive started from inside
		// the callback is not refused.
		sockBuff.bIsReceiveBusy = false;

		if (client.netSysObserver != null) {
			client.netSysObserver.NetworkSystemUpdate(this.aContextId, KNetworkUpdateEvent.EReceiveCompleted,
					aDstReceiveData.length);
		}
	}
}
