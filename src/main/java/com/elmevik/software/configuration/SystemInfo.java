package com.elmevik.software.configuration;

/**
 * Pairs a numeric system type with the name used to locate its ini file.
 */
public class SystemInfo {
	private int SystemType=0;
	private String SystemName=null;
	public SystemInfo(int aSystemType,String aSystemNameDes){
		SystemType=aSystemType;
		SystemName=aSystemNameDes;
		
	}
	public int GetSystemType(){
		return SystemType;
	}
	public String getSystemName() {
		return SystemName;
	}
}
