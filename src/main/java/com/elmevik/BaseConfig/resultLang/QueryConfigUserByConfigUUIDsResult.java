/*
 * Lists the users tied to a set of configuration UUIDs as num records held in five parallel
 * arrays: user ID, user name, config ID, assign flag and identity flag. Externlize writes num and
 * then, for each record, the TUserId encoding, the two strings and the two integer flags.
 * Internalize reads num, creates new arrays, and decodes each record in that same order. Arrays
 * pass in and out by reference, with no copying.
 */
package com.elmevik.BaseConfig.resultLang;

import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * 获取配置UUID关联的终端信息结果
 * 
 */
public class QueryConfigUserByConfigUUIDsResult extends Result {

	private int num;
	private TUserId[] userIds;
	private String[] userNames;
	private String[] configIDs;
	private Integer[] assignFlags;
	private Integer[] userIdentityFlags;

	public QueryConfigUserByConfigUUIDsResult(int iErrorCode) {
		// Count zero and null arrays; configIDs is left at its null field default.
		super(iErrorCode);
		setNum(0);
		setUserIds(null);
		setUserNames(null);
		setAssignFlags(null);
		setUserIdentityFlags(null);
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getNum() {
		return num;
	}

	public void setUserIds(TUserId[] userIds) {
		// Stores the array reference as given; no copy is made.
		this.userIds = userIds;
	}

	public TUserId[] getUserIds() {
		return userIds;
	}

	public void setUserNames(String[] userNames) {
		this.userNames = userNames;
	}

	public String[] getUserNames() {
		return userNames;
	}

	public void setConfigIDs(String[] configIDs) {
		this.configIDs = configIDs;
	}

	public String[] getConfigIDs() {
		return configIDs;
	}

	public void setAssignFlags(Integer[] assignFlags) {
		this.assignFlags = assignFlags;
	}

	public Integer[] getAssignFlags() {
		return assignFlags;
	}

	public void setUserIdentityFlags(Integer[] userIdentityFlags) {
		this.userIdentityFlags = userIdentityFlags;
	}

	public Integer[] getUserIdentityFlags() {
		return userIdentityFlags;
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(num);
		// Loops num times, so each array must be at least num long. Name and config ID entries
		// must be non-null since length() is called, and flag entries are unboxed, so they must be
		// non-null as well.
		for (int i = 0; i < num; i++) {
			this.userIds[i].Externalize(tlv);
			// The string's char count is passed as the length written ahead of it.
			tlv.WriteUnicodeTLV(userNames[i], userNames[i].length());
			tlv.WriteUnicodeTLV(configIDs[i], configIDs[i].length());
			tlv.WriteInt32TLV(assignFlags[i]);
			tlv.WriteInt32TLV(userIdentityFlags[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.num = tlv.ReadInt32TLV();
		// New arrays replace any earlier ones; num of zero gives empty arrays rather than null.
		this.userIds = new TUserId[num];
		this.userNames = new String[num];
		this.configIDs = new String[num];
		this.assignFlags = new Integer[num];
		this.userIdentityFlags = new Integer[num];
		for (int i = 0; i < num; i++) {
			this.userIds[i] = new TUserId();
			// Each user ID decodes itself from the stream before that record's strings are read.
			this.userIds[i].Internalize(tlv);
			// ReadLengthTLV supplies the length that ReadUnicodeTLV then reads.
			this.userNames[i] = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
			this.configIDs[i] = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
			this.assignFlags[i] = tlv.ReadInt32TLV();
			this.userIdentityFlags[i] = tlv.ReadInt32TLV();
		}
	}
}
