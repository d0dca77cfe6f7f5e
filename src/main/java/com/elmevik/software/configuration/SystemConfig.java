package com.elmevik.software.configuration;

/**
 * Looks up a path-like setting by application name.
 */
public  interface SystemConfig {
	public String  GetEnvironment(String applicationName);	
}
