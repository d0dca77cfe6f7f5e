/*
 * Checks the id helpers. A user pin is 40 uppercase hex characters, repeats for the same name and
 * password, and changes with the password. User and group ids are 64 hex characters that differ
 * between calls. A TUserId built from text matches one built from the same bytes.
 */
package com.elmevik.BaseUser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.elmevik.TWBase.TUserId;

class UserIdsTest {

	@Test
	void userPinIsTheHexOfADigestOfNameAndPassword() throws Exception {
		String pin = new String(UserInfor.GenerateUserPin("alice", "secret"));
		assertTrue(pin.matches("[0-9A-F]{40}"), pin);
		assertEquals(pin, new String(UserInfor.GenerateUserPin("alice", "secret")));
		assertNotEquals(pin, new String(UserInfor.GenerateUserPin("alice", "secret2")));
		assertEquals("ErrBadArguments", assertThrows(Exception.class, () -> UserInfor.GenerateUserPin("alice", "")).getMessage());
	}

	@Test
	void userAndGroupIdsAre64HexCharactersAndNew() throws Exception {
		String user = new String(UserInfor.generalUserId("alice").getUserId());
		String group = new String(GroupInformation.generalGroupId("staff").getUserId());
		assertTrue(user.matches("[0-9A-F]{64}"), user);
		assertTrue(group.matches("[0-9A-F]{64}"), group);
		// The second ids are made at least 5 ms later and must not repeat the first ones.
		Thread.sleep(5);
		assertNotEquals(user, new String(UserInfor.generalUserId("alice").getUserId()));
		assertNotEquals(group, new String(GroupInformation.generalGroupId("staff").getUserId()));
	}

	@Test
	void anIdFromTextIsTheSameIdAsFromItsBytes() {
		TUserId text = new TUserId("alice");
		TUserId bytes = new TUserId();
		bytes.setUserId("alice".getBytes());
		assertEquals(0, bytes.compareTo(text));
		assertTrue(bytes.equals(text));
		assertFalse(text.equals(null));
		// Text past 64 characters is cut off, so 70 x's come back as 64.
		assertEquals("x".repeat(64), new TUserId("x".repeat(70)).Tostring());
	}
}
