/*
 * Holds per-entry outcomes as a success count, a failure count, and for each entry an index paired
 * with its error code. After Result's fields, Externlize writes the two counts and then the pairs.
 * Internalize reads them back in that order and sizes its arrays from the sum of the counts.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 熟人仲裁通知删除结果Returns
 *
 */
public class DeleteAritrationInfoByIdResult extends Result{
	
	private int iSucceedNum = 0;//成功个数
	private int iFailNum = 0;//失败的个数
	private int iIndices[] = null;//需要删除的熟人仲裁通知序号
	private int iErrorCodes[] = null;//所对应的返回错误码
	
	public DeleteAritrationInfoByIdResult(int iErrorCode)
	{
		super(iErrorCode);
	}

	public int getSucceedNum() {
		return iSucceedNum;
	}

	public void setSucceedNum(int iSucceedNum) {
		this.iSucceedNum = iSucceedNum;
	}

	public int getFailNum() {
		return iFailNum;
	}

	public void setFailNum(int iFailNum) {
		this.iFailNum = iFailNum;
	}

	public int[] getIndices() {
		if(this.iIndices != null) return Arrays.copyOf(this.iIndices, this.iIndices.length);
		return null;
	}

	/**
	 * A null argument leaves the stored array unchanged; any other array is copied.
	 */
	public void setIndices(int[] iIndices) {
		if(iIndices != null)
		{
			this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
		}
	}

	public int[] getErrorCodes() {
		if(this.iErrorCodes != null) return Arrays.copyOf(this.iErrorCodes, this.iErrorCodes.length);
		return null;
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if(iErrorCodes != null)
		{
			this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
		}
	}

	@Override
	public void Externlize(TLV tlvEncode) throws Exception{
		super.Externlize(tlvEncode);
		tlvEncode.WriteInt32TLV(this.iSucceedNum);
		tlvEncode.WriteInt32TLV(this.iFailNum);
		// iIndices and iErrorCodes must each hold at least iSucceedNum + iFailNum values; for 3
		// successes and 0 failures, three pairs are written.
		for(int i=0,il=this.iSucceedNum + this.iFailNum; i<il; i++)
		{
			tlvEncode.WriteInt32TLV(this.iIndices[i]);
			tlvEncode.WriteInt32TLV(this.iErrorCodes[i]);
		}
	}

	@Override
    public void Internalize(TLV tlvDecode) throws Exception  {
		super.Internalize(tlvDecode);
		this.iSucceedNum = tlvDecode.ReadInt32TLV();
		this.iFailNum = tlvDecode.ReadInt32TLV();
		
		// A sum of zero yields empty arrays and no reads.
		int iTotal = this.iSucceedNum + this.iFailNum;
		this.iIndices = new int[iTotal];
		this.iErrorCodes = new int[iTotal];
		for(int i=0,il=iIndices.length; i<il; i++)
		{
			this.iIndices[i] = tlvDecode.ReadInt32TLV();
			this.iErrorCodes[i] = tlvDecode.ReadInt32TLV();
		}
	}
}
