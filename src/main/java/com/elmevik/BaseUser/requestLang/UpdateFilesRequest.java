/*
 * Carries a file-update request for a user: a user name, a count, then each file's name, type and
 * data bytes. Externlize writes the name, the count and the per-file triples in order. Internalize
 * reads them back in that same order into fresh arrays, replacing whatever was set. The three file
 * arrays are parallel: index i of each describes the same file.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public class UpdateFilesRequest extends Request {
    private String iUserName;
    /**
     * Count of files Externlize writes; it is set separately from the arrays and must not exceed
     * the length of any of the three.
     */
    private int iNum;

    private String[] iFileNames;
    private String[] iFileTypes;
    private byte[][] iFileDatas;

    public UpdateFilesRequest() {
        super(KRequestType.TUpdateFiles.getRequestType());
        iUserName = null;
        iNum = 0;
        iFileNames = new String[0];
        iFileTypes = new String[0];
        iFileDatas = new byte[0][];
    }

    /**
     * @return iNum
     */
    public int getNum() {
        return iNum;
    }

    public void setNum(int aNum) {
        iNum = aNum;
    }

    /**
     * @return iUserName
     */
    public String getUserName() {
        return iUserName;
    }

    /**
     * Both branches store the argument unchanged. Externlize needs a non-null name because it
     * calls length() on it.
     */
    public void setUserName(String aUserName) {
        if (aUserName != null) {
            iUserName = aUserName;
        } else {
            iUserName = null;
        }
    }

    /**
     * @return iFileNames
     */
    public String[] getFileNames() {
        return iFileNames;
    }

    public void setFileNames(String[] aFileNames) {
        if (null != aFileNames) {
            iFileNames = aFileNames;
        } else {
            iFileNames = new String[0];
        }
    }

    /**
     * @return iFileTypes
     */
    public String[] getFileTypes() {
        return iFileTypes;
    }

    public void setFileTypes(String[] aFileTypes) {
        if (null != aFileTypes) {
            iFileTypes = aFileTypes;
        } else {
            iFileTypes = new String[0];
        }
    }

    /**
     * @return iFileDatas
     */
    public byte[][] getFileDatas() {
        return iFileDatas;
    }

    public void setFileDatas(byte[][] aFileDatas) {
        if (null != aFileDatas) {
            iFileDatas = aFileDatas;
        } else {
            iFileDatas = new byte[0][];
        }
    }

    @Override
    public void Externlize(TLV aTLV) throws Exception {
        // Each string is written with its char count from length() as the length argument.
        aTLV.WriteUnicodeTLV(iUserName, iUserName.length());
        aTLV.WriteInt32TLV(iNum);

        for (int i = 0; i < iNum; ++i) {
            aTLV.WriteUnicodeTLV(iFileNames[i], iFileNames[i].length());
            aTLV.WriteUnicodeTLV(iFileTypes[i], iFileTypes[i].length());
            aTLV.WriteUscArrayTLV(iFileDatas[i], iFileDatas[i].length);
        }
    }

    @Override
    public void Internalize(TLV aTLV) throws Exception {
        iUserName = aTLV.ReadUnicodeTLV(aTLV.ReadLengthTLV());
        iNum = aTLV.ReadInt32TLV();
        // A negative count is rejected; zero leaves all three arrays empty.
        if (iNum < 0) {
            throw new Exception("Invalid file count: " + iNum);
        }

        List<String> fileNames = new ArrayList<String>();
        List<String> fileTypes = new ArrayList<String>();
        List<byte[]> fileDatas = new ArrayList<byte[]>();

        // Reads name, type, then data for each file, matching the write order in Externlize.
        for (int i = 0; i < iNum; ++i) {
            fileNames.add(aTLV.ReadUnicodeTLV(aTLV.ReadLengthTLV()));
            fileTypes.add(aTLV.ReadUnicodeTLV(aTLV.ReadLengthTLV()));
            fileDatas.add(aTLV.ReadUscArrayTLV(aTLV.ReadLengthTLV()));
        }

        iFileNames = fileNames.toArray(new String[fileNames.size()]);
        iFileTypes = fileTypes.toArray(new String[fileTypes.size()]);
        iFileDatas = fileDatas.toArray(new byte[fileDatas.size()][]);
    }
}
