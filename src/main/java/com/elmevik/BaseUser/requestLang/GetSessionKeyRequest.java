/*
 * Represents the get-session-key request type; it stores an admin name as bytes but exchanges
 * nothing with the TLV stream in either direction.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class GetSessionKeyRequest extends Request {

    byte[] adminName;

    public GetSessionKeyRequest() {
        super(KRequestType.TGetSessionKey.getRequestType());
    }


    public byte[] getAdminName() {
        return adminName;
    }

    public void setAdminName(byte[] adminName) {
        // Keeps a copy, so later changes to the caller's array do not show here; a null argument
        // fails on its length.
        this.adminName = Arrays.copyOf(adminName, adminName.length);
    }

    @Override
    public void Externlize(TLV tlv) throws Exception {
        // the request carries no body; the admin name is not serialized
    }

    @Override
    public void Internalize(TLV tlv) throws Exception {


    }


}
