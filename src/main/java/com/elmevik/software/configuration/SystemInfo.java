package com.elmevik.software.configuration;

/**
 * Fixed pair of a numeric system type and a system name; the name locates the ini file.
 */
public class SystemInfo {
	private int iSystemType=0;
	private String iSystemName=null;
	public SystemInfo(int aSystemType,String aSystemNameDes){
		iSystemType=aSystemType;
		iSystemName=aSystemNameDes;
		
	}
	public int GetSystemType(){
		return iSystemType;
	}
	public String getSystemName() {
		return iSystemName;
	}
}
