/*
 * Holds a system description and the application's working directory. GetInstance builds a new
 * object on every call and overwrites the static reference, so earlier instances are not reused.
 * The constructor resolves the working path at once through SystemConfig_Server, using the system
 * name to find the ini file.
 */
package com.elmevik.software.configuration;

import com.elmevik.TWBase.TUserInfo;

public class AppCofiguration {
	
	private static AppCofiguration instanceAppCofiguration=null;
	private SystemInfo systemType;
	private TUserInfo iThirdPartyUserInfo=null;
	private String appPathString=null;
	
	private AppCofiguration(SystemInfo aSystemType){

		
		// systemType must be set before GetWorkingPath, because the ini lookup reads its name.
		setSystemType(aSystemType);
		GetWorkingPath();
	}
	
	public static AppCofiguration GetInstance(SystemInfo aSystemType){
		instanceAppCofiguration=new AppCofiguration(aSystemType);
		return instanceAppCofiguration;
	}
	
	/**
	 * Reads the ini file while no path is known; a path set through SetWorkingPath is kept.
	 */
	public String GetWorkingPath(){
		if(appPathString==null){
			SystemConfig_Server app= new  SystemConfig_Server();
			appPathString=app.GetEnvironment(systemType.getSystemName());
		}
		return appPathString;
	}
	
	/**
	 * Setting null makes the next GetWorkingPath read the ini file again.
	 */
	public void SetWorkingPath(String aWorkingPath){
		appPathString=aWorkingPath;
	}
	
	protected void setSystemType(SystemInfo systemType) {
		this.systemType = systemType;
	}

	public  SystemInfo getSystemType() {
		return systemType;
	}

}
