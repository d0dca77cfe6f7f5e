/*
 * Maps numeric request codes to the request classes of the arbitration system. GetInstance scans
 * the constants for a code, and GetClassInstance then builds an empty request object of the
 * matching class, which a caller can fill from a TLV stream through its Internalize. Each request
 * class passes its own constant's code to the Request constructor, which ties the codes here to
 * those classes. Every constant reports the same system type, EArbitSystem.
 */
package com.elmevik.BaseAritration.AritrationRequest;

import com.elmevik.BaseAritration.requestLang.AddAritrationInfoRequest;
import com.elmevik.BaseAritration.requestLang.AddAritrationResultInfoRequest;
import com.elmevik.BaseAritration.requestLang.DeleteAritrationInfoByIdRequest;
import com.elmevik.BaseAritration.requestLang.DeleteAritrationResultInfoRequest;
import com.elmevik.BaseAritration.requestLang.QueryAritrationInfoByIdRequest;
import com.elmevik.BaseAritration.requestLang.QueryAritrationInfoOfAdminRequest;
import com.elmevik.BaseAritration.requestLang.QueryAritrationInfoRequest;
import com.elmevik.BaseAritration.requestLang.QueryLastestUpdateTimeRequest;
import com.elmevik.BaseAritration.requestLang.UpdateAriResultResponeRequest;
import com.elmevik.BaseAritration.requestLang.UpdateAritrationInfoRequest;
import com.elmevik.BaseAritration.requestLang.UpdateAritrationResultInfoRequest;
import com.elmevik.BaseAritration.requestLang.UpdateAritrationStateRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.networkDataLang.IGetRequestClassInstance;
import com.elmevik.networkDataLang.Request;

public enum KRequestType implements IGetRequestClassInstance{
	/**
	 * Placeholder constant with code -1. GetClassInstance has no branch for it, so it yields null.
	 */
	TDefaultRequest(-1, KSystemType.EArbitSystem),
	TAddAritrationInfoRequest(8201, KSystemType.EArbitSystem),
	TQueryAritrationInfoRequest(8202, KSystemType.EArbitSystem),
	TQueryAritrationInfoByIdRequest(8205, KSystemType.EArbitSystem),
	TUpdateAritrationInfoRequest(8203, KSystemType.EArbitSystem),
	TDeleteAritrationInfoByIdRequest(8206, KSystemType.EArbitSystem),
	TQueryLastestUpdateTimeRequest(8207, KSystemType.EArbitSystem),
	TQueryAritrationInfoOfAdminRequest(8208, KSystemType.EArbitSystem),
	TAddAritrationResultInfoRequest(8210, KSystemType.EArbitSystem),
	TUpdateAritrationResultInfoRequest(8211, KSystemType.EArbitSystem),
	TDeleteAritrationResultInfoRequest(8212, KSystemType.EArbitSystem),
	TUpdateAritrationStateRequest(8213, KSystemType.EArbitSystem),
	TUpdateAriResultResponeRequest(8214, KSystemType.EArbitSystem);
	
	/**
	 * Numeric code that GetInstance compares against. Each request class hands this value to its
	 * Request base constructor.
	 */
	private int iRequestType;
	private KSystemType systemType = null;
	private KRequestType(int iRequestType, KSystemType systemType){
		this.iRequestType = iRequestType;
		this.systemType = systemType;
	}
	
	@Override
	public KSystemType getSystemType() {
		return systemType;
	}
	
	public int getRequestType(){
		return iRequestType;
	}
	
	/**
	 * Changes the code on the shared enum constant. Later GetInstance lookups, and every request
	 * built afterwards, see the new value.
	 */
	public void setRequestType(int iRequestType){
		this.iRequestType = iRequestType;
	}
	
	/**
	 * Linear scan in declaration order, where the first constant whose code equals the argument
	 * wins. A code with no constant, such as 8204, returns null.
	 */
	public static KRequestType GetInstance(int iRequestType){
		KRequestType types[] = values();
		for(int i = 0; i < types.length; i++){
			if(types[i].getRequestType() == iRequestType){
				return types[i];
			}
		}
		return null;
	}
	/**
	 * Any constant can serve as the factory, because the receiver is ignored and the lookup goes
	 * by the argument. Example: GetClassInstance(8213) finds TUpdateAritrationStateRequest and
	 * returns a new UpdateAritrationStateRequest, while an unknown code returns null.
	 */
	@Override
	public Request GetClassInstance(int iRequestType) {
		KRequestType token = GetInstance(iRequestType);
		if(token == null){
			return null;
		}
		return token.GetClassInstance();
	}
	/**
	 * Builds one new object per call, chosen by identity comparison against each constant.
	 * TDefaultRequest falls to the final branch and gets null, so a new constant needs its own
	 * branch here or it will also yield null.
	 */
	private Request GetClassInstance(){
		Request req = null;
		if(this == TAddAritrationInfoRequest){
			req = new AddAritrationInfoRequest();
		}else if(this == TQueryAritrationInfoRequest){
			req = new QueryAritrationInfoRequest();
		}else if(this == TQueryAritrationInfoByIdRequest){
			req = new QueryAritrationInfoByIdRequest();
		}else if(this == TUpdateAritrationInfoRequest){
			req = new UpdateAritrationInfoRequest();
		}else if(this == TDeleteAritrationInfoByIdRequest){
			req = new DeleteAritrationInfoByIdRequest();
		}else if(this == TQueryLastestUpdateTimeRequest){
			req = new QueryLastestUpdateTimeRequest();
		}else if(this == TQueryAritrationInfoOfAdminRequest){
			req = new QueryAritrationInfoOfAdminRequest();
		}else if(this == TAddAritrationResultInfoRequest){
			req = new AddAritrationResultInfoRequest();
		}else if(this == TUpdateAritrationResultInfoRequest){
			req = new UpdateAritrationResultInfoRequest();
		}else if(this == TDeleteAritrationResultInfoRequest){
			req = new DeleteAritrationResultInfoRequest();
		}else if(this == TUpdateAritrationStateRequest){
			req = new UpdateAritrationStateRequest();
		}else if(this == TUpdateAriResultResponeRequest){
			req = new UpdateAriResultResponeRequest();
		}else{
			req = null;
		}
		return req;
	}

	
}
