/*
 * Carries a password-check request by user name: Externlize writes the name then the password as
 * Unicode TLV strings, and Internalize reads them back in that same order, so swapping either pair
 * would mix up the two values.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class VerifyPasswordByNameRequest extends Request {

    private String iUserName;
    private String iPassword;

    public VerifyPasswordByNameRequest() {
        super(KRequestType.TVerifyPassword1.getRequestType());

        iUserName = null;
        iPassword = null;
    }

    /**
     * @return the iUserName
     */
    public String getUserName() {
        return iUserName;
    }

    public void setUserName(String aUserName){
    	if(null != aUserName)
    		iUserName = aUserName;
    	else
    		iUserName = null;
    }
    
    /**
     * @return the iPassword
     */
    public String getPassword() {
        return iPassword;
    }

    public void setPassword(String aPassword){
    	if(null != aPassword)
    		iPassword = aPassword;
    	else
    		iPassword = null;
    }
    @Override
    public void Externlize(TLV aTLV) throws Exception {
        // Both strings must be non-null here, because their length() supplies each length
        // argument.
        aTLV.WriteUnicodeTLV(iUserName, iUserName.length());
        aTLV.WriteUnicodeTLV(iPassword, iPassword.length());

    }

    @Override
    public void Internalize(TLV aTLV) throws Exception {
        // Each string is preceded by its own length, which is read first and then passed to
        // ReadUnicodeTLV.
        iUserName = aTLV.ReadUnicodeTLV(aTLV
                .ReadLengthTLV());
        iPassword = aTLV.ReadUnicodeTLV(aTLV
                .ReadLengthTLV());
    }

}
