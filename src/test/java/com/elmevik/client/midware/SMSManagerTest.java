/*
 * Tests SMSManager against a local SGServer that is started before and closed after each test,
 * using a manager that Init has set up but not yet connected. Sends return 0 on success, and the
 * server's delivered list shows each request's fields. Bad arguments, use from two threads and a
 * missing server are covered too.
 */
package com.elmevik.client.midware;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.elmevik.SGSetting;
import com.elmevik.BaseSMSGateway.requestLang.SendOtherSMSRequest;
import com.elmevik.BaseSMSGateway.requestLang.SendSMSRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.RESULT;

import sgserver.SGServer;

class SMSManagerTest {
	/**
	 * JUnit creates a new test instance for each test, so each test gets its own manager.
	 */
	private final SMSManager manager = new SMSManager();
	private SGServer server;

	@BeforeEach
	void start() throws Exception {
		server = new SGServer(SGSetting.PORT);
		assertTrue(manager.Init(KSystemType.EUserManageSystem, SGSetting.ip(), SGSetting.PORT));
	}

	@AfterEach
	void stop() throws Exception {
		manager.Close();
		if (server != null)
			server.close();
	}

	@Test
	void smsReachesTheGatewayWithItsFields() {
		assertEquals(0, manager.SendSMS(3, 7, "13800138000", new byte[] { 1, 2, 3 }));
		// The first send opens the connection.
		assertTrue(manager.IsConnected());
		assertEquals(0, manager.SendOtherSMS("13900139000", "你好"));
		SendSMSRequest sms = (SendSMSRequest) server.delivered.get(0);
		assertEquals(3, sms.getaType());
		assertEquals(7, sms.getSmsType());
		assertEquals("13800138000", sms.getiPhone());
		assertArrayEquals(new byte[] { 1, 2, 3 }, sms.getSMSDate());
		SendOtherSMSRequest other = (SendOtherSMSRequest) server.delivered.get(1);
		assertEquals("13900139000", other.getiPhone());
		assertEquals("你好", other.getSMSDate());
		manager.Close();
		assertFalse(manager.IsConnected());
	}

	@Test
	void twoThreadsSendThroughOneManager() throws Exception {
		int[] failures = { 0 };
		Thread other = new Thread(() -> {
			for (int i = 0; i < 50; i++)
				failures[0] += manager.SendOtherSMS("13900139000", "text") == 0 ? 0 : 1;
		});
		other.start();
		for (int i = 0; i < 50; i++)
			assertEquals(0, manager.SendSMS(1, 0, "13800138000", new byte[1]));
		other.join();
		assertEquals(0, failures[0]);
		// All 100 requests from both threads must arrive, with none lost.
		assertEquals(100, server.delivered.size());
	}

	@Test
	void badArgumentsAreRefusedWithoutTraffic() {
		int bad = RESULT.ErrBadArguments.GetNum();
		// A 10-digit phone number, negative types, null data, empty text and a null phone are each
		// refused before any connection is made.
		assertEquals(bad, manager.SendSMS(1, 0, "1380013800", new byte[1]));
		assertEquals(bad, manager.SendSMS(-1, 0, "13800138000", new byte[1]));
		assertEquals(bad, manager.SendSMS(1, -1, "13800138000", new byte[1]));
		assertEquals(bad, manager.SendSMS(1, 0, "13800138000", null));
		assertEquals(bad, manager.SendOtherSMS("13800138000", ""));
		assertEquals(bad, manager.SendOtherSMS(null, "text"));
		assertFalse(manager.IsConnected());
		assertTrue(server.delivered.isEmpty());
	}

	@Test
	void noServerGivesErrNetwork() throws Exception {
		server.close();
		// Setting server to null keeps stop from closing it a second time.
		server = null;
		assertEquals(RESULT.ErrNetwork.GetNum(), manager.SendSMS(1, 0, "13800138000", new byte[1]));
		assertEquals(RESULT.ErrNetwork.GetNum(), manager.SendOtherSMS("13800138000", "text"));
	}
}
