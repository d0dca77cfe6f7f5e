/*
 * Carries a backup-key update request: a count, that many admin ids each paired with a signature,
 * then the key. Externlize writes the count, each id followed by its signature, then the key, and
 * Internalize reads that same sequence back, so both methods must change together.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class UpdateBackupKeyRequest extends Request {
	/**
	 * Externlize indexes both arrays up to this count, so it must not exceed either array's
	 * length.
	 */
	private int iNum = 0;
	private TUserId[] iAdminIds = new TUserId[0];
	private byte[][] iAdminSigns = new byte[0][];
	private byte[] backupkey = new byte[16];

	public UpdateBackupKeyRequest() {
		super(KRequestType.TUpdateBackupKey.getRequestType());
	}

	public int getNum() {
		return iNum;
	}

	public void setNum(int aNum) {
		iNum = aNum;
	}

	public TUserId[] getAdminIds() {
		return iAdminIds;
	}

	public void setAdminIds(TUserId[] aAdminIds) {
		if (null != aAdminIds) {
			iAdminIds = aAdminIds;
		} else {
			iAdminIds = new TUserId[0];
		}
	}

	public byte[][] getAdminSigns() {
		return iAdminSigns;
	}

	public void setAdminSigns(byte[][] aAdminSigns) {
		if (null != aAdminSigns) {
			iAdminSigns = aAdminSigns;
		} else {
			iAdminSigns = new byte[0][];
		}
	}

	public byte[] getBackupKey() {
		return backupkey;
	}

	/**
	 * Copies at most 16 bytes into a fresh zeroed array: a 10-byte key gets 6 trailing zeros, and
	 * a 20-byte key loses its last 4; null keeps the current key.
	 */
	public void setBackUpKey(byte[] aBackupkey) {
		if (null != aBackupkey) {
			backupkey = new byte[16];
			System.arraycopy(aBackupkey, 0, backupkey, 0,
					aBackupkey.length > 16 ? 16
							: aBackupkey.length);
		}

	}

	@Override
	public void Externlize(TLV aTLV) throws Exception {
		aTLV.WriteInt32TLV(iNum);

		for (int i = 0; i < iNum; ++i) {
			iAdminIds[i].Externalize(aTLV);
			aTLV.WriteUscArrayTLV(iAdminSigns[i], iAdminSigns[i].length);
		}

		aTLV.WriteUscArrayTLV(backupkey, backupkey.length);
	}

	@Override
	public void Internalize(TLV aTLV) throws Exception {
		iNum = aTLV.ReadInt32TLV();
		if (iNum < 0) {
			throw new Exception("Invalid admin count: " + iNum);
		}

		List<TUserId> adminIds = new ArrayList<TUserId>();
		List<byte[]> adminSigns = new ArrayList<byte[]>();

		for (int i = 0; i < iNum; ++i) {
			TUserId adminId = new TUserId();
			adminId.Internalize(aTLV);
			adminIds.add(adminId);
			adminSigns.add(aTLV.ReadUscArrayTLV(aTLV
					.ReadLengthTLV()));
		}

		iAdminIds = adminIds.toArray(new TUserId[adminIds.size()]);
		iAdminSigns = adminSigns.toArray(new byte[adminSigns.size()][]);

		// The key read here keeps its encoded length rather than the setter's fixed 16 bytes.
		backupkey = aTLV.ReadUscArrayTLV(aTLV
				.ReadLengthTLV());
	}

}
