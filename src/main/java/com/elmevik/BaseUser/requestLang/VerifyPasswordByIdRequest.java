/*
 * Carries a password-check request for a user id: Externlize writes the id then the password, and
 * Internalize reads them back in that order into a fresh id object.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class VerifyPasswordByIdRequest  extends Request{
    private TUserId iUserId;
    private String iPassword;
    
    public VerifyPasswordByIdRequest(){
        super(KRequestType.TVerifyPassword0.getRequestType());
        
        iUserId = null;
        iPassword = null;
    }
    
    /**
     * @return the iUserId
     */
    public TUserId getUserId() {
        return iUserId;
    }

    /**
     * Builds a new TUserId and copies over only the getUserId() value rather than keeping the
     * caller's object.
     */
    public void setUserId(TUserId aUserId){
    	if(null != aUserId){
    		iUserId = new TUserId();
    		iUserId.setUserId(aUserId.getUserId());
    	}else{
    		iUserId = null;
    	}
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
		iUserId.Externalize(aTLV);
		// Both fields must be set before this call, since it calls methods on each.
		aTLV.WriteUnicodeTLV(iPassword, iPassword.length());
	}

	@Override
	public void Internalize(TLV aTLV) throws Exception {
		iUserId = new TUserId();
		iUserId.Internalize(aTLV);
		iPassword = aTLV.ReadUnicodeTLV(aTLV.ReadLengthTLV());
	}

}
