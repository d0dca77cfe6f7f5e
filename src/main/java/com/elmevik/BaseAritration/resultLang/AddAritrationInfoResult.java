/*
 * Holds the per-entry outcome of a batch request on AritrationInfo records and writes or reads it
 * as TLV after Result's own fields. The layout is two counts, then an index and an error code for
 * each entry, then an AritrationInfo body only when that code equals DetailErrorCode.TErrorNone's
 * base code. Externlize and Internalize must keep this same order. Array setters store copies and
 * array getters return copies.
 */
package com.elmevik.BaseAritration.resultLang;

import com.elmevik.BaseAritration.AritrationInfo;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 熟人仲裁信息批量保存结果Returns
 *
 */
public class AddAritrationInfoResult extends Result{

	private int iSucceedNum = 0;//成功保存个数
	private int iFailNum = 0;//保存失败的个数
	private int iIndices[] = null;//需要提交保存的仲裁信息序号
	private int iErrorCodes[] = null;//所对应的返回错误码
	/**
	 * Slot i matches iIndices[i] and iErrorCodes[i]; after Internalize it is null wherever the
	 * code is not the success code.
	 */
	private AritrationInfo aritrationInfos[] = null;//所对应保存的仲裁信息
	
	public AddAritrationInfoResult(int iErrorCode)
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
	 * A null argument is ignored, so the previous array stays in place.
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

	public AritrationInfo[] getAritrationInfos() {
		if(this.aritrationInfos != null) return Arrays.copyOf(this.aritrationInfos, this.aritrationInfos.length);
		return null;
	}

	public void setAritrationInfos(AritrationInfo[] aritrationInfos) {
		if(aritrationInfos != null)
		{
			this.aritrationInfos = Arrays.copyOf(aritrationInfos, aritrationInfos.length);
		}
	}
	
	@Override
	public void Externlize(TLV tlvEncode) throws Exception{
		super.Externlize(tlvEncode);
		tlvEncode.WriteInt32TLV(this.iSucceedNum);
		tlvEncode.WriteInt32TLV(this.iFailNum);
		// The two counts bound the loop, not the array lengths, so each array must hold at least
		// iSucceedNum + iFailNum entries.
		for(int i=0,il=this.iSucceedNum + this.iFailNum; i<il; i++)
		{
			tlvEncode.WriteInt32TLV(this.iIndices[i]);
			tlvEncode.WriteInt32TLV(this.iErrorCodes[i]);
			if(this.iErrorCodes[i]== DetailErrorCode.TErrorNone.getBaseErrorCode())
			{
				this.aritrationInfos[i].Externlize(tlvEncode);
			}
		}
	}

	@Override
    public void Internalize(TLV tlvDecode) throws Exception  {
		super.Internalize(tlvDecode);
		this.iSucceedNum = tlvDecode.ReadInt32TLV();
		this.iFailNum = tlvDecode.ReadInt32TLV();
		
		// Example: 2 successes and 1 failure give 3 slots; with codes success, failure, success,
		// bodies are read only after pairs 0 and 2.
		int iTotal = this.iSucceedNum + this.iFailNum;
		this.iIndices = new int[iTotal];
		this.iErrorCodes = new int[iTotal];
		this.aritrationInfos = new AritrationInfo[iTotal];
		for(int i=0,il=iIndices.length; i<il; i++)
		{
			this.iIndices[i] = tlvDecode.ReadInt32TLV();
			this.iErrorCodes[i] = tlvDecode.ReadInt32TLV();
			if(this.iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode())
			{
				this.aritrationInfos[i] = new AritrationInfo();
				this.aritrationInfos[i].Internalize(tlvDecode);
			}
		}
	}
}
