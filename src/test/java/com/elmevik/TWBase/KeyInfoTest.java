/*
 * Checks that KeyInfo exports a user id, key and certificate to bytes and imports them back, and
 * that a missing key stays null. Export without a certificate, or import of empty data, returns
 * null and sets ErrGeneral.
 */
package com.elmevik.TWBase;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class KeyInfoTest {

	@Test
	void exportThenImportGivesBackEveryPart() throws Exception {
		byte[] id = "user-1".getBytes();
		// A 300-byte certificate ending in 9 shows that lengths above 255 work and that the last
		// byte survives.
		byte[] cert = new byte[300];
		cert[299] = 9;
		byte[] key = { 1, 2, 3 };
		KeyInfo info = new KeyInfo(id, key, cert);
		byte[] data = info.ExportUserInfoToData(info);
		KeyInfo back = new KeyInfo().ImportUserInfoFromData(data, data.length);
		assertArrayEquals(id, back.GetUserId());
		assertArrayEquals(cert, back.GetCertificate());
		assertArrayEquals(key, back.GetKey());

		KeyInfo noKey = new KeyInfo(id, null, cert);
		data = noKey.ExportUserInfoToData(noKey);
		back = new KeyInfo().ImportUserInfoFromData(data, data.length);
		assertArrayEquals(cert, back.GetCertificate());
		assertNull(back.GetKey());
	}

	@Test
	void missingCertificateOrDataIsRefused() throws Exception {
		KeyInfo info = new KeyInfo("user-1".getBytes());
		assertNull(info.ExportUserInfoToData(info));
		assertEquals(RESULT.ErrGeneral, info.GetLastErr());
		KeyInfo empty = new KeyInfo();
		assertNull(empty.ImportUserInfoFromData(new byte[0], 0));
		assertEquals(RESULT.ErrGeneral, empty.GetLastErr());
	}
}
