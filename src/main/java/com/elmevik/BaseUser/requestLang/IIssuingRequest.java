/*
 * Pairs a user-name string with a public key for the issuing request type and serializes them as a
 * Unicode field followed by the key bytes.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.cpkv8.structure.PUBLIC_KEY;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class IIssuingRequest extends Request {

    private String iUserNames = null;

    public IIssuingRequest() {
        super(KRequestType.TIssuing.getRequestType());
    }

    public String getUserNames() {
        return iUserNames;
    }

    public void setUserNames(String aUserNames) {
        if (aUserNames != null)
            iUserNames = aUserNames;
        else
            iUserNames = null;
    }

    public PUBLIC_KEY getPubkey() {
        // Recreates the key object if it is null, so the result is never null.
        if (publicKey == null)
            publicKey = new PUBLIC_KEY();
        return publicKey;
    }

    public void setPubkey(byte[] pubkey) {
        // Only a 64-byte array replaces the key; null or any other length is ignored and the
        // previous key stays.
        if (pubkey != null && pubkey.length == 64) {
            publicKey = new PUBLIC_KEY();
            publicKey.setPublicKey(pubkey);
        }
    }

    private PUBLIC_KEY publicKey = new PUBLIC_KEY();

    public void Externlize(TLV tlv) throws Exception {
        tlv.WriteUnicodeTLV(iUserNames, iUserNames.length());
        tlv.WriteUscArrayTLV(publicKey.publicKey, publicKey.publicKey.length);

    }

    public void Internalize(TLV tlv) throws Exception {
        iUserNames = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
        // Reads into the existing key object rather than creating a new one.
        publicKey.setPublicKey(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
    }
}
