package com.elmevik.networkDataLang;

import com.elmevik.tlv1_2.TLV;

/**
 * Base result holding one int error code, serialized as a single 32-bit TLV value.
 */
public class Result {
	public final static int ERROR_NONE =0;
	public final static int ERROR_NOT_FOUND=-6002;
	private int iErrorCode;  //Error Num
	/**
	 * Defaults to 0, which equals ERROR_NONE.
	 */
	public Result(){
		iErrorCode=0;
	}
	public Result(int aResult){
		iErrorCode=aResult;
	}
	public int getErrorCode(){
		return iErrorCode;
	}
	public void setErrorCode(int aResult){
		iErrorCode=aResult;
		
	}
	public void Externlize(TLV tlv)throws Exception{
		tlv.WriteInt32TLV(iErrorCode);
	}
	/**
	 * Replaces the code with the next value in the stream.
	 */
	public void Internalize(TLV tlv)throws Exception{
		iErrorCode=tlv.ReadInt32TLV();
	}
}
