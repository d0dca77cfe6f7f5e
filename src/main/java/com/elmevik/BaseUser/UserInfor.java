package com.elmevik.BaseUser;

import PKIforJava.ECCrypto_Decrypto;
import PKIforJava.SM3;
import PKIforJava.SM3_context;

import com.elmevik.TWBase.TUserId;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>Title: UserInfor</p>
 *
 * <p>Description: user information</p>
 *
 */
public class UserInfor {

	public UserInfor() {

	}
	
	/**
	 * 根据用户名和口令生成新口令
	 * @param aUserName
	 * @param aPW
	 * @return byte[]
	 * @throws Exception
	 */
    public static byte[] GenerateUserPin(String aUserName, String aPW) throws Exception
    {
        byte[] userpin;
        
    	if(aUserName==null || aPW==null || aPW.equals("")) {
    		throw new Exception("ErrBadArguments");	
    	}
    	
        String tempPin = aUserName + aPW;
        byte[] b = tempPin.getBytes("UTF-16LE");
        MessageDigest md = null;
        try {
        	md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
        	throw new Exception("NoSuchAlgorithmException");
		}
        md.update(b);
        byte[] digest = new byte[20]; 		// SHA-1
        try {
			md.digest(digest, 0, 20);
            String st = ECCrypto_Decrypto.HexcharArrayToHexString(ECCrypto_Decrypto.charArrayTOHexcharArray(ECCrypto_Decrypto.buffertoCharArray(digest)));
            userpin = st.getBytes();
		} catch (DigestException e) {
			throw new Exception("DigestException");
		}
      
		return userpin;
    }

	/**
	 * 根据用户名，生成用户ID
	 * @param aUserName
	 * @return TUserId
	 */
	public static TUserId generalUserId(String aUserName) {
		TUserId ui = new TUserId();
		byte[] userid = new byte[64];
		java.util.Arrays.fill(userid, (byte)0x30);//set default value
		java.sql.Timestamp curt = new java.sql.Timestamp(System.currentTimeMillis());
		String sstring = aUserName +curt.toString();
		byte[] digest = new byte[32];
		SM3_context sm3= new SM3_context();
		
		SM3.INSTANCE.sm3_starts(sm3);
		SM3.INSTANCE.sm3_update(sm3, sstring.getBytes(), sstring.getBytes().length);
		SM3.INSTANCE.sm3_finish(sm3, digest);
		String st  =ECCrypto_Decrypto.HexcharArrayToHexString(ECCrypto_Decrypto.charArrayTOHexcharArray(ECCrypto_Decrypto.buffertoCharArray(digest)));
		System.arraycopy(st.getBytes(), 0, userid, 0, st.getBytes().length);
		ui.setUserId(userid);		
		return ui;
	}	
	
}
