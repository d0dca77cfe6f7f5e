/*
 * Carries per-item outcomes as success and failure counts plus parallel index and error-code
 * arrays. Externlize writes the request type, the base Result fields, both counts, then
 * iSucceedNum + iFailNum interleaved index/error-code pairs. Internalize reads them back in that
 * order into freshly built arrays. The array setters copy their input and ignore null, and the
 * getters return copies or null.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class UpdateGroupInfoResult extends Result {
    private int iRequestType;
    private int iSucceedNum;
    private int iFailNum;
    private int[] iIndices;
    private int[] iErrorCodes;

    public UpdateGroupInfoResult(int iErrorCode) {
        super(iErrorCode);
        setRequestType(KRequestType.TUpdateGroup.getRequestType());
        iSucceedNum = 0;
        iFailNum = 0;
        // The arrays start null rather than empty, so the getters return null until setIndices,
        // setErrorCodes or Internalize supply arrays. With zero counts, Externlize still writes no
        // pairs.
        iIndices = null;
        iErrorCodes = null;
    }

    public int getRequestType() {
        return iRequestType;
    }

    public void setRequestType(int iRequestType) {
        this.iRequestType = iRequestType;
    }

    public int getSucceedNum() { return iSucceedNum; }

    public void setSucceedNum(int iSucceedNum) { this.iSucceedNum = iSucceedNum; }

    public int getFailNum() {
        return iFailNum;
    }

    public void setFailNum(int iFailNum) {
        this.iFailNum = iFailNum;
    }

    public int[] getIndices() {
        if (null != iIndices) {
            return Arrays.copyOf(iIndices, iIndices.length);
        }
        return null;
    }

    public void setIndices(int[] iIndices) {
        if (null != iIndices) {
            this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
        }
    }

    public int[] getErrorCodes() {
        if (null != iErrorCodes) {
            return Arrays.copyOf(iErrorCodes, iErrorCodes.length);
        }
        return null;
    }

    public void setErrorCodes(int[] iErrorCodes) {
        if (null != iErrorCodes) {
            this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
        }
    }

    @Override
    public void Externlize(TLV tlv) throws Exception {
        tlv.WriteInt32TLV(iRequestType);
        super.Externlize(tlv);
        tlv.WriteInt32TLV(iSucceedNum);
        tlv.WriteInt32TLV(iFailNum);

        // Non-zero counts require both arrays to be set and at least iSucceedNum + iFailNum long,
        // because the loop indexes them directly.
        for (int i = 0; i < iSucceedNum + iFailNum; i++) {
            tlv.WriteInt32TLV(iIndices[i]);
            tlv.WriteInt32TLV(iErrorCodes[i]);
        }
    }

    @Override
    public void Internalize(TLV tlv) throws Exception {
        iRequestType = tlv.ReadInt32TLV();
        super.Internalize(tlv);
        iSucceedNum = tlv.ReadInt32TLV();
        iFailNum = tlv.ReadInt32TLV();

        // The counts have already been written to the fields when this exception is thrown.
        // Math.addExact raises ArithmeticException on an int overflow of the sum.
        if (iSucceedNum < 0 || iFailNum < 0) {
            throw new Exception("Invalid result count");
        }
        int num = Math.addExact(iSucceedNum, iFailNum);
        int[] indices = new int[Math.min(num, 16)];
        int[] errorCodes = new int[indices.length];

        for (int i = 0; i < num; i++) {
            if (i == indices.length) {
                // Capacity starts at min(num, 16) and doubles when full, capped at num and
                // computed in long. For num = 40 the sizes go 16, 32, 40, so the arrays end with
                // exactly num entries.
                int capacity = (int) Math.min((long) num, 2L * indices.length);
                indices = Arrays.copyOf(indices, capacity);
                errorCodes = Arrays.copyOf(errorCodes, capacity);
            }
            indices[i] = tlv.ReadInt32TLV();
            errorCodes[i] = tlv.ReadInt32TLV();
        }
        iIndices = indices;
        iErrorCodes = errorCodes;
    }
}
