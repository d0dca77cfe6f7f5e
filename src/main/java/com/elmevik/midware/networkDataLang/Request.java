/*
 * Base request that holds only a numeric type, serialized as a single 32-bit TLV value.
 */
package com.elmevik.midware.networkDataLang;

import com.elmevik.tlv1_2.TLV;

public class Request {
	private int  iRequestType;
	public Request(){
		iRequestType=0;
	}
	public Request(int aRequestType){
		iRequestType=aRequestType;
	}
	public int getRequestType() {
		return iRequestType;
	}
	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	public void Externlize(TLV tlv)throws Exception{
		tlv.WriteInt32TLV(iRequestType);
	}
	/**
	 * Overwrites the type with the next value in the stream.
	 */
	public void Internalize(TLV tlv)throws Exception{
		iRequestType=tlv.ReadInt32TLV();
	}
}
