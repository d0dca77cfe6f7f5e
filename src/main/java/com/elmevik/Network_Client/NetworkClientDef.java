package com.elmevik.Network_Client;

public class NetworkClientDef {

	//  buffer sizes
	public static final int MaxBufferLength = 1024;
	/**
	 * Size of one socket read. The receive work buffer is twice this size.
	 */
	public static final int BufferLength = 1024;

	/**
	 * 2048 bytes. Connect reads the server's handshake reply into a buffer of this size.
	 */
	public static final int MaxHandShakeLength = 2 * BufferLength;

	/**
	 * Connect timeout in milliseconds: 5000 ms.
	 */
	public static final int MaxTimeOut = 5 * 1000;
	/**
	 * A socket read timeout of 0 makes reads block until data arrives or the socket fails.
	 */
	public static final int SOTimeOut = 0 * 1000;
	//constants for connect status.
	//no error
	public static final int ErrNone = 0;
	//connection has been established
	public static final int NewConnectionEstablished = 1000;
	//connection has been close by user.
	public static final int ConnectClose = 1001;
	//network connection is set up in error.
	public static final int ConnectError = -7001;
	//sending succeeded
	public static final int SendCompleted = 1002;
	//sending error
	public static final int SendError = -7002;
	//receiving succeeded
	public static final int ReceiveCompleted = 1003;
	//network connection is broken in error.
	public static final int ReceiveError = -7003;
	//validate failed.
	public static final byte ValidateFailed = 11;
	//validate succeeded.
	public static final byte ValidateSuscceed = 12;
	//get user id failed.
	public static final int GetUserIdFailed = -7004;
	public static final byte Ready = 14;

	//decryption failed
	public static final int ErrDecrypto = -7005;

	//ecryption failed
	public static final int ErrEncrypto = -7006;

	//digital sign failed
	public static final int ErrSign = -7007;

	//verification failed
	public static final int ErrVerify = -7008;

	//General Failure
	public static final int ErrGeneral = -7009;

	//Not Supported
	public static final int ErrNotSupport = -7010;

	//No Connection
	public static final int ErrNoConnection = -7011;

	//Bad Parameters
	public static final int ErrBadArguments = -7012;
}
