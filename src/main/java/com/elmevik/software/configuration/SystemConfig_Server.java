/*
 * Reads the PATH entry from an ini file under the Java home directory. A missing file is printed
 * and returns null. A load or decoding failure is printed and leaves the path null. When opening
 * succeeds, the stream is closed after reading.
 */
package com.elmevik.software.configuration;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class SystemConfig_Server implements  SystemConfig{

	@Override
	public String GetEnvironment(String applicationName){

		Properties iniProps = new Properties(); 
			

		InputStream is = null; 
		// For example, the name "app" opens java.home/lib/ext/nanfang/app/app.ini.
		try {
			is = new FileInputStream(System.getProperty("java.home")+"/lib/ext/nanfang"+"/"+applicationName+"/"+applicationName+".ini");
		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
			return null;
		} 
		try {
			// A load failure keeps the empty Properties, so the method returns null.
			iniProps.load(is);
		} catch (IOException e1) {
			e1.printStackTrace();
		} 
		String apppath=null;
		try {
			// Properties reads bytes as ISO-8859-1; re-encoding recovers GB2312 text. A missing
			// PATH key leaves the path null.
			if (iniProps.getProperty("PATH") != null)
				apppath = new String(iniProps.getProperty("PATH").getBytes("ISO-8859-1"), "GB2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
		return   apppath;
	}
}
