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
		TNetworkSystemsConfiguration iNetworkSystemConfiguration = null;
		TNetworkSystemsConfiguration aConfig = new TNetworkSystemsConfiguration();
		if (iNetworkSystemConfiguration == null) {
			try {
				int systemType0 = aSystemType;
				int serverIPAddress0 = serverIp;
				short serverPortNumber0 = port;
				int serverMaxLinks0 = 1000;
				int localIPAddress0 = 0x01000000 + 127;
				short localPortNumber0 = port;
				iNetworkSystemConfiguration = new TNetworkSystemsConfiguration();
				iNetworkSystemConfiguration.iLocalIPAddress = localIPAddress0;
				iNetworkSystemConfiguration.iLocalPortNumber = localPortNumber0;
				iNetworkSystemConfiguration.iRemoteIPAddress = serverIPAddress0;
				iNetworkSystemConfiguration.iRemotePortNumber = serverPortNumber0;
				iNetworkSystemConfiguration.iNumOfUpmostLinks = serverMaxLinks0;
			} catch (Exception e) {
				return null;
			}
		}
		if (iNetworkSystemConfiguration != null) {
			aConfig.iLocalIPAddress = iNetworkSystemConfiguration.iLocalIPAddress;
			aConfig.iLocalPortNumber = iNetworkSystemConfiguration.iLocalPortNumber;
			aConfig.iRemoteIPAddress = iNetworkSystemConfiguration.iRemoteIPAddress;
			aConfig.iRemotePortNumber = iNetworkSystemConfiguration.iRemotePortNumber;
			aConfig.iNumOfUpmostLinks = iNetworkSystemConfiguration.iNumOfUpmostLinks;
		}
		return aConfig;
	}
}
