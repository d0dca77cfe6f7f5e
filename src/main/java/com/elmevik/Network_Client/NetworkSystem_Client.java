/*
 * TCP client for a single connection behind the NetworkSystem interface. ConfigNetworkSystem
 * supplies the server address and port. Then start connects, sends a handshake frame and reads
 * back the context id the server assigns. Frames are a 4-byte little-endian length, a 4-byte type
 * and the payload, where the length counts the type plus the payload. ReceiveByContextId reads one
 * frame into sockBuff.msg, and ReceiveNetworkData copies it out; bytes read past a frame are held
 * for the next receive. Busy flags in sockBuff reject overlapping calls, and an I/O failure in the
 * send, receive or handshake paths closes the socket and nulls sockBuff.
 */
package com.elmevik.Network_Client;

import com.elmevik.TWBase.TUserId;
import com.elmevik.TWBase.TUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NetworkSystem_Client implements NetworkSystem {

	//the id of the socket on this network
	protected TNetworkContextId iContextId = null;

	/**
	 * Set by ConfigNetworkSystem and read by Connect, so the configuration step must come before
	 * start.
	 */
	protected int port = 0;
	protected InetAddress inetServerAddress = null;

	//the socket buffer 
	public SocketBuffer sockBuff = null;

	//the observer of  the socket network.
	protected NetworkSystemObserver netSysObserver = null;

	//current userinfo 
	public TUserInfo iUserInfo;

	//third party userinfo 
	public TUserInfo iThirdPartyUserInfo;

	/**
	 * Bytes already read from the socket that belong to the next frame; the next synchronous
	 * receive consumes them before reading the socket again.
	 */
	protected byte[] byteRemainData;

	/**
	 * Count of pending bytes in byteRemainData; zero means nothing is pending.
	 */
	protected int nRemainDataLength;

	public NetworkSystem_Client() {
		sockBuff = null;
		iContextId = null;
		port = 0;
		inetServerAddress = null;
		netSysObserver = null;
		iUserInfo = null;
		// Third-party info starts as an empty TUserInfo with its own fresh TUserId.
		iThirdPartyUserInfo = new TUserInfo();
		iThirdPartyUserInfo.iUserId = new TUserId();
	}

	public NetworkSystemObserver SetNetworkSystemObserver(NetworkSystemObserver aObserver){
		NetworkSystemObserver oldObserver = netSysObserver;
		netSysObserver = aObserver;
		return oldObserver;
	}

	/**
	 * The return code of Connect is dropped. After a failed connect, the returned id is whatever
	 * iContextId held before, which is null before any successful connect.
	 */
	public synchronized TNetworkContextId start() {
		Connect();
		return iContextId;
	}

	public void stop() {
		Close();
	}

	/**
	 * Only copies the port and address out of the configuration and always returns 0.
	 */
	public synchronized int ConfigNetworkSystem(
			TNetworkSystemsConfiguration aNetworkConfiguration) {
		port = aNetworkConfiguration.getInetSocketAddress().getPort();
		inetServerAddress = aNetworkConfiguration.getInetSocketAddress()
				.getAddress();
		return 0;
	}


	/**
	 * Checks run in order: arguments, then an open connection, a matching context id and the busy
	 * flag. The frame is built from the whole aSendData array; aSendDataLength is only checked for
	 * zero.
	 */
	public synchronized int SendByContextId(TNetworkContextId aContextId,
			byte[] aSendData, int aSendDataLength, Boolean aSynchronous) {
		//parameter error
		if (aSendData == null || aSendDataLength == 0){
			return NetworkClientDef.ErrBadArguments;
		}
		//connection does not exist.
		if (sockBuff == null){
			return NetworkClientDef.ErrNoConnection;
		}
		if (aContextId.iContextId != iContextId.iContextId){
			return NetworkClientDef.ErrNoConnection;
		}
		//send already begin
		if (sockBuff.bIsSendBusy) {
			return NetworkClientDef.SendError;
		}

		//synchronous send
		if (aSynchronous) {
			sockBuff.bIsSendBusy = true;
			OutputStream out = null;
			try {
				out = sockBuff.sock.getOutputStream();
			} catch (IOException e1) {
				System.err.println("Error at Socket::getOutputStream.");
				sockBuff.bIsSendBusy = false;
				try {
					sockBuff.sock.close();
				} catch (IOException unused) {
				}
				sockBuff = null;
				return NetworkClientDef.SendError;
			}
			/*
			 * recLen {int 4 bytes, low bits in first}
			 * recType {int 4 bytes}
			 * recData
			 */
			IntBytesExchange changer = new IntBytesExchange();
			// The length field counts the 4 type bytes plus the payload, so a 10-byte payload
			// gives a length of 14 and an 18-byte frame.
			byte[] byteLen = changer.IntToBytes(aSendData.length + 4);
			// Data frames carry a type field of four zero bytes.
			byte[] byteType = new byte[4];
			byte[] sendData = new byte[aSendData.length + 8];
			System.arraycopy(byteLen, 0, sendData, 0, 4);
			System.arraycopy(byteType, 0, sendData, 4, 4);
			System.arraycopy(aSendData, 0, sendData, 8, aSendData.length);
			try {
				out.write(sendData);
			} catch (IOException e1) {
				sockBuff.bIsSendBusy = false;
				try {
					sockBuff.sock.close();
				} catch (IOException unused) {
				}
				sockBuff = null;
				return NetworkClientDef.SendError;
			}
			sendData = null;
			aSendData = null;
			sockBuff.bIsSendBusy = false;
			return NetworkClientDef.ErrNone;
		} else {
			// The thread does the work; this call returns SendError at once, whatever the thread's
			// outcome.
			new SendDataThread(this, aContextId, aSendData, aSendDataLength);
			//asynchronous send is handed to a thread
			return NetworkClientDef.SendError;
		}
	}

	public synchronized int ReceiveByContextId(TNetworkContextId aContextId,
			final int[] aReceiveDataLength, Boolean aSynchronous) {
		if (sockBuff == null)
			return NetworkClientDef.ErrNoConnection;
		if (aContextId.iContextId != iContextId.iContextId){
			return NetworkClientDef.ErrNoConnection;
		}

		//receive already begin.
		if (sockBuff.bIsReceiveBusy) {
			return NetworkClientDef.ReceiveError;
		}


		if (aSynchronous) {
			sockBuff.bIsReceiveBusy = true;
			/*
			 * recLen {int 4 bytes, low bits in first}
			 * recType {int 4 bytes}
			 * recData
			 */
			// loop read while recData length less then recLen
			InputStream in = null;
			try {
				in = sockBuff.sock.getInputStream();
			} catch (IOException e1) {
				sockBuff.bIsReceiveBusy = false;
				try {
					sockBuff.sock.close();
				} catch (IOException unused) {
				}
				sockBuff = null;
				return NetworkClientDef.ReceiveError;
			}
			byte[] recvBuff = new byte[NetworkClientDef.BufferLength];
			byte[] recvTemp = new byte[2 * NetworkClientDef.BufferLength];
			int curRecvLen = 0;
			int numOfRead = 0;
			int nIntLen = 4;
			//if have cache data , then dealed with it first.
			if (byteRemainData != null && nRemainDataLength != 0) {
				System.arraycopy(byteRemainData, 0, recvTemp, curRecvLen, nRemainDataLength);
				curRecvLen = nRemainDataLength;
				// A single read may return up to 1024 bytes, so more than the length field can
				// arrive here.
				while (curRecvLen < nIntLen) {
					numOfRead = 0;
					try {
						numOfRead = in.read(recvBuff);
					} catch (IOException e) {
						try {
							sockBuff.sock.close();
						} catch (IOException unused) {
						}
						sockBuff = null;
						recvBuff = null;
						recvTemp = null;
						return NetworkClientDef.ReceiveError;
					}
					// A negative count means the peer closed the stream, which is handled like an
					// I/O error.
					if (numOfRead < 0) {
						try {
							sockBuff.sock.close();
						} catch (IOException unused) {
						}
						sockBuff = null;
						recvBuff = null;
						recvTemp = null;
						return NetworkClientDef.ReceiveError;
					}
					System.arraycopy(recvBuff, 0, recvTemp, curRecvLen, numOfRead);
					curRecvLen += numOfRead;
				}
				byteRemainData = null;
				nRemainDataLength = 0;
			} else {

				while (curRecvLen < nIntLen) {
					numOfRead = 0;
					try {
						numOfRead = in.read(recvBuff);
					} catch (IOException e) {
						try {
							sockBuff.sock.close();
						} catch (IOException unused) {
						}
						sockBuff = null;
						recvBuff = null;
						recvTemp = null;
						return NetworkClientDef.ReceiveError;
					}
					if (numOfRead < 0) {
						try {
							sockBuff.sock.close();
						} catch (IOException unused) {
						}
						sockBuff = null;
						recvBuff = null;
						recvTemp = null;
						return NetworkClientDef.ReceiveError;
					}
					//append recvBuff to recTemp
					System.arraycopy(recvBuff, 0, recvTemp, curRecvLen, numOfRead);
					curRecvLen += numOfRead;
				}
			}
			IntBytesExchange changer = new IntBytesExchange();
			byte[] bytLen = new byte[4];
			System.arraycopy(recvTemp, 0, bytLen, 0, 4);
			// nTotalLen is the type field plus the payload of this frame, excluding the length
			// field itself.
			int nTotalLen = changer.BytesToInt(bytLen);
			//remove recLen 4 bytes
			curRecvLen -= 4;
			//keep the bytes beyond this message for the next call
			if (nTotalLen < curRecvLen){
				KeepRemainData(recvTemp, 4 + nTotalLen, curRecvLen - nTotalLen);
				curRecvLen = nTotalLen;
			}
			//recType takes 4 bytes of recLen
			if (nTotalLen < 4) {
				try {
					sockBuff.sock.close();
				} catch (IOException unused) {
				}
				sockBuff = null;
				recvBuff = null;
				recvTemp = null;
				return NetworkClientDef.ReceiveError;
			}
			//the message buffer grows with the data actually received
			ByteArrayOutputStream recvStream = new ByteArrayOutputStream(curRecvLen);

			recvStream.write(recvTemp, 4, curRecvLen);
			recvTemp = null;
			numOfRead = 0;
			// Keeps reading until the type and payload are complete; this loop is skipped when the
			// remainder branch above already capped curRecvLen.
			while (curRecvLen < nTotalLen) {
				try {
					numOfRead = in.read(recvBuff);
				} catch (IOException e) {
					try {
						sockBuff.sock.close();
					} catch (IOException unused) {
					}
					sockBuff = null;
					recvBuff = null;
					return NetworkClientDef.ReceiveError;
				}
				if (numOfRead < 0) {
					try {
						sockBuff.sock.close();
					} catch (IOException unused) {
					}
					sockBuff = null;
					recvBuff = null;
					recvTemp = null;
					return NetworkClientDef.ReceiveError;
				}
				// Only the bytes up to nTotalLen join the message. curRecvLen still grows past
				// nTotalLen so the surplus can be found after the loop.
				if (curRecvLen + numOfRead > nTotalLen) {
					recvStream.write(recvBuff, 0, nTotalLen - curRecvLen);
					curRecvLen += numOfRead;
					break;
				} else {
					recvStream.write(recvBuff, 0, numOfRead);
					curRecvLen += numOfRead;
				}
			}
			byte[] recvData = recvStream.toByteArray();
			recvStream = null;

			//keep the bytes beyond this message for the next call
			if (curRecvLen > nTotalLen) {
				// The surplus sits at the end of the last read. For example, with curRecvLen 20
				// before a 100-byte read and nTotalLen 50, 30 bytes are used and 70 are kept from
				// offset 30.
				KeepRemainData(recvBuff, numOfRead - (curRecvLen - nTotalLen), curRecvLen - nTotalLen);
			}

			recvBuff = null;
			//remove recType 4 bytes
			byte[] aDstReceiveData = new byte[recvData.length - 4];
			System.arraycopy(recvData, 4, aDstReceiveData, 0, recvData.length - 4);
			recvData = null;
			sockBuff.msg.data = aDstReceiveData;
			sockBuff.msg.dataLength = aDstReceiveData.length;
			aReceiveDataLength[0] = aDstReceiveData.length;
			sockBuff.bIsReceiveBusy = false;
			return NetworkClientDef.ErrNone;
		} else {
			// The thread performs the receive; the caller gets length 0 and ReceiveError right
			// away.
			new ReceiveDataThread(this, aContextId);
			aReceiveDataLength[0] = 0;
			return NetworkClientDef.ReceiveError;
		}
	}

	//keep the bytes beyond the current message for the next receive
	void KeepRemainData(byte[] aData, int aOffset, int aLength) {
		// Replaces any earlier remainder and copies the bytes, so the source buffer can be
		// discarded afterwards.
		nRemainDataLength = aLength;
		byteRemainData    = new byte[aLength];
		System.arraycopy(aData, aOffset, byteRemainData, 0, aLength);
	}

	/**
	 * A null buffer returns 0 without touching any state.
	 */
	public synchronized int ReceiveNetworkData(TNetworkContextId aContextId,
			byte[] aReceiveData, int aReceiveDataLength) {

		if (aReceiveData == null) {
			return 0;
		}
		if (sockBuff == null
				|| sockBuff.iContextId.iContextId != aContextId.iContextId) {
			return NetworkClientDef.ErrNoConnection;
		} else {
			if (sockBuff.bIsReceiveBusy) {
				return NetworkClientDef.ReceiveError;
			} else {
				sockBuff.bIsReceiveBusy = true;
			}
			try {
				// The request fails when it asks for more than is stored or when nothing is
				// stored.
				if (aReceiveDataLength > sockBuff.msg.dataLength || sockBuff.msg.dataLength == 0) {
					sockBuff.bIsReceiveBusy = false;
					return NetworkClientDef.ReceiveError;
				} else {
					// Only aReceiveDataLength bytes are copied, but the whole stored message is
					// then replaced. A shorter request therefore loses the rest of the payload.
					System.arraycopy(sockBuff.msg.data, 0, aReceiveData, 0, aReceiveDataLength);
					//clear the receive buff
					sockBuff.msg = new Msg();
				}
			} catch (ArrayIndexOutOfBoundsException re) {
				re.printStackTrace();
				return NetworkClientDef.ReceiveError;
			}
			sockBuff.bIsReceiveBusy = false;
			return NetworkClientDef.ErrNone;
		}
	}

	/**
	 * The handshake frame has length 4 and type NewConnectionEstablished. The connect waits up to
	 * MaxTimeOut milliseconds.
	 */
	private int Connect() {
		try {
			sockBuff = new SocketBuffer();
			sockBuff.sock = new Socket();
			sockBuff.sock.connect(new InetSocketAddress(inetServerAddress,
					port), NetworkClientDef.MaxTimeOut);
			sockBuff.msg = new Msg();
			//write length and socket type
			IntBytesExchange changer = new IntBytesExchange();
			byte[] typeBytes = changer.IntToBytes(NetworkClientDef.NewConnectionEstablished);
			byte[] data = new byte[8];
			byte[] lengthBytes = changer.IntToBytes(4);
			System.arraycopy(lengthBytes, 0, data, 0, 4);
			System.arraycopy(typeBytes, 0, data, 4, 4);
			OutputStream out = sockBuff.sock.getOutputStream();
			out.write(data);
			InputStream in = sockBuff.sock.getInputStream();
			byte[] buff = new byte[NetworkClientDef.MaxHandShakeLength];
			// The reply is taken from a single read: byte 0 is the validation flag and bytes 1 to
			// 4 hold the little-endian context id.
			in.read(buff);
			//failed to get the handshake from server.
			if (buff[0] != NetworkClientDef.ValidateSuscceed) {
				sockBuff.sock.close();
				return NetworkClientDef.ConnectError;
			}
			//get socket id
			byte[] id = new byte[4];
			System.arraycopy(buff, 1, id, 0, 4);
			int icontextId = changer.BytesToInt(id);
			//set the socket id
			iContextId = new TNetworkContextId(icontextId);
			sockBuff.iContextId = new TNetworkContextId(icontextId);
			// SOTimeOut is 0, which Socket treats as no read timeout, so later receives block
			// until data arrives.
			sockBuff.sock.setSoTimeout(NetworkClientDef.SOTimeOut);
			return 0;
		} catch (IOException e) {
			// Clearing sockBuff makes every later call report no connection.
			sockBuff.sock = null;
			sockBuff = null;
			return NetworkClientDef.ConnectError;
		}
	}

	/**
	 * Returns quietly when nothing is open. The finally block resets the buffer state even when
	 * close throws.
	 */
	private void Close() {
		if (sockBuff == null) {
			return;
		}
		if (sockBuff.sock == null){
			return;
		}
		try {
			sockBuff.sock.close();
		} catch (IOException e) {
			System.out.println("关闭连接的时候出错！");
			return;
		} finally {
			sockBuff.bIsReceiveBusy = false;
			sockBuff.bIsSendBusy = false;
			sockBuff.iContextId = null;
			sockBuff.msg = null;
			sockBuff.sock = null;
			sockBuff = null;
		}
	}

	/**
	 * Returns id 0 when no connection is open.
	 */
	public TNetworkContextId getContextId() {
		if (sockBuff != null)
			return sockBuff.iContextId;
		return new TNetworkContextId(0);
	}

	/**
	 * Closes only when the given id matches the open connection; a null id or no connection does
	 * nothing.
	 */
	public void CloseConnection(TNetworkContextId anContextId) {
		if (anContextId == null || sockBuff == null) {
			return;
		} else {
			if (anContextId.iContextId == sockBuff.iContextId.iContextId) {
				Close();
			}
		}
	}

	/**
	 * On a matching id, the current user's id goes into dUserId[0]; otherwise the result is
	 * ErrGeneral.
	 */
	public int GetUserIdFromNetworkContextId(TNetworkContextId anContextId, TUserId[] dUserId) {
		if (sockBuff == null) {
			return NetworkClientDef.ErrGeneral;
		} else {
			if (anContextId.iContextId == sockBuff.iContextId.iContextId) {
				dUserId[0] = iUserInfo.iUserId;
			} else {
				return NetworkClientDef.ErrGeneral;
			}
		}
		return NetworkClientDef.ErrNone;
	}

	/**
	 * Only the first argument is stored; iThirdPartyUserInfo keeps the value built in the
	 * constructor.
	 */
	public void SetCurrentUserInfo(TUserInfo aUserInfo, TUserInfo aThirdPartyUserInfo) {
		iUserInfo = aUserInfo;
	}
}
