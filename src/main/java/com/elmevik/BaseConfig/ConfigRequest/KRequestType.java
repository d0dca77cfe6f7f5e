/*
 * Maps numeric request codes to request classes so that an incoming code can be turned into a
 * typed Request object. Each constant pairs a code (6001 to 6010 for configuration requests, plus
 * -1 for the default) with KSystemType.EAuditSystem. GetClassInstance(int) finds the constant by
 * code through GetInstance, then has that constant build a fresh Request of the matching class.
 * Unknown codes and TDefaultRequest yield null.
 */
package com.elmevik.BaseConfig.ConfigRequest;

import com.elmevik.BaseConfig.requestLang.AssociateConfigRequest;
import com.elmevik.BaseConfig.requestLang.CreateConfigRequest;
import com.elmevik.BaseConfig.requestLang.DeleteAssociationRequest;
import com.elmevik.BaseConfig.requestLang.DeleteConfigRequest;
import com.elmevik.BaseConfig.requestLang.DisassociateConfigRequest;
import com.elmevik.BaseConfig.requestLang.QueryConfigUserByConfigTypeRequest;
import com.elmevik.BaseConfig.requestLang.QueryConfigUserByConfigUUIDsRequest;
import com.elmevik.BaseConfig.requestLang.QueryLastestUpdateTimeRequest;
import com.elmevik.BaseConfig.requestLang.QueryProfileRequest;
import com.elmevik.BaseConfig.requestLang.UpdateConfigRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.networkDataLang.IGetRequestClassInstance;
import com.elmevik.networkDataLang.Request;

public enum KRequestType implements IGetRequestClassInstance {
	/**
	 * TDefaultRequest has no request class, so the private GetClassInstance falls through to null
	 * for it.
	 */
	TDefaultRequest				(-1, KSystemType.EAuditSystem),
	
	//配置请求类型
	TCreateConfigRequest		(6001, KSystemType.EAuditSystem),
	TUpdateConfigRequest 		(6002, KSystemType.EAuditSystem),	
	TDeleteConfigRequest		(6003, KSystemType.EAuditSystem),
	TAssociateConfigRequest	    (6004, KSystemType.EAuditSystem),
	TDisassociateConfigRequest	(6005, KSystemType.EAuditSystem),
	TQueryLastestUpdateTimeRequest	(6006, KSystemType.EAuditSystem),
	TQueryProfileRequest			(6007, KSystemType.EAuditSystem),
	TQueryConfigUserByConfigUUIDsRequest(6008, KSystemType.EAuditSystem),
	TDeleteAssociationRequest(6009, KSystemType.EAuditSystem),
	TQueryConfigUserByConfigTypeRequest(6010, KSystemType.EAuditSystem);
	
	private KSystemType systemType = null;
	private KRequestType(int iRequestType, KSystemType systemType)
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
	
	/**
	 * Enum constants are single shared instances, so this changes the constant's code for every
	 * user. Later GetInstance lookups then match the new code instead of the declared one.
	 */
	public void setRequestType(int iRequestType) 
	{
		this.iRequestType = iRequestType;
	}

	private int iRequestType;
	
	/**
	 * Scans values() in order; the first constant whose code equals the argument wins, and a code
	 * with no match returns null. For example, 6003 returns TDeleteConfigRequest, while 7000
	 * returns null.
	 */
	public static KRequestType GetInstance(int iRequestType) 
	{
		KRequestType[] types = KRequestType.values();
		
		for (int i = 0; i < types.length; i ++)
		{
			if (types[i].getRequestType() == iRequestType)
			{
				return types[i];
			}
		}
		
		return null;
	}
	
	/**
	 * The constant this is called on does not matter; only the argument picks the class. For
	 * example, GetClassInstance(6008) on any constant builds a new
	 * QueryConfigUserByConfigUUIDsRequest.
	 */
	@Override
	public Request GetClassInstance(int iRequestType)
	{
		KRequestType  requestType = GetInstance(iRequestType);
		
		if (requestType == null) return null;
		
		return requestType.GetClassInstance();
	}
	
	/**
	 * Builds a new object on every call. A new constant needs its own branch here, or it will map
	 * to null.
	 */
	private Request GetClassInstance()
	{
		Request request = null;
		
		if (this == TCreateConfigRequest)
		{
			request = new CreateConfigRequest();
		}
		else if (this == TUpdateConfigRequest)
		{
			request = new UpdateConfigRequest();
		}
		else if (this == TDeleteConfigRequest)
		{
			request = new DeleteConfigRequest();
		}
		else if (this == TAssociateConfigRequest)
		{
			request = new AssociateConfigRequest();
		}
		else if (this == TDisassociateConfigRequest)
		{
			request = new DisassociateConfigRequest();
		}
		else if (this == TQueryLastestUpdateTimeRequest)
		{
			request = new QueryLastestUpdateTimeRequest();
		}
		else if (this == TQueryProfileRequest)
		{
			request = new QueryProfileRequest();
		}
		else if (this == TQueryConfigUserByConfigUUIDsRequest)
		{
			request = new QueryConfigUserByConfigUUIDsRequest();
		}
		else if(this == TDeleteAssociationRequest)
		{
			request = new DeleteAssociationRequest();
		}
		else if(this == TQueryConfigUserByConfigTypeRequest)
		{
			request = new QueryConfigUserByConfigTypeRequest();
		}
		else
		{
			request = null;
		}
		
		return request;
	}
}
