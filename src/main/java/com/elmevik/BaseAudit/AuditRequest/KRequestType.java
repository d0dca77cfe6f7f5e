/*
 * Maps numeric audit request codes to request kinds and builds the matching empty Request object
 * for decoding. Each constant carries its wire code and the audit system type.
 * GetClassInstance(int) looks the code up with GetInstance, then asks the found constant to
 * construct its own request class, which the caller can fill through Internalize.
 */
package com.elmevik.BaseAudit.AuditRequest;

import com.elmevik.BaseAudit.requestLang.AddAuditRequest;
import com.elmevik.BaseAudit.requestLang.DeleteAuditByIdRequest;
import com.elmevik.BaseAudit.requestLang.DeleteAuditRequest;
import com.elmevik.BaseAudit.requestLang.QueryAuditRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.networkDataLang.IGetRequestClassInstance;
import com.elmevik.networkDataLang.Request;

public enum KRequestType implements IGetRequestClassInstance{
	
	TDefaultRequest(-1, KSystemType.EAuditSystem),
	
	TAddAuditRequest(6001, KSystemType.EAuditSystem),
	
	TQueryAuditRequest(6002, KSystemType.EAuditSystem),
	
	TDeleteAuditRequest(6003, KSystemType.EAuditSystem),
	
	TDeleteAuditByIdRequest(6004, KSystemType.EAuditSystem);

	private KSystemType systemType = null;
	private int iRequestType;

	private KRequestType(int iRequestType, KSystemType systemType) {
		this.iRequestType = iRequestType;
		this.systemType = systemType;
	}

	@Override
	public KSystemType getSystemType() {
		return this.systemType;
	}

	public int getRequestType() {
		return this.iRequestType;
	}

	/**
	 * This changes the code held by the shared enum constant, so later GetInstance lookups and the
	 * request constructors that read getRequestType all see the new value.
	 */
	public void setRequestType(int requestType) {
		this.iRequestType = requestType;
	}

	/**
	 * Scans every constant in declaration order and returns null for a code that none holds, e.g.
	 * 7000; code -1 matches TDefaultRequest.
	 */
	public static KRequestType GetInstance(int iRequestType) {
		KRequestType types[] = KRequestType.values();
		for (int i = 0; i < types.length; i++) {
			if (types[i].getRequestType() == iRequestType) {
				return types[i];
			}
		}
		return null;
	}

	@Override
	public Request GetClassInstance(int iRequestType) {
		KRequestType kRequestType = GetInstance(iRequestType);
		if (kRequestType == null) {
			return null;
		} else {
			return kRequestType.GetClassInstance();
		}
	}

	/**
	 * TDefaultRequest falls through to the else branch, so code -1 yields null just as an unknown
	 * code does.
	 */
	private Request GetClassInstance() {
		Request request = null;
		if (this == KRequestType.TAddAuditRequest) {
			request = new AddAuditRequest();
		}
		else if (this == KRequestType.TQueryAuditRequest) {
			request = new QueryAuditRequest();
		}
		else if (this == KRequestType.TDeleteAuditRequest) {
			request = new DeleteAuditRequest();
		}
		else if (this == KRequestType.TDeleteAuditByIdRequest) {
			request = new DeleteAuditByIdRequest();
		}
		else {
			request = null;
		}
		return request;
	}
}
