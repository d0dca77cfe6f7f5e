/*
 * Holds a batch reply whose request type defaults to TDeleteUser, and converts it to and from a
 * TLV stream. After the request type and the base Result fields come the success and failure
 * counts and then one index and one error code per item. Externlize and Internalize must keep this
 * order identical. Internalize validates the counts before it allocates anything.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 接收批量删除用户类回复
 *  = requesttype
 *  + errorcode
 *  + succeedNum
 *  + failNum
 *  + ∑(index
 *      + errorcode)
 */
public class DeleteUserInfByIdResult extends Result {

    private int iRequestType;

    private int iSucceedNum;

    private int iFailNum;

    /**
     * Lines up with iErrorCodes by position; both stay null until set or internalized.
     */
    private int[] iIndices;

    private int[] iErrorCodes;

    public DeleteUserInfByIdResult(int iErrorCode) {
        super(iErrorCode);

        this.setRequestType(KRequestType.TDeleteUser.getRequestType());
        this.iSucceedNum = 0;
        this.iFailNum = 0;
        this.iIndices = null;
        this.iErrorCodes = null;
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
     * 获取成功的用户数量
     * @return
     */
    public int getSucceedNum() {
        return this.iSucceedNum;
    }

    /**
     * 设置成功的用户数量
     * @param iSucceedNum
     */
    public void setSucceedNum(int iSucceedNum) {
        this.iSucceedNum = iSucceedNum;
    }

    /**
     * 获取失败的用户数量
     * @return
     */
    public int getFailNum() {
        return this.iFailNum;
    }

    /**
     * 设置失败的用户数量
     * @param iFailNum
     */
    public void setFailNum(int iFailNum) {
        this.iFailNum = iFailNum;
    }

    /**
     * 获取请求用户序列列表
     * @return
     */
    public int[] getIndices() {
        // Returns a copy so the stored array cannot be changed through the result.
        if (iIndices != null) {
            return Arrays.copyOf(iIndices, iIndices.length);
        }

        return null;
    }

    /**
     * 设置请求用户序列列表
     * @param iIndices
     */
    public void setIndices(int[] iIndices) {
        // Stores a copy; a null argument keeps whatever was there before.
        if(iIndices != null) {
            this.iIndices = Arrays.copyOf(iIndices, iIndices.length);
        }
    }

    /**
     * 获取请求错误码列表
     * @return
     */
    public int[] getErrorCodes() {
        if (iErrorCodes != null) {
            return Arrays.copyOf(iErrorCodes, iErrorCodes.length);
        }

        return null;
    }

    /**
     * 设置请求结构错误码列表
     * @param iErrorCodes
     */
    public void setErrorCodes(int[] iErrorCodes) {
        if(iErrorCodes != null) {
            this.iErrorCodes = Arrays.copyOf(iErrorCodes, iErrorCodes.length);
        }
    }


    @Override
    public void Externlize(TLV aTlv) throws Exception {
        aTlv.WriteInt32TLV(iRequestType);
        super.Externlize(aTlv);
        aTlv.WriteInt32TLV(iSucceedNum);
        aTlv.WriteInt32TLV(iFailNum);
        // Writes one index and code pair per counted item, so both arrays need at least succeedNum
        // plus failNum entries.
        for(int i = 0; i < (iSucceedNum + iFailNum); ++i) {
            aTlv.WriteInt32TLV(iIndices[i]);
            aTlv.WriteInt32TLV(iErrorCodes[i]);
        }
    }

    @Override
    public void Internalize(TLV aTlv) throws Exception {
        // Request type is read before the base fields to match the write order.
        iRequestType = aTlv.ReadInt32TLV();
        super.Internalize(aTlv);
        iSucceedNum = aTlv.ReadInt32TLV();
        iFailNum = aTlv.ReadInt32TLV();

        // Negative counts, or a pair whose sum would exceed Integer.MAX_VALUE, throw before any
        // allocation.
        if (iSucceedNum < 0 || iFailNum < 0 || iSucceedNum > Integer.MAX_VALUE - iFailNum) {
            throw new Exception("Invalid result count: " + iSucceedNum + ", " + iFailNum);
        }
        int iNum = iSucceedNum + iFailNum;
        // Capacity begins at no more than 16; for 50 items it grows 16, 32, 50, so the arrays
        // finish exactly as long as the total.
        int iCapacity = Math.min(iNum, 16);
        this.iIndices = new int[iCapacity];
        this.iErrorCodes = new int[iCapacity];
        for(int i = 0; i < iNum; ++i) {
            if (i == iIndices.length) {
                // The cap at iNum stops the last growth from overshooting, and the long multiply
                // avoids int overflow.
                int iNewCapacity = (int) Math.min((long) iNum, 2L * i);
                this.iIndices = Arrays.copyOf(iIndices, iNewCapacity);
                this.iErrorCodes = Arrays.copyOf(iErrorCodes, iNewCapacity);
            }
            iIndices[i] = aTlv.ReadInt32TLV();
            iErrorCodes[i] = aTlv.ReadInt32TLV();
        }
    }
}
