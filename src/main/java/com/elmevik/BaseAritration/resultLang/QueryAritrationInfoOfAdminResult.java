/*
 * Holds a list of AritrationInfo records together with a total count of matching records, which
 * may exceed the number returned. Externlize writes the total, the returned count and that many
 * records after Result's fields. Internalize reads the same sequence back.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.BaseAritration.AritrationInfo;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 按条件查询熟人仲裁通知信息或管理员查询所有结果Returns
 *
 */
public class QueryAritrationInfoOfAdminResult extends Result{

	private int iTotalNum = 0;//总记录数（可能大于返回实际记录数）
	private int iNum = 0;//返回的记录数
	private AritrationInfo[] aritrationInfos = null;//熟人仲裁通知

	public QueryAritrationInfoOfAdminResult(int iErrorCode)
    {
		super(iErrorCode);
    }
    
	public int getTotalNum() {
		return iTotalNum;
	}

	public void setTotalNum(int iTotalNum) {
		this.iTotalNum = iTotalNum;
	}

	/**
	 * There is no direct setter; iNum changes only through setAritrationInfos or Internalize.
	 */
	public int getNum() {
		return iNum;
	}

	public AritrationInfo[] getAritrationInfos() {
		// Returns null whenever iNum is 0, even if an empty array was set.
		if(this.iNum > 0) return Arrays.copyOf(this.aritrationInfos, this.aritrationInfos.length);
		return null;
	}

	public void setAritrationInfos(AritrationInfo[] aritrationInfos) {
		if(aritrationInfos != null)
		{
			this.iNum = aritrationInfos.length;
			this.aritrationInfos = Arrays.copyOf(aritrationInfos, aritrationInfos.length);
		}
	}
	
	@Override
	public void Externlize(TLV tlvEncode) throws Exception{
		super.Externlize(tlvEncode);
		tlvEncode.WriteInt32TLV(this.iTotalNum);
		tlvEncode.WriteInt32TLV(this.iNum);
		for(int i=0; i<this.iNum; i++)
		{
			this.aritrationInfos[i].Externlize(tlvEncode);
		}
	}

	@Override
    public void Internalize(TLV tlvDecode) throws Exception  {
		super.Internalize(tlvDecode);
		this.iTotalNum = tlvDecode.ReadInt32TLV();
		this.iNum = tlvDecode.ReadInt32TLV();
		// With a count of 0 or less, no records are read and the previous array is left as it was.
		if(this.iNum > 0)
		{
			this.aritrationInfos = new AritrationInfo[this.iNum];
			for(int i=0; i<this.iNum; i++)
			{
				this.aritrationInfos[i] = new AritrationInfo();
				this.aritrationInfos[i].Internalize(tlvDecode);
			}
		}
	}

}
