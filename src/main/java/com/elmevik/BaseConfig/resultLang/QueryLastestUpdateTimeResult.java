/*
 * Carries a list of 64-bit last-update times from the server. iNum is the element count, which the
 * setter and Internalize keep in step with the array. Externlize writes the count followed by one
 * Int64 per entry; Internalize reverses this.
 */
package com.elmevik.BaseConfig.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 查询最后一次更新时间返回结果
 * 
 */
public class QueryLastestUpdateTimeResult extends Result {

	/**
	 * iNum sets both how many values are written and whether the getter returns anything.
	 */
	private int iNum = 0;
	private long[] lLastUpdateTimes = null;

	/**
	 * 查询最后一次更新时间返回结果
	 * 
	 * @param iErrorCode
	 */
	public QueryLastestUpdateTimeResult(int iErrorCode) {
		super(iErrorCode);
	}

	public int getNum() {
		return iNum;
	}

	public long[] getLastUpdateTimes() {
		// The decision uses iNum, not the array, so a zero count returns null.
		if (iNum > 0)
			return Arrays.copyOf(lLastUpdateTimes, lLastUpdateTimes.length);
		else
			return null;
	}

	public void setLastUpdateTimes(long[] lLastUpdateTimes) {
		// Null is ignored. Otherwise the values are copied one by one and iNum becomes the length;
		// e.g. {t1, t2} sets iNum to 2.
		if (lLastUpdateTimes != null) {
			this.iNum = lLastUpdateTimes.length;
			this.lLastUpdateTimes = new long[this.iNum];
			for (int i = 0; i < lLastUpdateTimes.length; i++) {
				this.lLastUpdateTimes[i] = lLastUpdateTimes[i];
			}
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(this.iNum);
		for (int i = 0; i < this.iNum; i++) {
			tlv.WriteInt64TLV(this.lLastUpdateTimes[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.iNum = tlv.ReadInt32TLV();
		// A count of zero or less allocates nothing and leaves any earlier array, but the getter
		// then returns null because iNum > 0 fails.
		if (this.iNum > 0) {
			this.lLastUpdateTimes = new long[this.iNum];
			for (int i = 0; i < this.iNum; i++) {
				this.lLastUpdateTimes[i] = tlv.ReadInt64TLV();
			}
		}
	}
}
