/*
 * Holds one arbitration record: who applied and when, its type, logic, state and result, an opaque
 * byte payload, counts of accepting and refusing admins, optional per-admin AritrationResultInfo
 * entries and three reserve fields. Getters and setters copy arrays and the user id on the way in
 * and out, and null arguments to the object setters are ignored. Externlize writes the fields to a
 * TLV stream in a fixed order, with strings and byte arrays written with their lengths and result
 * entries after a count, and Internalize reads them back in that same order.
 */
package com.elmevik.BaseAritration;

import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 仲裁信息
 *
 *
 */
public class AritrationInfo {
    
    /** 仲裁信息编号 */
    private long lAritrationId;

    /** 申请仲裁人用户ID */
    private TUserId applicationUserId;
    
    /** 申请仲裁人昵称 */
    private String strApplicationUserName;

    /** 申请仲裁日期 */
    private long lApplicationTime;

    /** 仲裁逻辑 */
    private int iAritrationLogic;

    /** 仲裁类型 */
    private int iAritrationType;

    /**
     * 仲裁数据，因为可能是不同的仲裁类型，所以用二进制存储，在应用层区分解析。
     */
    private byte[] btsAritrationData;

    /** 仲裁状态 */
    private int iAritrationState;
    
    /** 仲裁结果 1同意;2拒绝;3待处理*/
    private int iAritrationResult;
    
    /** 调处结果摘要*/
    private String summary;
    
    /** 不同意管理员数 */
    private int iAritrationRefuseAdiminNum;
    
    /** 同意管理员数 */
    private int iAritrationAcceptAdminNum;
    
    /**
     * 管理员处理仲裁结果
     */
    private AritrationResultInfo[] aritrationResultInfos;
    
    /**仲裁最新更新时间 */
    private long lLastestUpdateTime; 
    
    /** 保留字段1。 */
    private int iReserve1;

    /** 保留字段2 */
    private int iReserve2;

    /** 保留字段3 */
    private byte[] btsReserve3;
    
    /** 仲裁结果：同意 */
    public final static int ALLOW = 1;
    /** 仲裁结果：拒绝 */
    public final static int REFUSE = 2;
    /** 仲裁结果：待处理 */
    public final static int WAIT = 3;
    
    /**
     * Defaults are result WAIT, no result entries (null), an empty payload and a 64-byte
     * zero-filled reserve buffer.
     */
    public AritrationInfo() {
        this.lAritrationId = 0;
        this.applicationUserId = new TUserId();
        this.strApplicationUserName = "";
        this.lApplicationTime = 0;
        this.iAritrationType = 0;
        this.btsAritrationData = new byte[0];
        this.iAritrationState = 0;
        this.iAritrationLogic = 0; 
        this.summary = "";
        this.iAritrationRefuseAdiminNum = 0;
        this.iAritrationResult = WAIT; //默认待处理
        this.iAritrationAcceptAdminNum = 0;
        this.aritrationResultInfos = null;
        this.lLastestUpdateTime = 0;
        this.iReserve1 = 0;
        this.iReserve2 = 0;
        // setReserve3 copies into this buffer without resizing it, so its length caps how many
        // reserve bytes can be stored.
        this.btsReserve3 = new byte[64];
    }

    /**
     * Copies through the getters so the new object owns separate payload, reserve, user id and
     * result arrays. The AritrationResultInfo elements themselves are shared, because
     * Arrays.copyOf copies references. A null source gives the same defaults as the no-argument
     * constructor.
     */
    public AritrationInfo(AritrationInfo aritrationInfo) {
    	if(null != aritrationInfo) {
            this.lAritrationId = aritrationInfo.lAritrationId;
            this.applicationUserId = aritrationInfo.getApplicationUserId();
            this.strApplicationUserName = aritrationInfo.getApplicationUserName();
            this.lApplicationTime = aritrationInfo.lApplicationTime;
            this.iAritrationType = aritrationInfo.iAritrationType;
            this.btsAritrationData = aritrationInfo.getAritrationData();
            this.iAritrationState = aritrationInfo.iAritrationState;
            this.iAritrationLogic = aritrationInfo.iAritrationLogic;
            this.summary = aritrationInfo.summary;
            this.iAritrationRefuseAdiminNum = aritrationInfo.iAritrationRefuseAdiminNum;
            this.iAritrationResult = aritrationInfo.iAritrationResult;
            this.iAritrationAcceptAdminNum = aritrationInfo.iAritrationAcceptAdminNum;
            this.aritrationResultInfos = aritrationInfo.getAritrationResultInfos();
            this.lLastestUpdateTime = aritrationInfo.lLastestUpdateTime;
            this.iReserve1 = aritrationInfo.iReserve1;
            this.iReserve2 = aritrationInfo.iReserve2;
            this.btsReserve3 = aritrationInfo.getReserve3();
    	} else {
            this.lAritrationId = 0;
            this.applicationUserId = new TUserId();
            this.strApplicationUserName = "";
            this.lApplicationTime = 0;
            this.iAritrationType = 0;
            this.btsAritrationData = new byte[0];
            this.iAritrationState = 0;
            this.iAritrationLogic = 0; 
            this.summary = "";
            this.iAritrationRefuseAdiminNum = 0;
            this.iAritrationResult = WAIT; //默认待处理
            this.iAritrationAcceptAdminNum = 0;
            this.aritrationResultInfos = null;
            this.lLastestUpdateTime = 0;
            this.iReserve1 = 0;
            this.iReserve2 = 0;
            this.btsReserve3 = new byte[64];
    	}
    }
    
    public int getAritrationLogic() {
        return iAritrationLogic;
    }

    /**
     * 设置仲裁逻辑
     * @param iAritrationLogic the aritration logic to set
     */
    public void setAritrationLogic(int iAritrationLogic) {
        this.iAritrationLogic = iAritrationLogic;
    }
    
    public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		if(null != summary) {
			this.summary = summary;
		}
	}

	public int getAritrationRefuseAdiminNum() {
		return iAritrationRefuseAdiminNum;
	}

	public void setAritrationRefuseAdiminNum(int iAritrationAdminNum) {
		this.iAritrationRefuseAdiminNum = iAritrationAdminNum;
	}
    
    public long getAritrationId() {
        return lAritrationId;
    }

    public void setAritrationId(long aritrationId) {
        // Negative ids are ignored and the previous id is kept.
        if (aritrationId >= 0) {
            this.lAritrationId = aritrationId;
        }
    }

    public TUserId getApplicationUserId() {
        byte[] btsUserIdData = Arrays.copyOf(this.applicationUserId.getUserId(),
        		this.applicationUserId.getUserId().length);
        TUserId userId = new TUserId();
        userId.setUserId(btsUserIdData);
        return userId;
    }

    public void setApplicationUserId(TUserId applicationUserId) {
    	if(null != applicationUserId) {
            byte[] btsUserIdData = Arrays.copyOf(applicationUserId.getUserId(),
            		applicationUserId.getUserId().length);
            this.applicationUserId.setUserId(btsUserIdData);
    	}
    }
    public String getApplicationUserName() {
		// Returns a new String copy. The setter below likewise copies its argument and ignores
		// null.
		return new String(this.strApplicationUserName);
	}

	public void setApplicationUserName(String strApplicationUserName) {
		if(null != strApplicationUserName) {
			this.strApplicationUserName = new String(strApplicationUserName);
		}
	}
    public long getApplicationTime() {
        return lApplicationTime;
    }

    public void setApplicationTime(long applicationTime) {
        this.lApplicationTime = applicationTime;
    }

    public int getAritrationType() {
        return iAritrationType;
    }

    public void setAritrationType(int aritrationType) {
        this.iAritrationType = aritrationType;
    }

    public byte[] getAritrationData() {
        return Arrays.copyOf(this.btsAritrationData, this.btsAritrationData.length);
    }

    public void setAritrationData(byte[] btsAritrationData) {
    	if(null != btsAritrationData) {
    		this.btsAritrationData = Arrays.copyOf(btsAritrationData, btsAritrationData.length);
    	}
    }

    public int getAritrationState() {
        return iAritrationState;
    }

    public void setAritrationState(int aritrationState) {
        this.iAritrationState = aritrationState;
    }
    
    public int getAritrationResult() {
		return iAritrationResult;
	}

	public void setAritrationResult(int iAritrationResult) {
		this.iAritrationResult = iAritrationResult;
	}

	/**
	 * This pair reads and writes iAritrationAcceptAdminNum; the refuse count has its own
	 * accessors.
	 */
	public int getAritrationAdminNum() {
		return iAritrationAcceptAdminNum;
	}

	public void setAritrationAdminNum(int iAritrationAdminNum) {
		this.iAritrationAcceptAdminNum = iAritrationAdminNum;
	}

	/**
	 * Returns a shallow copy: a new array whose elements are the same AritrationResultInfo
	 * objects, or null when none are held.
	 */
	public AritrationResultInfo[] getAritrationResultInfos() {
    	if(null != this.aritrationResultInfos) {
    		return Arrays.copyOf(this.aritrationResultInfos, this.aritrationResultInfos.length);
    	}
    	else {
    		return null;
    	}
    }

    /**
     * A null argument is ignored, so this setter cannot clear the entries back to null.
     */
    public void setAritrationResultInfos(AritrationResultInfo[] aritrationResultInfos) {
    	if(null != aritrationResultInfos) {
        	this.aritrationResultInfos = Arrays.copyOf(aritrationResultInfos, aritrationResultInfos.length);
    	}
    }

    public long getLastestUpdateTime() {
        return lLastestUpdateTime;
    }

    public void setLastestUpdateTime(long lLastestUpdateTime) {
        this.lLastestUpdateTime = lLastestUpdateTime;
    }

    public int getReserve1() {
        return iReserve1;
    }

    public void setReserve1(int reserve1) {
        this.iReserve1 = reserve1;
    }

    public int getReserve2() {
        return iReserve2;
    }

    public void setReserve2(int reserve2) {
        this.iReserve2 = reserve2;
    }

    public byte[] getReserve3() {
        return Arrays.copyOf(this.btsReserve3, this.btsReserve3.length);
    }

    /**
     * Copies into the existing buffer up to its current length. With the default 64 bytes, a
     * 100-byte input keeps only its first 64 bytes. A 10-byte input overwrites bytes 0 to 9, while
     * bytes 10 to 63 keep their earlier values.
     */
    public void setReserve3(byte[] reserve3) {
        if(null != reserve3) {
            if (reserve3.length > this.btsReserve3.length) {
                System.arraycopy(reserve3, 0, this.btsReserve3, 0, this.btsReserve3.length);
            } else {
                System.arraycopy(reserve3, 0, this.btsReserve3, 0, reserve3.length);
            }
    	}
    }

    /**
     * TLV 编码
     * @param tlv
     * @throws Exception
     */
    public void Externlize(TLV tlv) throws Exception {
        tlv.WriteInt64TLV(lAritrationId);
        applicationUserId.Externalize(tlv);
        // The length passed is the string's count of Java chars.
        tlv.WriteUnicodeTLV(strApplicationUserName, strApplicationUserName.length());
        tlv.WriteInt64TLV(lApplicationTime);
        tlv.WriteInt32TLV(iAritrationType);
        tlv.WriteUscArrayTLV(btsAritrationData, btsAritrationData.length);
        tlv.WriteInt32TLV(iAritrationState);
        tlv.WriteInt32TLV(iAritrationLogic);
        tlv.WriteUnicodeTLV(summary, summary.length());
        tlv.WriteInt32TLV(iAritrationResult);
        tlv.WriteInt32TLV(iAritrationAcceptAdminNum);
        tlv.WriteInt32TLV(iAritrationRefuseAdiminNum);
        
        // A null entry array is written as count 0 with no entries after it.
        int iAritrationResultInfoCount = 0;
        if (null != this.aritrationResultInfos) {
        	iAritrationResultInfoCount = this.aritrationResultInfos.length;
		}
        
        tlv.WriteInt32TLV(iAritrationResultInfoCount);
        for(int i1=0; i1<iAritrationResultInfoCount; ++i1) {
        	this.aritrationResultInfos[i1].Externlize(tlv);
        }
        tlv.WriteInt64TLV(lLastestUpdateTime);
        tlv.WriteInt32TLV(iReserve1);
        tlv.WriteInt32TLV(iReserve2);
        tlv.WriteUscArrayTLV(btsReserve3, btsReserve3.length);
    }

    /**
     * 解码函数
     */
    public void Internalize(TLV tlv) throws Exception {
        lAritrationId = tlv.ReadInt64TLV();
        // Decodes into the existing TUserId object in place.
        applicationUserId.Internalize(tlv);
        // Each length-carrying item is read as a length from ReadLengthTLV followed by its
        // content, matching the pairs written in Externlize.
        strApplicationUserName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
        lApplicationTime = tlv.ReadInt64TLV();
        iAritrationType = tlv.ReadInt32TLV();
        // The payload is replaced by a newly read array of the length given in the stream.
        btsAritrationData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
        iAritrationState = tlv.ReadInt32TLV();
        iAritrationLogic = tlv.ReadInt32TLV();
        summary = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
        iAritrationResult = tlv.ReadInt32TLV();
        iAritrationAcceptAdminNum = tlv.ReadInt32TLV();
        iAritrationRefuseAdiminNum = tlv.ReadInt32TLV();
        //有可能为空
        int iAritrationResultInfoCount = tlv.ReadInt32TLV();
        // A count of zero or less yields null rather than an empty array, so an empty array
        // written by Externlize comes back as null.
        if(iAritrationResultInfoCount > 0) {
            List<AritrationResultInfo> resultInfoList = new ArrayList<AritrationResultInfo>();
            for(int i1=0; i1<iAritrationResultInfoCount; ++i1) {
            	AritrationResultInfo resultInfo = new AritrationResultInfo();
            	// Each entry reads its own fields from the same stream, so
            	// AritrationResultInfo.Internalize must consume exactly what its Externlize wrote
            	// before the next entry starts.
            	resultInfo.Internalize(tlv);
            	resultInfoList.add(resultInfo);
            }	
            this.aritrationResultInfos = resultInfoList.toArray(new AritrationResultInfo[resultInfoList.size()]);
        } else {
            this.aritrationResultInfos = null;
        }
        
        lLastestUpdateTime = tlv.ReadInt64TLV();
        iReserve1 = tlv.ReadInt32TLV();
        iReserve2 = tlv.ReadInt32TLV();
        // The reserve buffer is replaced by an array of whatever length was read, so after
        // decoding its size, and the cap in setReserve3, follows the stream rather than staying at
        // 64.
        btsReserve3 = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());
    }
}
