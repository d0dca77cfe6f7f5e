/*
 * Derives user credentials with two static helpers and no shared state. GenerateUserPin hashes the
 * user name followed by the password with SHA-1 and returns the digest's hex text as bytes.
 * generalUserId hashes the user name plus the current time text with SM3 and places the hex into a
 * fixed-length id.
 */
package com.elmevik.BaseUser;

import PKIforJava.ECCrypto_Decrypto;
import PKIforJava.SM3;
import PKIforJava.SM3_context;

import com.elmevik.TWBase.Constants;
import com.elmevik.TWBase.TUserId;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Arrays;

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
        
    	// Null name, null password or an empty password are rejected, but an empty user name is
    	// accepted.
    	if(aUserName==null || aPW==null || aPW.equals("")) {
    		throw new Exception("ErrBadArguments");	
    	}
    	
        String tempPin = aUserName + aPW;
        // UTF-16LE gives two bytes per char, so the digest does not depend on the platform's
        // default charset.
        byte[] b = tempPin.getBytes("UTF-16LE");
        MessageDigest md = null;
        try {
        	md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
        	throw new Exception("NoSuchAlgorithmException");
		}
        md.update(b);
        // SHA-1 digests are 20 bytes, so digest(digest, 0, 20) fills this buffer exactly.
        byte[] digest = new byte[20]; 		// SHA-1
        try {
			md.digest(digest, 0, 20);
            String hexstring = ECCrypto_Decrypto.HexcharArrayToHexString(ECCrypto_Decrypto.charArrayTOHexcharArray(ECCrypto_Decrypto.buffertoCharArray(digest)));
            userpin = hexstring.getBytes();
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
		TUserId userId = new TUserId();
		byte[] id = new byte[Constants.TUserIdLength];
		Arrays.fill(id, (byte)0x30);//set default value
		// Adding the timestamp text makes the id depend on the time of the call, so one name can
		// yield different ids.
		Timestamp curTime = new Timestamp(System.currentTimeMillis());
		String nameAndTime = aUserName +curTime.toString();
		byte[] digest = new byte[32];
		SM3_context ctx= new SM3_context();
		
		SM3.INSTANCE.sm3_starts(ctx);
		SM3.INSTANCE.sm3_update(ctx, nameAndTime.getBytes(), nameAndTime.getBytes().length);
		SM3.INSTANCE.sm3_finish(ctx, digest);
		String hexstring  =ECCrypto_Decrypto.HexcharArrayToHexString(ECCrypto_Decrypto.charArrayTOHexcharArray(ECCrypto_Decrypto.buffertoCharArray(digest)));
		// The hex bytes overwrite the front of id, and any positions past them keep the 0x30 fill.
		System.arraycopy(hexstring.getBytes(), 0, id, 0, hexstring.getBytes().length);
		userId.setUserId(id);		
		return userId;
	}	
	
}
