/*
 * Runs two SynchronizationNetWorkTransfer objects against one SGServer, each on its own
 * connection. Init alone leaves a transfer unconnected. Sends follow NetworkStatusSet(1), and
 * NetworkStatusSet(0) or Close leaves the transfer unconnected again. Each
 * SendAndReciveNetWorkData call sends one request and fills the given result from the reply, with
 * or without naming the target system.
 */
package com.elmevik.advancePackage.LogicInterface;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.elmevik.SGSetting;
import com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType;
import com.elmevik.BaseSMSGateway.requestLang.SendOtherSMSRequest;
import com.elmevik.BaseSMSGateway.resultLang.SendOtherSMSResult;
import com.elmevik.BaseSMSGateway.resultLang.SendSMSResult;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.RESULT;
import com.elmevik.networkDataLang.Request;

import sgserver.SGServer;

class SynchronizationNetWorkTransferTest {

	private static SendOtherSMSRequest sms(String text) {
		SendOtherSMSRequest request = new SendOtherSMSRequest();
		request.setiPhone("13800138000");
		request.setSMSDate(text);
		return request;
	}

	@Test
	void requestsAndRepliesOverOneConnectionEach() throws Exception {
		// try-with-resources closes the server even when an assertion fails.
		try (SGServer server = new SGServer(SGSetting.PORT)) {
			SynchronizationNetWorkTransfer first = new SynchronizationNetWorkTransfer(KSystemType.ESGServerSystem, KSystemType.ENoneSystem);
			SynchronizationNetWorkTransfer second = new SynchronizationNetWorkTransfer(KSystemType.ESGServerSystem, KSystemType.ENoneSystem);
			assertTrue(first.Init(SGSetting.ip(), SGSetting.PORT));
			assertTrue(second.Init(SGSetting.ip(), SGSetting.PORT));
			assertFalse(first.IsConnected());
			assertTrue(first.NetworkStatusSet(1));
			assertTrue(second.NetworkStatusSet(1));

			SendOtherSMSResult result = new SendOtherSMSResult(-1);
			assertTrue(first.SendAndReciveNetWorkData(sms("one"), result));
			assertEquals(RESULT.ErrNone.GetNum(), result.getErrorCode());
			result = new SendOtherSMSResult(-1);
			assertTrue(second.SendAndReciveNetWorkData(KSystemType.ESGServerSystem, sms("two"), result));
			assertEquals(RESULT.ErrNone.GetNum(), result.getErrorCode());
			// The result from the second send is reused here; only the number and order of
			// delivered requests are checked.
			assertTrue(first.SendAndReciveNetWorkData(KSystemType.ESGServerSystem, sms("three"), result));
			assertEquals(3, server.delivered.size());
			assertEquals("three", ((SendOtherSMSRequest) server.delivered.get(2)).getSMSDate());

			SendSMSResult refused = new SendSMSResult(0);
			// An unknown request type still completes the exchange: the reply carries the default
			// request type and ErrBadFormat.
			assertTrue(first.SendAndReciveNetWorkData(new Request(9999), refused));
			assertEquals(KRequestType.TDefaultRequest.getRequestType(), refused.getRequestType());
			assertEquals(RESULT.ErrBadFormat.GetNum(), refused.getErrorCode());

			assertTrue(first.NetworkStatusSet(0));
			assertFalse(first.IsConnected());
			second.Close();
			assertFalse(second.IsConnected());
			assertFalse(second.SendAndReciveNetWorkData(sms("after close"), result));
		}
	}
}
