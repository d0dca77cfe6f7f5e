package com.elmevik.midware.networkDataLang;

/**
 * Pairs a decoded request with the system type read ahead of it; until set, these are null and 0.
 */
public class RequestInfo {
	private Request request;
	private int systemType;
	public void setRequest(Request request) {
		this.request = request;
	}
	public Request getRequest() {
		return request;
	}
	public void setSystemType( int systemType) {
		this.systemType = systemType;
	}
	public  int getSystemType() {
		return systemType;
	}
	
}
