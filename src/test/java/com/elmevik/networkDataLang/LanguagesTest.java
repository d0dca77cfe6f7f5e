/*
 * Round-trips each request family's protocol: for every enum code the family's decoder builds an
 * empty request, Filler gives it values, the midware NetWorkDataChange encodes it and this
 * package's NetWorkDataChange decodes it, and Filler.assertSame must find both equal. The codes
 * without a request class, and the request classes reached, must both match exactly what is
 * expected. Every Result under resultLang is also written and read back.
 */
package com.elmevik.networkDataLang;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.elmevik.BaseUser.UserInformation;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.tlv1_2.TLV;

/**
 * Each server family's language as a receiving side meets it: every request, filled with values,
 * sent with the client's NetWorkDataChange and decoded by its code with the family's KRequestType;
 * every result written and read back.
 */
class LanguagesTest {

	/**
	 * Pairs each family's KRequestType enum with the names of the constants whose code
	 * GetClassInstance maps to null; the test expects exactly these names.
	 */
	static Stream<Arguments> families() {
		return Stream.of(
				Arguments.of(com.elmevik.BaseUser.UserRequest.KRequestType.class, Set.of("TDefaultRequest", "TVerifyLogin",
						"TInitialCPK", "TGetUserCPKInfo", "TEncryptSMSMessage", "TDecryptSMSMessage", "TEncryptByPrepareKey", "TDecryptByPrepareKey")),
				Arguments.of(com.elmevik.BaseConfig.ConfigRequest.KRequestType.class, Set.of("TDefaultRequest")),
				Arguments.of(com.elmevik.BaseAudit.AuditRequest.KRequestType.class, Set.of("TDefaultRequest")),
				Arguments.of(com.elmevik.BaseSMSAudit.SMSRequest.KRequestType.class, Set.of("TDefaultRequest")),
				Arguments.of(com.elmevik.BaseAritration.AritrationRequest.KRequestType.class, Set.of("TDefaultRequest")),
				Arguments.of(com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType.class, Set.of("TDefaultRequest")));
	}

	/**
	 * The optional system type goes first as a plain Int32 record, the layout InternalizeRequestEX
	 * reads. The written bytes are wrapped in a new TLV so decoding starts at the beginning, as a
	 * receiver's would.
	 */
	private static TLV send(Request request, Integer systemType) throws Exception {
		TLV out = new TLV();
		if (systemType != null)
			out.WriteInt32TLV(systemType);
		com.elmevik.midware.networkDataLang.NetWorkDataChange.Externlize(request, out);
		return new TLV(out.SourceOutputTLV());
	}

	private static Set<Class<?>> classesOf(Class<?> family, String folder, Class<?> base) throws Exception {
		// Swaps the last segment of the family's package for folder, so a package a.b.C with
		// folder requestLang gives a/b/requestLang.
		String path = family.getPackageName().replace('.', '/').replaceAll("/[^/]+$", "/" + folder);
		Set<Class<?>> classes = new HashSet<Class<?>>();
		// The folder is listed as a File, so it must be a directory on disk. Nested classes (names
		// with $) are loaded but dropped, and only subtypes of base are kept.
		for (File file : new File(ClassLoader.getSystemResource(path).toURI()).listFiles()) {
			Class<?> type = Class.forName(path.replace('/', '.') + "." + file.getName().replace(".class", ""));
			if (!file.getName().contains("$") && base.isAssignableFrom(type))
				classes.add(type);
		}
		return classes;
	}

	@ParameterizedTest
	@MethodSource("families")
	void everyCodeAndMessageSurvivesTheWire(Class<? extends Enum<?>> family, Set<String> withoutRequest) throws Exception {
		// Any constant can serve as the decoder, and the first is used. getRequestType gives a
		// constant's code, and the static GetInstance maps a code back.
		IGetRequestClassInstance decoder = (IGetRequestClassInstance) family.getEnumConstants()[0];
		Method code = family.getMethod("getRequestType");
		Method byCode = family.getMethod("GetInstance", int.class);
		Set<String> nulls = new TreeSet<String>();
		Set<Class<?>> requests = new HashSet<Class<?>>();
		for (Enum<?> constant : family.getEnumConstants()) {
			int requestType = (Integer) code.invoke(constant);
			Request request = decoder.GetClassInstance(requestType);
			if (request == null) {
				nulls.add(constant.name());
				continue;
			}
			assertEquals(requestType, request.getRequestType(), constant.name());
			new Filler().fill(request);
			Request back = NetWorkDataChange.InternalizeRequest(send(request, null), decoder);
			assertEquals(request.getClass(), back.getClass(), constant.name());
			assertEquals(requestType, back.getRequestType(), constant.name());
			Filler.assertSame(request, back, request.getClass().getSimpleName());
			requests.add(request.getClass());
		}
		assertEquals(new TreeSet<String>(withoutRequest), nulls);
		// Checks both ways: every Request subclass in requestLang is reached by some code, and no
		// code yields a class from elsewhere.
		assertEquals(classesOf(family, "requestLang", Request.class), requests, "every request has its code");
		// A bare Request with code 123456, a code the test expects no family to have, must decode
		// to null rather than throw.
		assertNull(NetWorkDataChange.InternalizeRequest(send(new Request(123456), null), decoder));

		// The second constant must have a request class, or fill fails on null; the first may be
		// one of the listed codes that lack one.
		Request first = decoder.GetClassInstance((Integer) code.invoke(family.getEnumConstants()[1]));
		new Filler().fill(first);
		// With the system type written ahead, InternalizeRequestEX must hand back that type and an
		// equal request.
		RequestInfo info = NetWorkDataChange.InternalizeRequestEX(send(first, KSystemType.EAuditSystem.GetNum()), decoder);
		assertEquals(KSystemType.EAuditSystem.GetNum(), info.getSystemType());
		Filler.assertSame(first, info.getRequest(), "EX");
		Filler.assertSame(first, com.elmevik.midware.networkDataLang.NetWorkDataChange.InternalizeRequest(send(first, null), decoder), "midware");

		for (Class<?> type : classesOf(family, "resultLang", Result.class)) {
			Result result = (Result) new Filler().fill(Filler.create(type));
			TLV out = new TLV();
			result.Externlize(out);
			Result back = (Result) Filler.create(type);
			back.Internalize(new TLV(out.SourceOutputTLV()));
			Filler.assertSame(result, back, type.getSimpleName());
			// A result carrying only error code -1 must be readable into a fresh instance. The
			// only check is that this does not throw.
			TLV errorOnly = new TLV();
			Result error = (Result) Filler.create(type);
			error.setErrorCode(-1);
			error.Externlize(errorOnly);
			((Result) Filler.create(type)).Internalize(new TLV(errorOnly.SourceOutputTLV()));
			// Results with getRequestType must carry a code that GetInstance maps to a constant.
			// Results without it throw NoSuchMethodException and are skipped.
			try {
				int requestType = (Integer) type.getMethod("getRequestType").invoke(back);
				assertNotNull(byCode.invoke(null, requestType), type.getSimpleName() + " carries a code of its family");
			} catch (NoSuchMethodException noRequestType) {
			}
		}
	}

	@Test
	void aCopiedUserDecodesWithoutChangingItsOriginal() throws Exception {
		Filler filler = new Filler();
		UserInformation original = filler.fill(new UserInformation());
		// before gets original's values by encoding and decoding, so they are its own. Other data
		// is then decoded into a copy of original. The four values must still match, which fails
		// if decoding the copy changes what original holds.
		UserInformation before = new UserInformation();
		TLV out = new TLV();
		original.Externalize(out);
		before.Internalize(new TLV(out.SourceOutputTLV()));
		out = new TLV();
		filler.fill(new UserInformation()).Externalize(out);
		new UserInformation(original).Internalize(new TLV(out.SourceOutputTLV()));
		Filler.assertSame(before.getRole(), original.getRole(), "role");
		Filler.assertSame(before.getCreatTime(), original.getCreatTime(), "created");
		Filler.assertSame(before.getPulse0(), original.getPulse0(), "pulse");
		Filler.assertSame(before.getInternalId(), original.getInternalId(), "internal id");
	}
}
