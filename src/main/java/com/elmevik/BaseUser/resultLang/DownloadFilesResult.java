/*
 * Holds a batch reply whose request type defaults to TDownloadFiles, and converts it to and from a
 * TLV stream. After the request type, base Result fields and success and failure counts comes one
 * record per item with its index and error code. When that code equals TErrorNone's base code, the
 * record also holds a Unicode file name, a file size written as a plain 32-bit integer rather than
 * a length field, and the file bytes. The five arrays are parallel by position, and Externlize and
 * Internalize must keep the same field order.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 接收下载文件类回复
 *  = requesttype
 *  + errorcode
 *  + succeedNum
 *  + failNum
 *  + ∑(index
 *      + errorcode
 *      + [if(errorcode==TErrorNone){
 *          + unicodeFileName
 *          + filesize(int类型，不是len)
 *          + len
 *          + filedata
 *      }])
 *
 */
public class DownloadFilesResult extends Result {

    private int iRequestType;

    private int iSucceedNum;

    private int iFailNum;

    private int[] iIndices;

    private int[] iErrorCodes;

    private String[] iFileNames;

    /**
     * Sent as its own integer, separate from the length that precedes the matching bFileDatas
     * entry.
     */
    private int[] iFileSize;

    /**
     * Entries for failed items remain null after Internalize, as do names; their sizes stay zero.
     */
    private byte[][] bFileDatas;

    public DownloadFilesResult(int iErrorCode) {
        super(iErrorCode);

        this.setRequestType(KRequestType.TDownloadFiles.getRequestType());
        this.iSucceedNum = 0;
        this.iFailNum = 0;
        this.iIndices = null;
        this.iErrorCodes = null;
        this.iFileNames = null;
        this.iFileSize = null;
        this.bFileDatas = null;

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
     * 获取成功的文件数量
     * @return
     */
    public int getSucceedNum() {
        return this.iSucceedNum;
    }

    /**
     * 设置成功的文件数量
     * @param iSucceedNum
     */
    public void setSucceedNum(int iSucceedNum) {
        this.iSucceedNum = iSucceedNum;
    }

    /**
     * 获取失败的文件数量
     * @return
     */
    public int getFailNum() {
        return this.iFailNum;
    }

    /**
     * 设置失败的文件数量
     * @param iFailNum
     */
    public void setFailNum(int iFailNum) {
        this.iFailNum = iFailNum;
    }

    /**
     * 获取请求文件序列列表
     * @return
     */
    public int[] getIndices() {
        if (iIndices != null) {
            return Arrays.copyOf(iIndices, iIndices.length);
        }

        return null;
    }

    /**
     * 设置请求文件序列列表
     * @param iIndices
     */
    public void setIndices(int[] iIndices) {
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
     * 获取文件名数组
     * @return
     */
    public String[] getFileNames() {
        // Returns the stored array itself, so changing it changes this result.
        return this.iFileNames;
    }

    /**
     * 设置文件名数组
     * @param aFileNames
     */
    public void setFileNames(String[] aFileNames) {
        // Stores the caller's array as is; null clears the field.
        if (aFileNames != null) {
            this.iFileNames = aFileNames;
        } else {
            this.iFileNames = null;
        }
    }

    /**
     * 获取文件的size大小数组
     * @return
     */
    public int[] getFileSize() {
        // Returns a copy, although setFileSize keeps the caller's array directly.
        if (iFileSize != null) {
            return Arrays.copyOf(iFileSize, iFileSize.length);
        }

        return null;
    }

    /**
     * 设置文件的size大小数组
     * @param fileSize
     */
    public void setFileSize(int[] fileSize) {
        if (fileSize != null) {
            this.iFileSize = fileSize;
        } else {
            this.iFileSize = null;
        }
    }

    /**
     * 获取FileDatas数组
     * @return
     */
    public byte[][] getFileDatas() {
        // Copies only the outer array; the byte arrays inside are shared with this object.
        if (bFileDatas != null) {
            return Arrays.copyOf(bFileDatas, bFileDatas.length);
        }

        return null;
    }

    /**
     * 设置FileDatas数组
     * @param bFileDatas
     */
    public void setFileDatas(byte[][] bFileDatas) {
        // Null is ignored and the previous array stays; otherwise the outer array is copied and
        // the inner arrays are shared.
        if (bFileDatas != null) {
            this.bFileDatas = Arrays.copyOf(bFileDatas, bFileDatas.length);
        }
    }

    @Override
    public void Externlize(TLV aTlv) throws Exception {
        aTlv.WriteInt32TLV(iRequestType);
        super.Externlize(aTlv);
        aTlv.WriteInt32TLV(iSucceedNum);
        aTlv.WriteInt32TLV(iFailNum);
        // Needs at least succeedNum plus failNum entries in the index and code arrays, and a
        // non-null name and data entry at each successful position.
        for(int i = 0; i < (iSucceedNum + iFailNum); ++i) {
            aTlv.WriteInt32TLV(iIndices[i]);
            aTlv.WriteInt32TLV(iErrorCodes[i]);
            if(iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()){
                // The name's length is passed as its char count.
                aTlv.WriteUnicodeTLV(iFileNames[i], iFileNames[i].length());
                aTlv.WriteInt32TLV(iFileSize[i]);
                aTlv.WriteUscArrayTLV(bFileDatas[i], bFileDatas[i].length);
            }
        }
    }

    @Override
    public void Internalize(TLV aTlv) throws Exception {
        // Request type first, then the base fields, then the counts, matching Externlize.
        iRequestType = aTlv.ReadInt32TLV();
        super.Internalize(aTlv);
        iSucceedNum = aTlv.ReadInt32TLV();
        iFailNum = aTlv.ReadInt32TLV();

        // Negative counts or a sum beyond Integer.MAX_VALUE throw; comparing against MAX minus
        // fail keeps the test itself from overflowing.
        if (iSucceedNum < 0 || iFailNum < 0 || iSucceedNum > Integer.MAX_VALUE - iFailNum) {
            throw new Exception("Invalid result count: " + iSucceedNum + ", " + iFailNum);
        }
        int iNum = iSucceedNum + iFailNum;
        // All five arrays start at no more than 16 slots, so the announced total alone never
        // decides how much is allocated.
        int iCapacity = Math.min(iNum, 16);
        this.iIndices = new int[iCapacity];
        this.iErrorCodes = new int[iCapacity];
        this.iFileNames = new String[iCapacity];
        this.iFileSize = new int[iCapacity];
        this.bFileDatas = new byte[iCapacity][];
        for(int i = 0; i < iNum; ++i) {
            if (i == iIndices.length) {
                // Doubles, capped at the total; 100 items give 16, 32, 64, 100, leaving every
                // array exactly as long as the total. The long multiply guards against int
                // overflow.
                int iNewCapacity = (int) Math.min((long) iNum, 2L * i);
                this.iIndices = Arrays.copyOf(iIndices, iNewCapacity);
                this.iErrorCodes = Arrays.copyOf(iErrorCodes, iNewCapacity);
                this.iFileNames = Arrays.copyOf(iFileNames, iNewCapacity);
                this.iFileSize = Arrays.copyOf(iFileSize, iNewCapacity);
                this.bFileDatas = Arrays.copyOf(bFileDatas, iNewCapacity);
            }
            iIndices[i] = aTlv.ReadInt32TLV();
            iErrorCodes[i] = aTlv.ReadInt32TLV();

            // A failed item is just its index and code, so the name, size and data are read only
            // for TErrorNone codes; reading them otherwise would misalign the stream.
            if(iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()){
                // The name and the data each come with their own length field, read just before
                // them.
                int len = aTlv.ReadLengthTLV();
                iFileNames[i] = aTlv.ReadUnicodeTLV(len);

                iFileSize[i] = aTlv.ReadInt32TLV();

                len = aTlv.ReadLengthTLV();
                bFileDatas[i] = aTlv.ReadUscArrayTLV(len);
            }
        }
    }
}
