/*
 * Reports pairs of an arbitration ID and its latest update time, plus a total number of matches
 * that can exceed the number returned. After Result's fields the TLV layout is the total, the
 * returned count, then an Int64 ID and an Int64 time for each entry.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 获取仲裁信息的最新更新时间Returns
 *
 */
public class QueryLastestUpdateTimeResult extends Result{
	
	private int iTotalNum = 0;//总记录数（可能大于返回实际记录数）
	private int iNum = 0;//返回的记录数
	/**
	 * Parallel to lLastUpdateTimes: position i of each array belongs to the same entry.
	 */
	private long lAritrationIds[] = null;//熟人仲裁通知信息Id
	private long lLastUpdateTimes[] = null;//通知的最新更新时间

	public QueryLastestUpdateTimeResult(int iErrorCode)
    {
		super(iErrorCode);
    }
    
	public int getTotalNum() {
		return iTotalNum;
	}

	public void setTotalNum(int iTotalNum) {
		this.iTotalNum = iTotalNum;
	}

	public int getNum() {
		return iNum;
	}

	public long[] getAritrationIds() {
		if(this.iNum > 0) return Arrays.copyOf(this.lAritrationIds, this.lAritrationIds.length);
		return null;
	}

	public long[] getLastUpdateTimes() {
		if(this.iNum > 0) return Arrays.copyOf(this.lLastUpdateTimes, this.lLastUpdateTimes.length);
		return null;
	}

	/**
	 * Both arrays must be non-null or nothing changes. iNum comes from the ID array, so the time
	 * array must be at least as long for Externlize to succeed.
	 */
	public void setLastUpdateTimeInfo(long[] lAritrationIds,long[] lLastUpdateTimes) {
		if((lAritrationIds != null) && (lLastUpdateTimes != null))
		{
			this.iNum = lAritrationIds.length;
			this.lAritrationIds = Arrays.copyOf(lAritrationIds, lAritrationIds.length);
			this.lLastUpdateTimes = Arrays.copyOf(lLastUpdateTimes, lLastUpdateTimes.length);
		}
	}

	
	@Override
	public void Externlize(TLV tlvEncode) throws Exception{
		super.Externlize(tlvEncode);
		tlvEncode.WriteInt32TLV(this.iTotalNum);
		tlvEncode.WriteInt32TLV(this.iNum);
		for(int i=0; i<this.iNum; i++)
		{
			tlvEncode.WriteInt64TLV(this.lAritrationIds[i]);
			tlvEncode.WriteInt64TLV(this.lLastUpdateTimes[i]);
		}
	}

	@Override
    public void Internalize(TLV tlvDecode) throws Exception  {
		super.Internalize(tlvDecode);
		this.iTotalNum = tlvDecode.ReadInt32TLV();
		this.iNum = tlvDecode.ReadInt32TLV();
		// Example: a count of 2 reads four Int64 values, alternating ID and time.
		if(this.iNum > 0)
		{
			this.lAritrationIds = new long[this.iNum];
			this.lLastUpdateTimes = new long[this.iNum];
			for(int i=0; i<this.iNum; i++)
			{
				this.lAritrationIds[i] = tlvDecode.ReadInt64TLV();
				this.lLastUpdateTimes[i] = tlvDecode.ReadInt64TLV();
			}
		}
	}
}
