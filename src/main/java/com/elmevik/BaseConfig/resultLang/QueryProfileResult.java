/*
 * Wraps one ProfileInfo and a block count as a server result. The profile is set and returned
 * through ProfileInfo's constructor that takes another instance, so the held object is never the
 * one passed in or handed out. Serialization writes the count and then lets the profile encode
 * itself.
 */
package com.elmevik.BaseConfig.resultLang;

import com.elmevik.BaseConfig.ProfileInfo;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * 获取配置文件详细信息返回结果
 * 
 */
public class QueryProfileResult extends Result {

	/**
	 * 数据块个数
	 */
	private int iTotalNum = 0;

	/**
	 * 配置文件详细信息
	 */
	private ProfileInfo profileInfo = new ProfileInfo();

	/**
	 * 获取配置文件详细信息返回结果
	 * 
	 * @param iErrorCode
	 */
	public QueryProfileResult(int iErrorCode) {
		super(iErrorCode);
	}

	public int getTotalNum() {
		return iTotalNum;
	}

	public void setTotalNum(int iTotalNum) {
		this.iTotalNum = iTotalNum;
	}

	public ProfileInfo getProfileInfo() {
		// Returns a new ProfileInfo built from the held one, not the field itself.
		return new ProfileInfo(this.profileInfo);
	}

	public void setProfileInfo(ProfileInfo profileInfo) {
		this.profileInfo = new ProfileInfo(profileInfo);
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(this.iTotalNum);
		// The profile follows the count, and Internalize reads it in the same position.
		profileInfo.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.iTotalNum = tlv.ReadInt32TLV();
		// Decodes into the existing profile instance rather than creating a new one.
		profileInfo.Internalize(tlv);

	}

}
