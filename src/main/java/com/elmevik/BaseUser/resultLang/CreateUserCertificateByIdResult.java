/*
 * Holds a batch reply whose request type defaults to TCreateUserKey, and converts it to and from a
 * TLV stream. The layout is the request type, then the base Result fields, then the success and
 * failure counts, then one record per item. Each record holds the item's index and error code.
 * Only when that code equals TErrorNone's base code does it also hold an encrypted private key and
 * an envelope. Externlize and Internalize walk this layout in the same order, so a field change
 * must be made in both.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 接收批量创建用户类回复
 *  = requesttype
 *  + errorcode
 *  + succeedNum
 *  + failNum
 *  + ∑(index
 *      + errorcode
 *      + [if(errorcode==TErrorNone){
 *          + len
 *          + privateKeyEnc
 *          + len
 *          + envelope
 *      }])
 *
 */
public class CreateUserCertificateByIdResult extends Result {

    /**
     * Written and read first, ahead of the base class fields; the constructor presets it to
     * TCreateUserKey's request type.
     */
    private int iRequestType;

    private int iSucceedNum;

    private int iFailNum;

    /**
     * Parallel to iErrorCodes, iPrivateKeyEncs and iEnvelopes: position i in each describes the
     * same item.
     */
    private int[] iIndices;

    private int[] iErrorCodes;

    /**
     * Slots for items whose error code is not TErrorNone stay null after Internalize.
     */
    private byte[][] iPrivateKeyEncs;

    private byte[][] iEnvelopes;

    public CreateUserCertificateByIdResult(int iErrorCode) {
        super(iErrorCode);

        this.setRequestType(KRequestType.TCreateUserKey.getRequestType());
        this.iSucceedNum = 0;
        this.iFailNum = 0;
        this.iIndices = null;
        this.iErrorCodes = null;
        // The two byte array fields start empty rather than null, while indices and codes start
        // null.
        this.iPrivateKeyEncs = new byte[0][];
        this.iEnvelopes = new byte[0][];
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
     * 获取成功的key数量
     * @return
     */
    public int getSucceedNum() {
        return this.iSucceedNum;
    }

    /**
     * 设置成功的key数量
     * @param iSucceedNum
     */
    public void setSucceedNum(int iSucceedNum) {
        this.iSucceedNum = iSucceedNum;
    }

    /**
     * 获取失败的key数量
     * @return
     */
    public int getFailNum() {
        return this.iFailNum;
    }

    /**
     * 设置失败的key数量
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
        // Hands back a copy, so callers cannot alter the stored indices; null until set or
        // internalized.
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
        // A null argument is ignored and keeps the previous value.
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

    /**
     * 获取信封数组
     * @return
     */
    public byte[][] getEnvelopes() {
        // Returns the stored array itself, not a copy, unlike getIndices and getErrorCodes.
        return this.iEnvelopes;
    }

    /**
     * 设置信封数组
     * @param aEnvelopes
     */
    public void setEnvelopes(byte[][] aEnvelopes) {
        // Keeps the caller's array without copying; null becomes an empty array, so the field is
        // never null after this call.
        if(aEnvelopes != null) {
            this.iEnvelopes = aEnvelopes;
        } else {
            this.iEnvelopes = new byte[0][];
        }
    }

    /**
     * 获取私钥的加密数组
     * @return
     */
    public byte[][] getPrivateKeyEncs() {
        return this.iPrivateKeyEncs;
    }

    /**
     * 设置私钥的加密数组
     * @param aPrivateKeyEncs
     */
    public void setPrivateKeyEncs(byte[][] aPrivateKeyEncs) {
        if (aPrivateKeyEncs != null) {
            this.iPrivateKeyEncs = aPrivateKeyEncs;
        } else {
            this.iPrivateKeyEncs = new byte[0][];
        }
    }

    @Override
    public void Externlize(TLV aTlv) throws Exception {
        aTlv.WriteInt32TLV(iRequestType);
        super.Externlize(aTlv);
        aTlv.WriteInt32TLV(iSucceedNum);
        aTlv.WriteInt32TLV(iFailNum);
        // Loops over succeedNum plus failNum items, so iIndices and iErrorCodes must hold at least
        // that many entries, and both byte arrays need a non-null entry at every successful
        // position.
        for(int i = 0; i < (iSucceedNum + iFailNum); ++i) {
            aTlv.WriteInt32TLV(iIndices[i]);
            aTlv.WriteInt32TLV(iErrorCodes[i]);
            if(iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
                aTlv.WriteUscArrayTLV(iPrivateKeyEncs[i], iPrivateKeyEncs[i].length);
                aTlv.WriteUscArrayTLV(iEnvelopes[i], iEnvelopes[i].length);
            }
        }
    }

    @Override
    public void Internalize(TLV aTlv) throws Exception {
        iRequestType = aTlv.ReadInt32TLV();
        super.Internalize(aTlv);
        iSucceedNum = aTlv.ReadInt32TLV();
        iFailNum = aTlv.ReadInt32TLV();

        // Rejects negative counts and counts whose sum would pass Integer.MAX_VALUE; testing
        // succeed > MAX - fail keeps the check itself from overflowing.
        if (iSucceedNum < 0 || iFailNum < 0 || iSucceedNum > Integer.MAX_VALUE - iFailNum) {
            throw new Exception("Invalid result count: " + iSucceedNum + ", " + iFailNum);
        }
        int iNum = iSucceedNum + iFailNum;
        // Starts with at most 16 slots instead of trusting the announced total, so a large count
        // only allocates as records actually arrive.
        int iCapacity = Math.min(iNum, 16);
        this.iIndices = new int[iCapacity];
        this.iErrorCodes = new int[iCapacity];
        this.iPrivateKeyEncs = new byte[iCapacity][];
        this.iEnvelopes = new byte[iCapacity][];
        for(int i = 0; i < iNum; ++i) {
            // All four arrays grow together, so checking the length of iIndices alone is enough.
            if (i == iIndices.length) {
                // Doubles the capacity, capped at the total; for 40 items the arrays go 16, 32, 40
                // and end exactly as long as the total. The long arithmetic keeps 2 * i from
                // overflowing.
                int iNewCapacity = (int) Math.min((long) iNum, 2L * i);
                this.iIndices = Arrays.copyOf(iIndices, iNewCapacity);
                this.iErrorCodes = Arrays.copyOf(iErrorCodes, iNewCapacity);
                this.iPrivateKeyEncs = Arrays.copyOf(iPrivateKeyEncs, iNewCapacity);
                this.iEnvelopes = Arrays.copyOf(iEnvelopes, iNewCapacity);
            }
            iIndices[i] = aTlv.ReadInt32TLV();
            iErrorCodes[i] = aTlv.ReadInt32TLV();
            // Only successful items carry key data; each blob is read as a length field followed
            // by an array of that length, and skipping this check would misread the stream.
            if(iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
                int len = aTlv.ReadLengthTLV();
                iPrivateKeyEncs[i] = aTlv.ReadUscArrayTLV(len);

                len = aTlv.ReadLengthTLV();
                iEnvelopes[i] = aTlv.ReadUscArrayTLV(len);
            }
        }
    }
}
