/*
 * Checks that once Constants loads, the database, key and data folders exist under the PKI folder
 * in the user home. It also checks that the certificate path sits there, that the general group id
 * starts with byte 0x30, and that OneDay is one day in milliseconds.
 */
package com.elmevik.TWBase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class ConstantsTest {

	@Test
	void loadingMakesTheDataFolders() {
		String home = System.getProperty("user.home") + File.separator + "PKI";
		assertEquals(home, Constants.USER_PATH);
		assertTrue(new File(Constants.DATABASE_PATH).isDirectory());
		assertTrue(new File(home, "key").isDirectory());
		assertTrue(new File(home, "data").isDirectory());
		assertEquals(home + File.separator + "cert", Constants.CERT_PATH);
		assertEquals(0x30, Constants.KUserGroupGenralId.getUserId()[0]);
	}

	@Test
	void aDayAndTheConfigSystemByItsCode() {
		assertEquals(24 * 60 * 60 * 1000, Constants.OneDay);
		assertEquals(KSystemType.EConfigSystem, KSystemType.GetInstance(KSystemType.EConfigSystem.GetNum()));
	}
}
