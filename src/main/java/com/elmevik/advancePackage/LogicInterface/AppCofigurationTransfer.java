package com.elmevik.advancePackage.LogicInterface;

import com.elmevik.Network_Client.TNetworkSystemsConfiguration;

/**
 * 系统参数转换器
 * 
 * 
 */
public class AppCofigurationTransfer {

	/**
	 * 根据创建参数生成网络参数
	 * 
	 * @param aSystemType 系统类型
	 * @param serverIp 服务器地址
	 * @param port 端口
	 * @return 网络参数
	 * @throws Exception
	 */
	public static TNetworkSystemsConfiguration GetNetworkConfigurationFromSystem(
			int aSystemType, int serverIp, short port) throws Exception {
		TNetworkSystemsConfiguration aConfig = new TNetworkSystemsConfiguration();
		// This is always 0x0100007F (16777343), whatever the inputs are.
		aConfig.iLocalIPAddress = 0x01000000 + 127;
		// The same port is used on both ends.
		aConfig.iLocalPortNumber = port;
		aConfig.iRemoteIPAddress = serverIp;
		aConfig.iRemotePortNumber = port;
		aConfig.iNumOfUpmostLinks = 1000;
		return aConfig;
	}
}
