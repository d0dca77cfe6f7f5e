/*
 * Static helpers that write a request into a TLV stream and read it back, using a factory to
 * choose the Request object from the leading type number. Externlize writes the type and then the
 * request's own fields.
 */
package com.elmevik.networkDataLang;

import com.elmevik.tlv1_2.TLV;

public class NetWorkDataChange {
	public static boolean Externlize(Request request,TLV tlv)throws Exception{
		
		if((request==null)||(tlv==null)){
			return false;
		}
		tlv.WriteInt32TLV(request.getRequestType());
		request.Externlize(tlv);
		return true;
	}
	
	/**
	 * Swallows errors: a read failure prints its stack trace and returns null. A null tlv and a
	 * type the factory does not know also give null.
	 */
	public static Request InternalizeRequest(TLV tlv,IGetRequestClassInstance ginstance){
		Request request=null;
		if(tlv !=null){
			try {
				int iRequestType=tlv.ReadInt32TLV();
				request=ginstance.GetClassInstance(iRequestType);
				if(request==null){
					return null;
				}else{
					request.Internalize(tlv);
					return request;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				request=null;
			}
		}
		
		return  request;
	}
	
	/**
	 * Unlike InternalizeRequest, this propagates exceptions; an unknown type yields null.
	 */
	public static RequestInfo InternalizeRequestEX(TLV tlv,IGetRequestClassInstance ginstance)throws Exception{
		if( tlv== null)
			return null;
		// The system type comes before the request type in this layout.
		int systemType=tlv.ReadInt32TLV();
		int iRequestType=tlv.ReadInt32TLV();
		Request request=ginstance.GetClassInstance(iRequestType);
		if(request==null){
			return null;
		}
		request.Internalize(tlv);
		RequestInfo rlt=new RequestInfo();
		rlt.setRequest(request);
		rlt.setSystemType(systemType);
		return rlt;
	}
}
