/*
 * Maps numeric request codes to the audit system's request kinds and builds an empty request
 * object for a given code. GetClassInstance(int) resolves the code with GetInstance, a linear scan
 * over values(), then asks the matched constant to create its concrete Request subclass. An
 * unknown code, or the -1 default constant, yields null. Each request class passes its own
 * constant's code to the Request constructor, which ties the numbers here to those classes.
 */
package com.elmevik.BaseSMSAudit.SMSRequest;

import com.elmevik.BaseSMSAudit.requestLang.AddSMSAuditrequest;
import com.elmevik.BaseSMSAudit.requestLang.DeleteSMSAuditByIdRequest;
import com.elmevik.BaseSMSAudit.requestLang.DeleteSMSAuditRequest;
import com.elmevik.BaseSMSAudit.requestLang.QuerySMSAuditRequest;
import com.elmevik.BaseSMSAudit.requestLang.UpdateSMSAuditRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.networkDataLang.IGetRequestClassInstance;
import com.elmevik.networkDataLang.Request;

public enum KRequestType implements IGetRequestClassInstance{
	TDefaultRequest(-1, KSystemType.EAuditSystem),
	TAddSMSAuditRequest(6011, KSystemType.EAuditSystem),
	TQuerySMSAuditRequest(6012, KSystemType.EAuditSystem),
	TDeleteSMSAuditRequest(6013,KSystemType.EAuditSystem),
	TDeleteSMSAuditByIdRequest(6014,KSystemType.EAuditSystem),
	TUpdateSMSAuditRequest(6015,KSystemType.EAuditSystem);
	
	private KRequestType(int iRequestType, KSystemType systemType){
		this.iRequestType = iRequestType;
		this.systemType = systemType;
	}
	
	private KSystemType systemType = null;
	
	@Override
	public KSystemType getSystemType() {
		return systemType;
	}

	public int getRequestType() {
		return iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}
	
	/**
	 * Returns the first constant whose code equals the argument, or null. For example, 6013 gives
	 * TDeleteSMSAuditRequest, while 6016 matches nothing and gives null.
	 */
	public static KRequestType GetInstance(int iRequestType){
		KRequestType[] types = values();
		for(int i = 0; i < types.length; i++){
			if(types[i].getRequestType() == iRequestType){
				return types[i];
			}
		}
		return null;
	}
	
	/**
	 * Works the same on whichever constant it is called on, because it ignores this and resolves
	 * the argument code afresh before delegating to the private factory.
	 */
	@Override
	public Request GetClassInstance(int iRequestType){
		KRequestType kRequestType = GetInstance(iRequestType);
		if(kRequestType == null){
			return null;
		}
		
		return kRequestType.GetClassInstance();
	}

	private int iRequestType;
	
	/**
	 * TDefaultRequest reaches the final branch, so code -1 resolves to a constant but still
	 * produces no request object.
	 */
	private Request GetClassInstance(){
		Request request = null;
		if(this == TAddSMSAuditRequest){
			request = new AddSMSAuditrequest();
		} else if(this == TQuerySMSAuditRequest){
			request = new QuerySMSAuditRequest();
		} else if(this == TDeleteSMSAuditRequest){
			request = new DeleteSMSAuditRequest();
		} else if(this == TDeleteSMSAuditByIdRequest){
			request = new DeleteSMSAuditByIdRequest();
		} else if(this == TUpdateSMSAuditRequest){
			request = new UpdateSMSAuditRequest();
		} else{
			request = null;
		}
		
		return request;
	}
}
