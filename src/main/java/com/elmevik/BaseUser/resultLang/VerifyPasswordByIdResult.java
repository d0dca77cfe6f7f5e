/*
 * Adds only a request-type code, set to KRequestType.TVerifyPassword0's value, to Result.
 * Externlize writes that code before the base Result fields, and Internalize reads the two in the
 * same order.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class VerifyPasswordByIdResult extends Result {
    private int iRequestType;

    public VerifyPasswordByIdResult(int iErrorCode) {
        super(iErrorCode);
        setRequestType(KRequestType.TVerifyPassword0.getRequestType());
    }

    public int getRequestType() {
        return iRequestType;
    }

    public void setRequestType(int iRequestType) { this.iRequestType = iRequestType; }

    /**
     * Both error-code overrides only delegate to Result, so their behaviour is whatever the base
     * class defines.
     */
    @Override
    public int getErrorCode() {
        return super.getErrorCode();
    }

    @Override
    public void setErrorCode(int aErrorCode) {
        super.setErrorCode(aErrorCode);
    }

    @Override
    public void Externlize(TLV tlv) throws Exception {
        tlv.WriteInt32TLV(iRequestType);
        super.Externlize(tlv);
    }

    @Override
    public void Internalize(TLV tlv) throws Exception {
        iRequestType = tlv.ReadInt32TLV();
        super.Internalize(tlv);
    }
}
