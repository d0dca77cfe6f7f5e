/*
 * Runs request/response exchanges with one server over a NetworkSystem_Client. Init builds the
 * network configuration and creates the client. Start, reached through NetworkStatusSet(1), opens
 * a connection whose id is kept in contextId. The send methods serialize a Request into TLV, send
 * it, and read the reply into a Result. A send or receive failure closes the connection, so a
 * later exchange needs NetworkStatusSet(1) again.
 */
package com.elmevik.advancePackage.LogicInterface;

import com.elmevik.Network_Client.NetworkSystem_Client;
import com.elmevik.Network_Client.TNetworkContextId;
import com.elmevik.Network_Client.TNetworkSystemsConfiguration;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.RESULT;
import com.elmevik.midware.networkDataLang.NetWorkDataChange;
import com.elmevik.networkDataLang.Request;
import com.elmevik.networkDataLang.Result;
import com.elmevik.software.configuration.AppCofiguration;
import com.elmevik.software.configuration.SystemInfo;
import com.elmevik.tlv1_2.TLV;

public class SynchronizationNetWorkTransfer {
	/**
	 * 系统配置文件
	 */
	private AppCofiguration appConfig;
	/**
	 * 系统通信接口
	 */
	private NetworkSystem_Client netWorkClient = null;
	/**
	 * 判断网络配置是否成功
	 */
	private Boolean isNetworkCofigSuccess = false;

	/**
	 * 当前服务器通信的网络通道
	 */
	private TNetworkContextId contextId = null;

	/**
	 * 通信对方系统的类型
	 */
	private KSystemType serverType = null;
	/**
	 * 当前应用系统类型
	 */
	private KSystemType appConfigSystemType = null;

	/**
	 * 传入通信对方系统类型和当前的系统类型
	 */
	public SynchronizationNetWorkTransfer(KSystemType serverType,
			KSystemType appConfigSystemType) {
		this.serverType = serverType;
		this.appConfigSystemType = appConfigSystemType;
	}

	

	/**
	 * 初始化客户端系统 和 本地初始化数据，并传送与服务器方系统接口
	 */
	public boolean Init(int serverip, short port) {
		return Init(serverType, serverip, port);
	}

	/**
	 * Records systemType as the server type. When InitNetworkConfig returns null, no client is
	 * created and Start will not connect.
	 */
	public boolean Init(KSystemType systemType, int serverip, short port) {
		this.serverType = systemType;
		new SystemInfo(appConfigSystemType.GetNum(), appConfigSystemType.getSystemName());
				
		TNetworkSystemsConfiguration configuration = InitNetworkConfig(
				systemType, serverip, port);
		if (configuration != null) {
			isNetworkCofigSuccess = true;
			netWorkClient = new NetworkSystem_Client();
			netWorkClient.ConfigNetworkSystem(configuration);
			return isNetworkCofigSuccess;
		}
		isNetworkCofigSuccess = false;
		return isNetworkCofigSuccess;
	}

	/**
	 * 连接服务器方
	 * 
	 * @return
	 */
	protected boolean Start() {
		// Connects only after a successful Init and only when not already connected, so repeated
		// calls keep the existing context.
		if (netWorkClient != null && isNetworkCofigSuccess && !IsConnected()) {
			contextId = netWorkClient.start();
		}
		return IsConnected();
	}

	/**
	 * 判断是否已连接
	 */
	public boolean IsConnected() {
		// A context id of 0 counts as disconnected, which is the state Close leaves behind.
		return contextId != null && contextId.iContextId != 0;
	}

	/**
	 * 断开连接
	 */
	public void Close() {
		if (contextId != null && contextId.iContextId != 0) {
			try {
				netWorkClient.CloseConnection(contextId);
				System.out.println("断开连接了！");
			} catch (Exception e) {
				
			}
			// Cleared even if CloseConnection threw, so IsConnected reports false afterwards.
			contextId.iContextId = 0;
		}
	}

	/**
	 * 初始化网络配置
	 * 
	 * @return
	 */
	private TNetworkSystemsConfiguration InitNetworkConfig(
			KSystemType systemType, int serverip, short port) {
		try {
			return AppCofigurationTransfer.GetNetworkConfigurationFromSystem(systemType.GetNum(),
					serverip, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Status 1 connects and returns whether the connection is up; any other value disconnects and
	 * returns true. The method is synchronized so Start and Close called from different threads do
	 * not interleave.
	 */
	public synchronized boolean NetworkStatusSet(int status) {
		boolean brlt = true;
		if (status == 1) {
			brlt = this.Start();
		} else {
			Close();
		}
		return brlt;
	}

	/**
	 * 向服务器方发送数据并获取返回的数据
	 * 
	 * @param systemType
	 *            系统请求类型号
	 * @param request
	 *            请求消息体
	 * @param result
	 *            返回消息体
	 * @return
	 */
	public boolean SendAndReciveNetWorkData(KSystemType systemType,
			Request request, Result result) {
		try {
			TLV tlv = new TLV();
			// The system type number is written ahead of the serialized request; the two-argument
			// overload sends the request alone.
			tlv.WriteInt32TLV(systemType.GetNum());
			return InitializeData(request, result, tlv);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean SendAndReciveNetWorkData(Request request, Result result) {
		try {
			TLV tlv = new TLV();
			return InitializeData(request, result, tlv);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private boolean InitializeData(Request request, Result result, TLV tlv) {
		try {
			NetWorkDataChange.Externlize(request, tlv);
		} catch (Exception e1) {
			e1.printStackTrace();
			return false;
		}
		byte[] data = tlv.SourceOutputTLV();
		// The send and receive calls use the client's own context id rather than the contextId
		// field.
		int irlt = netWorkClient.SendByContextId(
				netWorkClient.getContextId(), data, data.length, true);
		if (irlt != RESULT.ErrNone.GetNum()) {
			Close();
			return false;
		}

		// With no Result to fill, the exchange ends after a successful send and nothing is read.
		if (result == null)
			return true;
		// One-element array whose value is read back as the reply length after ReceiveByContextId.
		int[] length = { 0 };
		irlt = netWorkClient.ReceiveByContextId(
				netWorkClient.getContextId(), length, true);
		if (irlt != RESULT.ErrNone.GetNum()) {
			Close();
			return false;
		}
		if (length[0] < 0) {
			Close();
			return false;
		}
		byte[] receiveData = new byte[length[0]];
		irlt = netWorkClient.ReceiveNetworkData(
				netWorkClient.getContextId(), receiveData,
				receiveData.length);
		if (irlt != RESULT.ErrNone.GetNum()) {
			Close();
			return false;
		}
		// A reply that fails to parse returns false but, unlike network errors, leaves the
		// connection open.
		try {
			TLV readTlv = new TLV(receiveData);
			result.Internalize(readTlv);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
