/*
 * Drives a NetworkSystem_Client against a local SGServer. Each test gets a fresh server and a
 * started connection with a nonzero context id, and both are returned afterwards. Requests are
 * SendSMSRequest messages encoded through NetWorkDataChange. A reply is read by first learning its
 * length, from ReceiveByContextId or from the observer, then fetching that many bytes with
 * ReceiveNetworkData and decoding a SendSMSResult. The tests cover blocking and observer-reported
 * transfers, replies that arrive together, error codes for bad or closed contexts, and the user id
 * tied to a connection.
 */
package com.elmevik.Network_Client;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.elmevik.SGSetting;
import com.elmevik.BaseSMSGateway.requestLang.SendSMSRequest;
import com.elmevik.BaseSMSGateway.resultLang.SendSMSResult;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.RESULT;
import com.elmevik.TWBase.TUserId;
import com.elmevik.TWBase.TUserInfo;
import com.elmevik.advancePackage.LogicInterface.AppCofigurationTransfer;
import com.elmevik.midware.networkDataLang.NetWorkDataChange;
import com.elmevik.tlv1_2.TLV;

import sgserver.SGServer;

class NetworkSystemClientTest {
	private SGServer server;
	private NetworkSystem network;
	private TNetworkContextId context;

	@BeforeEach
	void connect() throws Exception {
		server = new SGServer(SGSetting.PORT);
		network = NetworkManager.CreateNetworkSystem();
		((NetworkSystem_Client) network).ConfigNetworkSystem(AppCofigurationTransfer.GetNetworkConfigurationFromSystem(
				KSystemType.ESGServerSystem.GetNum(), SGSetting.ip(), SGSetting.PORT));
		context = network.start();
		assertNotEquals(0, context.iContextId);
	}

	@AfterEach
	void close() throws Exception {
		NetworkManager.RerturnNetworkSystem(network);
		server.close();
	}

	private static byte[] request(String phone) throws Exception {
		SendSMSRequest request = new SendSMSRequest();
		request.setiPhone(phone);
		request.setSMSDate(new byte[] { 42 });
		TLV tlv = new TLV();
		NetWorkDataChange.Externlize(request, tlv);
		return tlv.SourceOutputTLV();
	}

	private SendSMSResult reply(int length) throws Exception {
		byte[] data = new byte[length];
		// length is the reply size that ReceiveByContextId or the observer reported just before.
		assertEquals(NetworkClientDef.ErrNone, network.ReceiveNetworkData(context, data, length));
		SendSMSResult result = new SendSMSResult(-1);
		result.Internalize(new TLV(data));
		return result;
	}

	@Test
	void synchronousSendAndReceive() throws Exception {
		byte[] data = request("13800138000");
		assertEquals(NetworkClientDef.ErrNone, network.SendByContextId(context, data, data.length, true));
		int[] length = { 0 };
		// In blocking mode the reply's byte count comes back in length[0].
		assertEquals(NetworkClientDef.ErrNone, network.ReceiveByContextId(context, length, true));
		assertEquals(RESULT.ErrNone.GetNum(), reply(length[0]).getErrorCode());
		assertEquals(NetworkClientDef.ErrBadArguments, network.SendByContextId(context, null, 0, true));
		// An id under which no connection was opened is refused the same way as a closed one.
		assertEquals(NetworkClientDef.ErrNoConnection, network.SendByContextId(new TNetworkContextId(-5), data, data.length, true));

		network.CloseConnection(context);
		assertEquals(NetworkClientDef.ErrNoConnection, network.SendByContextId(context, data, data.length, true));
		assertEquals(NetworkClientDef.ErrNoConnection, network.ReceiveByContextId(context, length, true));
	}

	@Test
	void asynchronousSendAndReceiveReportToTheObserver() throws Exception {
		BlockingQueue<KNetworkUpdateEvent> events = new LinkedBlockingQueue<KNetworkUpdateEvent>();
		int[] received = { 0 };
		network.SetNetworkSystemObserver(new NetworkSystemObserver() {
			@Override
			public void NetworkSystemUpdate(TNetworkContextId aContextId, KNetworkUpdateEvent aEvent, int aErrorCode) {
				// For EReceiveCompleted the error code argument carries the received length, which
				// reply later uses.
				received[0] = aErrorCode;
				events.add(aEvent);
			}
		});
		byte[] data = request("13900139000");
		// In non-blocking mode completion arrives through the observer, and each poll waits up to
		// 5 seconds for it.
		network.SendByContextId(context, data, data.length, false);
		assertEquals(KNetworkUpdateEvent.ESendCompleted, events.poll(5, TimeUnit.SECONDS));
		network.ReceiveByContextId(context, new int[1], false);
		assertEquals(KNetworkUpdateEvent.EReceiveCompleted, events.poll(5, TimeUnit.SECONDS));
		assertEquals(RESULT.ErrNone.GetNum(), reply(received[0]).getErrorCode());
		// The request reached the server with its phone number intact.
		assertEquals("13900139000", ((SendSMSRequest) server.delivered.get(0)).getiPhone());
	}

	@Test
	void repliesThatArriveTogetherAreReceivedOneByOne() throws Exception {
		BlockingQueue<Integer> lengths = new LinkedBlockingQueue<Integer>();
		network.SetNetworkSystemObserver(new NetworkSystemObserver() {
			@Override
			public void NetworkSystemUpdate(TNetworkContextId aContextId, KNetworkUpdateEvent aEvent, int aErrorCode) {
				// Only a receive event queues a length; any other event queues -1.
				lengths.add(aEvent == KNetworkUpdateEvent.EReceiveCompleted ? aErrorCode : -1);
			}
		});
		byte[] data = request("13800138000");
		// 24 replies of 25 bytes each: one read of 600 bytes
		for (int i = 0; i < 24; i++)
			assertEquals(NetworkClientDef.ErrNone, network.SendByContextId(context, data, data.length, true));
		// All 24 requests must reach the server before the first receive. The extra 300 ms lets
		// their replies arrive together on the connection.
		while (server.delivered.size() < 24)
			Thread.sleep(10);
		Thread.sleep(300);
		// A receive that waited for new data instead of using what is already buffered would
		// block; the preemptive timeout turns that into a failure after 10 seconds.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
			int[] length = { 0 };
			for (int i = 0; i < 24; i++) {
				// The second reply is taken in non-blocking mode, which checks that the observer
				// path also hands out one buffered reply at a time.
				if (i == 1) {
					network.ReceiveByContextId(context, length, false);
					length[0] = lengths.take();
				} else {
					assertEquals(NetworkClientDef.ErrNone, network.ReceiveByContextId(context, length, true));
				}
				assertEquals(RESULT.ErrNone.GetNum(), reply(length[0]).getErrorCode());
			}
		});
	}

	@Test
	void aConfigurationByAddressIsUsed() throws Exception {
		TNetworkSystemsConfiguration config = new TNetworkSystemsConfiguration();
		config.setInetSocketAddress(System.getProperty("sg.host", "127.0.0.1"), SGSetting.PORT);
		// Local port 0 lets the system pick any free port, and the getter returns the address as
		// it was set.
		config.setInetLocalAddress("127.0.0.1", 0);
		assertEquals(new InetSocketAddress("127.0.0.1", 0), config.getInetLocalAddress());
		NetworkSystem other = NetworkManager.CreateNetworkSystem();
		((NetworkSystem_Client) other).ConfigNetworkSystem(config);
		// Only a non-null context is required here; its id is not checked.
		assertNotNull(other.start());
		NetworkManager.RerturnNetworkSystem(other);
	}

	@Test
	void userIdOfTheConnection() {
		TUserInfo user = new TUserInfo();
		user.iUserId = new TUserId("alice");
		network.SetCurrentUserInfo(user, null);
		TUserId[] id = new TUserId[1];
		assertEquals(NetworkClientDef.ErrNone, network.GetUserIdFromNetworkContextId(context, id));
		// The id handed back is the very object set as the current user.
		assertSame(user.iUserId, id[0]);
		// An unknown context gives ErrGeneral here, not the ErrNoConnection that the send path
		// returns.
		assertEquals(NetworkClientDef.ErrGeneral, network.GetUserIdFromNetworkContextId(new TNetworkContextId(-5), id));
	}
}
