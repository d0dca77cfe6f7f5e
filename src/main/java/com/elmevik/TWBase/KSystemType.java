/*
 * Lists the system types, each with a numeric code, a user ID built from an ID string, a short
 * name and a display name. GetInstance maps a code back to its constant, and GetTuserID hands out
 * a copy of the stored user ID.
 */
package com.elmevik.TWBase;

public enum KSystemType {
	EEndPointProcSys(0x000007D1,"Id_EndPointProcSys","EndPointProcSys","终端安全保护系统"),
	EAuditSystem(0x000007D2,"Id_AuditSys","AuditSys","审计服务器"),
	EDataSecSystem(0x000007D3,"Id_DataSec","DataSec","数据安全保护系统"),
	EArbitSystem(200301,"Id_Arbit","Arbit","审批服务器"),
	EEKServerSystem(200302,"Id_EKServer","EKServer","密钥服务器"),
	ESGServerSystem(200303,"Id_SGServer","SGServer","交流组服务器"),
	EConfigSystem(2004,"Id_ConfigSys","ConfigSys","策略服务器"),
	ELibraryManageSystem(2004,"Id_UserSys","UserSys",""),	
	EUserManageSystem(2005,"Id_UserSys","UserSys",""),
	ECertSystem(2005,"Id_CertSys","CertSys",""),
	EAuthenticationSystem(2006,"Id_AuthenticationSys","AuthenticationSys","认证服务器"),

	ENoneSystem(0xFFFFFFFF,"Id_Unkown","Unkown",""),
	EWoodKernal(0x000007d0,"Id_WoodKernal","WoodKernal","");
	
	
	
	private int num;
	private String name;
	private String showName; 
	/**
	 * The systemUserId field initializer runs before this body even though it is declared further
	 * down, so the field is already set here. The ID string's bytes, in the platform default
	 * charset, are copied into it and cut to its buffer length.
	 */
	KSystemType(int num,String systemNameToUserID,String systemNameDes,String systemShowName){
		this.num = num;
		byte[] id = systemNameToUserID.getBytes();
		systemUserId.setUserId(id);
		this.name = systemNameDes;
		this.showName = systemShowName;
	}
	
	public int GetNum()
	{
		return num;
	}
	
	public TUserId GetTuserID(){
		TUserId rltId = new TUserId();
		rltId.setUserId(systemUserId.getUserId());
		return rltId;
	}
	
	/**
	 * Searches in declaration order. Codes 2004 and 2005 are each shared by two constants, so
	 * GetInstance(2004) yields EConfigSystem and GetInstance(2005) yields EUserManageSystem. An
	 * unknown code gives null.
	 */
	public static KSystemType GetInstance(int num)
	{
		KSystemType[] instance = values();
		for(int i = 0 ; i < instance.length ; i++)
		{
			if((instance[i].GetNum()) == num)
			{
				return instance[i];
			}
		}
		return null;
	}
	
	private TUserId systemUserId = new TUserId();
	
	
	public String getSystemName(){
		return this.name;
		
	}
	
	public String getSystemShowName(){
		return this.showName;
	}
	
}
