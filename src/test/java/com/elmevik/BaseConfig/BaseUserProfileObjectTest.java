/*
 * Checks BaseUserProfileObject built from a ProfileInfo of three audit configs: lookup by id,
 * grouping by config type, adding, removing, replacing, sorting by name, and filling back into a
 * ProfileInfo. The config helper sets each config's data to one byte equal to its main type, so
 * the filled-back data shows which config survived.
 */
package com.elmevik.BaseConfig;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.elmevik.TWBase.KSystemType;

class BaseUserProfileObjectTest {

	private static ConfigInfo config(String id, String name, int main, int sub) {
		ConfigInfo config = new ConfigInfo();
		config.setConfigUUID(id);
		config.setConfigName(name);
		config.setSystemType(KSystemType.EAuditSystem.GetNum());
		config.setMainConfigType(main);
		config.setSubConfigType(sub);
		config.setConfigData(new byte[] { (byte) main });
		return config;
	}

	private static ProfileInfo profile() {
		ProfileInfo profile = new ProfileInfo();
		profile.setSystemType(KSystemType.EAuditSystem.GetNum());
		profile.setUserName("alice");
		// Ids 1, 2 and 3 are named c, a and b. Ids 1 and 3 share type (1,1) and id 2 has (2,1),
		// which gives two types, with two configs of the first entry's type.
		profile.setConfigInfos(new ConfigInfo[] { config("1", "c", 1, 1), config("2", "a", 2, 1), config("3", "b", 1, 1) });
		return profile;
	}

	@Test
	void profileIsBuiltEditedAndFilledBack() {
		BaseUserProfileObject object = new BaseUserProfileObject(profile());
		assertEquals(3, object.getINum());
		assertEquals(KSystemType.EAuditSystem, object.getSystemType());
		assertEquals(1, object.fineCofigObjectByConfigID("2"));
		assertEquals(-1, object.fineCofigObjectByConfigID("9"));
		assertEquals(2, object.getNewConfigInstancesByType(object.getIConfigObject()[0]).size());
		assertEquals(2, object.getConfigTypeCount().size());

		BaseConfigObject added = new BaseConfigObject(config("4", "d", 3, 1));
		object.addIConfigObject(added);
		// The list is now 1, 2, 3, 4. Removing by ids counts only the found id 2, which leaves 1,
		// 3, 4.
		assertEquals(1, object.removeConfigObjectByConfigID(new String[] { "2", "9" }));
		// Index 3 is past the three entries. Removing index 0 then leaves 3, 4, and replacing
		// index 1 gives 3, 5.
		assertFalse(object.removeConfigObjectByIndex(3));
		assertTrue(object.removeConfigObjectByIndex(0));
		assertTrue(object.replaceConfigObjectWithNewConfig(new BaseConfigObject(config("5", "e", 1, 1)), 1));
		assertFalse(object.replaceConfigObjectWithNewConfig(null, 2));
		assertEquals("3", object.getIConfigObject()[0].getConfigId());
		assertEquals("5", object.getIConfigObject()[1].getConfigId());
		// Ids 3 and 5 both have type (1,1), so removing by the first entry's type empties the
		// list.
		object.removeConfigObjectsByConfigType(object.getIConfigObject()[0]);
		assertEquals(0, object.getINum());

		object.addIConfigObject(added);
		ProfileInfo filled = object.fillToProfile(new ProfileInfo());
		assertEquals("alice", filled.getUserName());
		assertEquals(1, filled.getConfigNum());
		assertEquals("d", filled.getConfigInfos()[0].getConfigName());
		assertArrayEquals(new byte[] { 3 }, filled.getConfigInfos()[0].getConfigData());
	}

	@Test
	void configsSortByName() {
		BaseUserProfileObject object = new BaseUserProfileObject(profile());
		Vector<BaseConfigObject> configs = new Vector<BaseConfigObject>();
		for (BaseConfigObject config : object.getIConfigObject())
			configs.add(config);
		// The null entry does not appear in the sorted result, which holds three.
		configs.add(null);
		Vector<BaseConfigObject> sorted = BaseConfigObject.SortByConfigName(configs);
		assertEquals(3, sorted.size());
		assertEquals("a", sorted.get(0).getConfigName());
		assertEquals("b", sorted.get(1).getConfigName());
		assertEquals("c", sorted.get(2).getConfigName());
		assertEquals("a", object.getSortConfigObjByConfigName().getIConfigObject()[0].getConfigName());
	}

	@Test
	void configsAreOneByTheirIdOnly() {
		BaseConfigObject first = new BaseConfigObject(config("1", "c", 1, 1));
		assertFalse(first.equals(null));
		assertFalse(first.equals("1"));
		// Equality goes by config id alone: id 1 with a different name and type still makes one
		// set entry, for both classes.
		assertEquals(1, new HashSet<Object>(List.of(first, new BaseConfigObject(config("1", "x", 2, 2)))).size());
		assertEquals(1, new HashSet<Object>(List.of(config("1", "c", 1, 1), config("1", "x", 2, 2))).size());
		BaseUserProfileObject object = new BaseUserProfileObject(profile());
		// An unknown id gives index -1, which replace refuses, and the list stays unchanged.
		assertFalse(object.replaceConfigObjectWithNewConfig(first, object.fineCofigObjectByConfigID("9")));
		assertEquals(3, object.getINum());
	}
}
