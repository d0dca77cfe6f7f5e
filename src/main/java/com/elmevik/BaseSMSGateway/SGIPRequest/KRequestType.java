/*
 * Maps numeric request codes to request objects. GetClassInstance(int) looks the code up through
 * GetInstance and then builds a new request object for the matching constant, so a code read from
 * the wire becomes an object ready for Internalize. Only the two send constants produce an object;
 * the default constant and unknown codes give null.
 */
package com.elmevik.BaseSMSGateway.SGIPRequest;

import com.elmevik.BaseSMSGateway.requestLang.SendOtherSMSRequest;
import com.elmevik.BaseSMSGateway.requestLang.SendSMSRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.networkDataLang.IGetRequestClassInstance;
import com.elmevik.networkDataLang.Request;

public enum KRequestType implements IGetRequestClassInstance
{
	
	
	TDefaultRequest(-1,KSystemType.ESGServerSystem),
	
	TSendSMSRequest(6050,KSystemType.ESGServerSystem),
	TSendOtherSMS(6051,KSystemType.ESGServerSystem),
	
	
	
	;


	private KSystemType systemType;
	private int iRequestType;
	
	private KRequestType(int iRequestType,KSystemType systemType)
	{
		this.iRequestType = iRequestType;
		this.systemType = systemType;
	}
	
	@Override
	public KSystemType getSystemType()
	{
		return systemType;
	}
	public int getRequestType()
	{
		return iRequestType;
	}
	public void setRequestType(int iRequestType)
	{
		this.iRequestType = iRequestType;
	}
	
	/**
	 * Scans the constants in declaration order and returns the first whose code equals the
	 * argument, or null if none does; for example 6051 gives TSendOtherSMS and -1 gives
	 * TDefaultRequest.
	 */
	public static KRequestType GetInstance(int iRequestType)
	{
		KRequestType[] types = KRequestType.values();
		for (int i =0; i < types.length ;i++)
		{
			if (types[i].getRequestType() == iRequestType)
			{
				return types[i];
			}
		}
		return null;
	}

	@Override
	public Request GetClassInstance(int iRequestType)
	{
		KRequestType kRequestType = KRequestType.GetInstance(iRequestType);
		if (kRequestType == null)
			return null;
		return kRequestType.GetClassInstance();
	}
	
	private Request GetClassInstance()
	{
		Request request = null;
		if (this == TSendSMSRequest)
			request = new SendSMSRequest();
		else if(this == TSendOtherSMS)
			request = new SendOtherSMSRequest();
		else
			request = null;
		return request;
	}
}
