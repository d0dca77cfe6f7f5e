/*
 * Static helpers that write a request into a TLV stream and read one back. The read side uses a
 * factory to choose the Request object from the leading type number. Externlize writes the request
 * type before calling the request's own Externlize, and the base Request.Externlize starts by
 * writing that type again. The read side mirrors this: it reads the type, then hands the rest of
 * the stream to the object's Internalize.
 */
package com.elmevik.midware.networkDataLang;

import com.elmevik.tlv1_2.TLV;

public class NetWorkDataChange {
	public static boolean Externlize(com.elmevik.networkDataLang.Request request,TLV tlv)throws Exception{
		
		if((request==null)||(tlv==null)){
			return false;
		}
		tlv.WriteInt32TLV(request.getRequestType());
		request.Externlize(tlv);
		return true;
	}
	public static com.elmevik.networkDataLang.Request InternalizeRequest(TLV tlv,com.elmevik.networkDataLang.IGetRequestClassInstance ginstance)throws Exception{
		// A null stream returns null without consulting the factory.
		if( tlv==null)
			return null;
		int iRequestType=tlv.ReadInt32TLV();
		com.elmevik.networkDataLang.Request request=ginstance.GetClassInstance(iRequestType);
		request.Internalize(tlv);
		return request;
	}
	public static com.elmevik.networkDataLang.RequestInfo InternalizeRequestEX(TLV tlv,com.elmevik.networkDataLang.IGetRequestClassInstance ginstance)throws Exception{
		if( tlv== null)
			return null;
		// In this layout a system type precedes the request type, and Externlize here does not
		// write one.
		int systemType=tlv.ReadInt32TLV();
		int iRequestType=tlv.ReadInt32TLV();
		com.elmevik.networkDataLang.Request request=ginstance.GetClassInstance(iRequestType);
		request.Internalize(tlv);
		com.elmevik.networkDataLang.RequestInfo rlt=new com.elmevik.networkDataLang.RequestInfo();
		rlt.setRequest(request);
		rlt.setSystemType(systemType);
		return rlt;
	}
}
