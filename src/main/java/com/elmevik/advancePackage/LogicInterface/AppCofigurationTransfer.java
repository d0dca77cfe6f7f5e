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
				iNetworkSystemConfiguration = new TNetworkSystemsConfiguration();
				iNetworkSystemConfiguration.iLocalIPAddress = 0x01000000 + 127;
				iNetworkSystemConfiguration.iLocalPortNumber = port;
				iNetworkSystemConfiguration.iRemoteIPAddress = serverIp;
				iNetworkSystemConfiguration.iRemotePortNumber = port;
				iNetworkSystemConfiguration.iNumOfUpmostLinks = 1000;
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
