/*
 * Base result holding one int error number, serialized as a single 32-bit TLV value.
 */
package com.elmevik.midware.networkDataLang;

import com.elmevik.tlv1_2.TLV;

public class Result {
	public final static int ERROR_NONE =0;
	public final static int ERROR_NOT_FOUND=-6002;
	private int iResult;  //Error Num
	/**
	 * Defaults to 0, which equals ERROR_NONE.
	 */
	public Result(){
		iResult=0;
	}
	public Result(int aResult){
		iResult=aResult;
	}
	public int GetResult(){
		return iResult;
	}
	/**
	 * Always returns true after storing the value.
	 */
	public boolean SetResult(int aResult){
		iResult=aResult;
		return true;
	}
	public void Externlize(TLV tlv)throws Exception{
		tlv.WriteInt32TLV(iResult);
	}
	public void Internalize(TLV tlv)throws Exception{
		iResult=tlv.ReadInt32TLV();
	}
}
