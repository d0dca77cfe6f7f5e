/*
 * Points java.home at a scratch directory holding lib/ext/nanfang/UserSys/UserSys.ini for the
 * test's length, and expects AppCofiguration to read PATH from it.
 */
package com.elmevik.software.configuration;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class AppCofigurationTest {

	@Test
	void workingPathIsReadFromTheIniUnderJavaHome() throws Exception {
		Path home = Files.createDirectories(Path.of("java-home").toAbsolutePath());
		Path ini = Files.createDirectories(home.resolve("lib/ext/nanfang/UserSys")).resolve("UserSys.ini");
		// Written as GB2312, so the non-ASCII path only matches if the file is read back in that
		// encoding.
		Files.write(ini, "PATH=/opt/user/工作\n".getBytes("GB2312"));
		String javaHome = System.getProperty("java.home");
		System.setProperty("java.home", home.toString());
		try {
			AppCofiguration config = AppCofiguration.GetInstance(new SystemInfo(2005, "UserSys"));
			assertEquals("/opt/user/工作", config.GetWorkingPath());
		} finally {
			// Restored so later code sees the real java.home.
			System.setProperty("java.home", javaHome);
		}
	}
}
