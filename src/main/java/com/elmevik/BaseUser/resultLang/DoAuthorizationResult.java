/*
 * Carries only a request type, preset to TAuthorization, plus the base Result fields. It writes
 * and reads the request type before those fields.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

/**
 * 执行授权类回复
 *  = requesttype
 *  + errorcode
 */
public class DoAuthorizationResult extends Result {

    private int iRequestType;

    public DoAuthorizationResult(int iErrorCode) {
        super(iErrorCode);

        this.setRequestType(KRequestType.TAuthorization.getRequestType());
    }

    /**
     * 获取request类型
     * @return
     */
    public int getRequestType() {
        return this.iRequestType;
    }

    /**
     * 设置request类型
     * @param iRequestType
     */
    public void setRequestType(int iRequestType) {
        this.iRequestType = iRequestType;
    }

    /**
     * 获取错误码
     * @return
     */
    @Override
    public int getErrorCode() {
        // Delegates unchanged to the base class.
        return super.getErrorCode();
    }

    /**
     * 设置错误码
     * @param aErrorCode
     */
    @Override
    public void setErrorCode(int aErrorCode) {
        super.setErrorCode(aErrorCode);
    }

    @Override
    public void Externlize(TLV aTlv) throws Exception {
        // Request type goes first; Internalize reads it back in the same position.
        aTlv.WriteInt32TLV(iRequestType);
        super.Externlize(aTlv);
    }

    @Override
    public void Internalize(TLV aTlv) throws Exception {
        // Must stay ahead of the base fields to mirror Externlize.
        iRequestType = aTlv.ReadInt32TLV();
        super.Internalize(aTlv);
    }
}
