/*
 * Wraps a long identifier, 0 by default, that Externalize writes through TLV.WriteInt64TLV and
 * Internalize reads back with ReadInt64TLV, so both must meet the same stream position.
 */
package com.elmevik.TWBase;

import com.elmevik.tlv1_2.TLV;

public class InternalId {
    private long iInternalId;

    public InternalId() {
        super();
        iInternalId = 0L;
    }

    public InternalId(long iInternalId) {
        super();
        this.iInternalId = iInternalId;
    }

    public void setTUInternalId(long iInternalId) {
        this.iInternalId = iInternalId;
    }

    public long getTUInternalId() {
        return iInternalId;
    }

    public int Externalize(TLV tlv) throws Exception {
        tlv.WriteInt64TLV(getTUInternalId());
        return RESULT.ErrNone.GetNum();
    }

    /**
     * Exceptions from tlv propagate to the caller; the return value only reports success.
     */
    public int Internalize(TLV tlv) throws Exception {
        iInternalId = tlv.ReadInt64TLV();
        return RESULT.ErrNone.GetNum();
    }
}
