/*
 * Sends one SMS through the SG server named on the command line, first as UTF-8 bytes with SendSMS
 * and then as text with SendOtherSMS, printing each returned code.
 */
import com.elmevik.Network_Client.IntBytesExchange;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.client.midware.SMSManager;

import java.net.InetAddress;

/**
 * 通过 SG 服务器发送短信的示例：参数为服务器地址、端口、手机号、短信内容。
 */
public class SendSMSExample {
	public static void main(String[] args) throws Exception {
		// TNetworkSystemsConfiguration 读取的地址：第一段在最低字节，127.0.0.1 即 0x0100007F
		int serverIp = new IntBytesExchange().BytesToInt(InetAddress.getByName(args[0]).getAddress());
		SMSManager manager = new SMSManager();
		manager.Init(KSystemType.ENoneSystem, serverIp, Short.parseShort(args[1]));
		System.out.println("SendSMS: " + manager.SendSMS(1, 0, args[2], args[3].getBytes("UTF-8")));
		System.out.println("SendOtherSMS: " + manager.SendOtherSMS(args[2], args[3]));
		manager.Close();
	}
}
