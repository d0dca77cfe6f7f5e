/*
 * Builds message objects by reflection with a value in every field, and compares two objects
 * deeply. fields lists the instance fields of a class and its superclasses, minus iRequestType and
 * the NOT_SENT entries. fill walks those fields and asks value for each one, which recurses into
 * arrays, Vectors and nested com.elmevik types. A counter advances on every value made, so values
 * not fixed by their name change from field to field.
 */
package com.elmevik.networkDataLang;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import com.elmevik.TWBase.TUserId;

/**
 * Fills the messages of the servers' languages with values, field by field, and compares two of
 * them field by field. Counts match their arrays: an array keeps the length it was built with, or
 * holds two entries; the counts are 2, iSucceedNum and iFailNum are 1 each, and the error codes
 * are 0, after which some results write a record.
 */
class Filler {
	private static final Set<String> COUNTS = Set.of("iNum", "num", "iUsingUserId", "iConfigNum");
	/** What stays on the sending side: GetSessionKeyRequest carries no body, IIssuingResult no counts. */
	private static final Set<String> NOT_SENT = Set.of("GetSessionKeyRequest.adminName", "IIssuingResult.iSucceedNum",
			"IIssuingResult.iFailNum", "IIssuingResult.iIndices", "IIssuingResult.iErrorCodes");
	private int next = 1;

	static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		// Subclass fields come first, then each superclass up to Object. fill and assertSame both
		// rely on this order and filter.
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass())
			for (Field field : c.getDeclaredFields())
				if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("iRequestType")
						&& !NOT_SENT.contains(c.getSimpleName() + "." + field.getName())) {
					field.setAccessible(true);
					fields.add(field);
				}
		return fields;
	}

	static Object create(Class<?> type) throws Exception {
		try {
			return type.getConstructor().newInstance();
		} catch (NoSuchMethodException e) {
			// A class without a no-argument constructor must have one that takes an int, and it
			// gets 0.
			return type.getConstructor(int.class).newInstance(0);
		}
	}

	<T> T fill(T object) throws Exception {
		for (Field field : fields(object.getClass()))
			field.set(object, value(field.getType(), field.getGenericType(), field.getName(), field.get(object)));
		return object;
	}

	private Object value(Class<?> type, Type generic, String name, Object old) throws Exception {
		// n advances on nested calls too, so a first int field with no special name gets 101 and
		// the next plain int field 102.
		int n = next++;
		if (type == int.class || type == Integer.class)
			return COUNTS.contains(name) ? 2 : name.startsWith("iErrorCode") ? 0 : name.endsWith("SucceedNum") || name.endsWith("FailNum") ? 1 : 100 + n;
		if (type == long.class || type == Long.class)
			return 1_000_000_000_000L + n;
		if (type == byte.class)
			return (byte) n;
		if (type == String.class)
			return "值" + n;
		if (type == Timestamp.class)
			return new Timestamp(1_600_000_000_000L + n * 1000L);
		if (type == TUserId.class) {
			TUserId id = new TUserId();
			byte[] bytes = new byte[64];
			for (int i = 0; i < bytes.length; i++)
				bytes[i] = (byte) ('A' + (n + i) % 26);
			id.setUserId(bytes);
			return id;
		}
		if (type.isArray()) {
			// A null or empty array becomes two entries; any other array keeps its length and gets
			// fresh values.
			int length = old == null || Array.getLength(old) == 0 ? 2 : Array.getLength(old);
			Object array = Array.newInstance(type.getComponentType(), length);
			for (int i = 0; i < length; i++)
				Array.set(array, i, value(type.getComponentType(), type.getComponentType(), name, null));
			return array;
		}
		if (type == Vector.class) {
			// The element class comes from the field's generic type, so a Vector needs a declared
			// type argument.
			Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
			Vector<Object> vector = new Vector<Object>();
			for (int i = 0; i < 2; i++)
				vector.add(value((Class<?>) element, element, name, null));
			return vector;
		}
		if (type.getName().startsWith("com.elmevik."))
			return fill(create(type));
		throw new IllegalArgumentException("no value for " + type + " " + name);
	}

	/**
	 * Within this class the name hides JUnit's assertSame, so unqualified calls here reach this
	 * deep comparison. path names the spot that differs, such as x.items[1].name.
	 */
	static void assertSame(Object expected, Object actual, String path) throws Exception {
		if (expected == null || actual == null) {
			assertEquals(expected, actual, path);
		} else if (expected.getClass().isArray()) {
			assertEquals(Array.getLength(expected), Array.getLength(actual), path + ".length");
			for (int i = 0; i < Array.getLength(expected); i++)
				assertSame(Array.get(expected, i), Array.get(actual, i), path + "[" + i + "]");
		} else if (expected instanceof Vector) {
			assertSame(((Vector<?>) expected).toArray(), ((Vector<?>) actual).toArray(), path);
		} else if (expected instanceof TUserId) {
			assertArrayEquals(((TUserId) expected).getUserId(), ((TUserId) actual).getUserId(), path);
		} else if (expected.getClass().getName().startsWith("com.elmevik.")) {
			assertEquals(expected.getClass(), actual.getClass(), path);
			// Only the fields that fields lists are compared, so iRequestType and NOT_SENT entries
			// may differ.
			for (Field field : fields(expected.getClass()))
				assertSame(field.get(expected), field.get(actual), path + "." + field.getName());
		} else {
			assertEquals(expected, actual, path);
		}
	}
}
