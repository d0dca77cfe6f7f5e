package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class MORevicePrepareMsgRequest extends Request {

	private int iType = 0;
	private String ipaid = null;
	private byte[] smsData;

	public MORevicePrepareMsgRequest() {
		super(KRequestType.TMORevicePrepareMsg.getRequestType());
	}

	public int getType() {
		return iType;
	}

	public void setiType(int iType) {
		this.iType = iType;
	}

	public void setIpaid(String ipaid) {
		this.ipaid = ipaid;
	}

	public String getIpaid() {
		return ipaid;
	}

	public byte[] getSMSdata() {
		if (smsData == null) {
			smsData = new byte[0];
		}
		return smsData;
	}

	public void setSMSdata(byte[] aSmsData) {
		if (aSmsData != null) {
			smsData = new byte[aSmsData.length];
			System.arraycopy(aSmsData, 0, smsData, 0, aSmsData.length);
		}
	}

	/**
	 * The ipaid length is written as its own int32 before the unicode field, which also carries a
	 * length. A null ipaid throws here.
	 */
	public void Externlize(TLV tlv) throws Exception {

		tlv.WriteInt32TLV(iType);
		// string length is written ahead of the string itself
		tlv.WriteInt32TLV(ipaid.length());
		tlv.WriteUnicodeTLV(ipaid, ipaid.length());
		// smsData has no default, so this throws unless setSMSdata was called with a non-null
		// array or getSMSdata was called first.
		tlv.WriteUscArrayTLV(smsData, smsData.length);
	}

	public void Internalize(TLV tlv) throws Exception {
		iType = tlv.ReadInt32TLV();
		// Skips the extra int32 length written before ipaid. The string itself is read using its
		// own TLV length.
		tlv.ReadInt32TLV();
		ipaid = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		smsData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());

	}
}
