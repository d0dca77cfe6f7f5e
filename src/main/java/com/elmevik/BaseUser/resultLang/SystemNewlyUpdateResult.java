/*
 * Holds a reply made of a request-type code, the base Result fields and one 64-bit update time,
 * which starts at 0, and converts it to and from a TLV stream.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class SystemNewlyUpdateResult extends Result {
    private int iRequestType;
    private long updatetime;

    public SystemNewlyUpdateResult(int iErrorCode) {
        super(iErrorCode);
        setRequestType(KRequestType.TSystemNewlyUpdate.getRequestType());
        updatetime = 0L;
    }

    public int getRequestType() {
        return iRequestType;
    }

    public void setRequestType(int iRequestType) {
        this.iRequestType = iRequestType;
    }

    public long getUpdateTime() { return updatetime; }

    public void setUpdateTime(long time) { updatetime = time; }

    @Override
    public void Externlize(TLV tlv) throws Exception {
        // The wire order is request type, then whatever Result itself writes, then the update time
        // as int64. Internalize reads the same three steps in the same order, so any change must
        // be made in both methods.
        tlv.WriteInt32TLV(iRequestType);
        super.Externlize(tlv);
        tlv.WriteInt64TLV(updatetime);
    }

    @Override
    public void Internalize(TLV tlv) throws Exception {
        iRequestType = tlv.ReadInt32TLV();
        super.Internalize(tlv);
        updatetime = tlv.ReadInt64TLV();
    }
}
