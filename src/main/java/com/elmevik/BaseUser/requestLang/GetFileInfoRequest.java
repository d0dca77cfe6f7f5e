/*
 * Holds a single user name for the get-file-info request and moves it to or from a TLV stream as
 * one Unicode field.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class GetFileInfoRequest extends Request {

    private String iUserName = null;

    public GetFileInfoRequest() {
        super(KRequestType.TGetFileInfo.getRequestType());
    }

    public String getUserName() {
        return iUserName;
    }

    public void setUserName(String aUserName) {
        if (aUserName != null)
            iUserName = aUserName;
        else
            iUserName = null;
    }

    public void Externlize(TLV tlv) throws Exception {
        // The name must be set before writing, because its length is taken here.
        tlv.WriteUnicodeTLV(iUserName, iUserName.length());
    }

    public void Internalize(TLV tlv) throws Exception {
        // Reads the field length first, then passes that length to the Unicode read.
        iUserName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
    }
}
