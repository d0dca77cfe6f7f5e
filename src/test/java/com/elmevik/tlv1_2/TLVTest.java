/*
 * Writes one record of each type, turns the output into a reading TLV with SourceOutputTLV, and
 * expects every value back in order. A read of the wrong type or length must throw and leave the
 * position where it was. Bad input buffers are refused at construction, and writes are refused
 * after release.
 */
package com.elmevik.tlv1_2;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TLVTest {

	@Test
	void everyWriteReadsBackThroughSourceOutput() throws Exception {
		TLV out = new TLV();
		// 20000 bytes is more than the 10240 mentioned below, and the 7 in the last byte shows the
		// tail survives.
		byte[] big = new byte[20000];
		big[19999] = 7;
		out.WriteUCharTLV((byte) 0xF1);
		out.WriteUInt16TLV(0xFF34);
		out.WriteUInt32TLV(4294967295L);
		out.WriteUInt64TLV(1L << 40);
		out.WriteCharTLV((byte) -5);
		out.WriteInt16TLV((short) -32768);
		out.WriteInt32TLV(-123456);
		out.WriteInt64TLV(-9876543210L);
		out.WriteUscArrayTLV(big, big.length);
		out.WriteUnicodeTLV("短信abc", 5);
		byte[] data = out.SourceOutputTLV();
		assertEquals(out.SourceOutputLengthTLV(), data.length);

		TLV in = new TLV(data);
		assertEquals((byte) 0xF1, in.ReadUCharTLV());
		assertEquals(0xFF34, in.ReadUInt16TLV());
		assertEquals(4294967295L, in.ReadUInt32TLV());
		assertEquals(1L << 40, in.ReadUInt64TLV());
		assertEquals((byte) -5, in.ReadCharTLV());
		assertEquals((short) -32768, in.ReadInt16TLV());
		assertEquals(-123456, in.ReadInt32TLV());
		assertEquals(-9876543210L, in.ReadInt64TLV());
		// ReadLengthTLV reports the next record's length without passing it, since the read after
		// it still finds the same record.
		assertEquals(big.length, in.ReadLengthTLV());
		assertArrayEquals(big, in.ReadUscArrayTLV(big.length));
		assertEquals("短信abc", in.ReadUnicodeTLV(in.ReadLengthTLV()));
	}

	@Test
	void wrongTypeOrLengthIsRefusedWithoutMoving() throws Exception {
		TLV out = new TLV();
		out.WriteInt32TLV(5);
		out.WriteUscArrayTLV(new byte[] { 1, 2, 3 }, 3);
		TLV in = new TLV(out.SourceOutputTLV());
		assertEquals("ErrGeneral", assertThrows(Exception.class, in::ReadInt64TLV).getMessage());
		// Getting 5 here proves the failed Int64 read did not move the position.
		assertEquals(5, in.ReadInt32TLV());
		assertEquals("length Exception", assertThrows(Exception.class, () -> in.ReadUscArrayTLV(2)).getMessage());
		assertArrayEquals(new byte[] { 1, 2, 3 }, in.ReadUscArrayTLV(3));
	}

	@Test
	void badInputIsRefused() throws Exception {
		TLV out = new TLV();
		out.WriteInt32TLV(1);
		byte[] data = out.SourceOutputTLV();
		byte[] cut = java.util.Arrays.copyOf(data, data.length - 1);
		// Null, empty, a short three-byte buffer and valid output missing its last byte must all
		// be refused.
		for (byte[] bad : new byte[][] { null, {}, { 2, 0, 0 }, cut })
			assertEquals("ErrGeneral", assertThrows(Exception.class, () -> new TLV(bad)).getMessage());
		out.ReleaseSourceTLV();
		assertThrows(Exception.class, () -> out.WriteInt32TLV(1));
	}

	@Test
	void anArrayIsWrittenToTheGivenLength() throws Exception {
		TLV out = new TLV();
		// the first record leaves 8 bytes of the first 10240: room for a header and 3 bytes
		out.WriteUscArrayTLV(new byte[10227], 10227);
		out.WriteUscArrayTLV(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }, 3);
		TLV in = new TLV(out.SourceOutputTLV());
		in.ReadUscArrayTLV(10227);
		// The length is read from the record itself, so getting three bytes shows the writer
		// stored 3, not the 9 offered.
		assertArrayEquals(new byte[] { 1, 2, 3 }, in.ReadUscArrayTLV(in.ReadLengthTLV()));
	}
}
