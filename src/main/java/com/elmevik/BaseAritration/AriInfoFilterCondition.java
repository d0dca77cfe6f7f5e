/*
 * Holds a set of optional filter criteria for arbitration records, where each criterion pairs an
 * int flag (NO_USING or USING) with its value or values, so a reader can tell which criteria were
 * actually set. Setters other than setAritrationId switch the matching flag to USING as they store
 * the value. The two TUserId criteria are copied in and out byte by byte, so callers do not share
 * the held objects. Externlize and Internalize write and read every flag and value in one fixed
 * sequence through a TLV stream, so both sides must keep the same field order.
 */
package com.elmevik.BaseAritration;

import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 仲裁信息过滤条件
 *
 *
 */
public class AriInfoFilterCondition {
	
	/**
	 * Flag for the id criterion. Unlike the other flags, it is taken from the caller's argument in
	 * setAritrationId rather than forced to USING.
	 */
	private int iUsingAritrationId;

    private long lAritrationId;

    private int iUsingApplicationUserId;

    private TUserId applicationUserId;

    private int iUsingAritrationLogic;

    private int iAritrationLogic;
    
    private int iUsingApplicationTime;

    private long lBeginApplicationTime;
    private long lEndApplicationTime;

    private int iUsingAritrationType;

    private int iAritrationType;

    private int iUsingAritrationState;

    private int iAritrationState;
    
    private int iUsingAritrationResult;

    private int iAritrationResult;

    private int iUsingAritrationAdminId;

    private TUserId aritrationAdminId;

    /**
     * iSkipNum and iNum are set together by setSkipNumAndNum under the single flag iUsingNum.
     */
    private int iUsingNum;
    private int iSkipNum;
    private int iNum;

    private int iUsingSort;
    private int iSort;
    
	/**
	 * Values stored in the iUsing* flag fields. The constructors start every flag at NO_USING.
	 */
	public static final int NO_USING = 0;
	
	public static final int USING = 1;
	
	public static final int EXPIRED = 1;
	
	public static final int VALID = 2;
    
    /**
     * Starts with no criterion active: all flags are NO_USING, numbers are zero and both user ids
     * are fresh empty TUserId objects that the setters and Internalize later fill in place.
     */
    public AriInfoFilterCondition()
    {
    	this.iUsingAritrationId = NO_USING;
        this.lAritrationId = 0;
        this.iUsingApplicationUserId = NO_USING;
        this.applicationUserId = new TUserId();
        this.iUsingApplicationTime = NO_USING;
        this.lBeginApplicationTime = 0;
        this.lEndApplicationTime = 0;
        this.iUsingAritrationType = NO_USING;
        this.iAritrationType = 0;
        this.iUsingAritrationState = NO_USING;
        this.iAritrationState = 0;
        this.iUsingAritrationResult = NO_USING;
        this.iAritrationResult = 0;
        this.iUsingAritrationLogic = NO_USING;
        this.iAritrationLogic = 0;
        this.iUsingAritrationAdminId = NO_USING;
        this.aritrationAdminId = new TUserId();
        this.iUsingNum = NO_USING;
        this.iSkipNum = 0;
        this.iNum = 0;
        this.iUsingSort = NO_USING;
        this.iSort = 0;
    }
    
    /**
     * Copies every flag and value from the source. A null source gives the same all-inactive state
     * as the no-argument constructor.
     */
    public AriInfoFilterCondition(AriInfoFilterCondition ariInfoFilterCondition) {
    	if(null != ariInfoFilterCondition) {
            this.iUsingAritrationId = ariInfoFilterCondition.iUsingAritrationId;
            this.lAritrationId = ariInfoFilterCondition.lAritrationId;
            this.iUsingApplicationUserId = ariInfoFilterCondition.iUsingApplicationUserId;
            // Goes through the getter so the copy gets its own TUserId rather than sharing the
            // source's object; the admin id below is copied the same way.
            this.applicationUserId = ariInfoFilterCondition.getApplicationUserId();
            this.iUsingApplicationTime = ariInfoFilterCondition.iUsingApplicationTime;
            this.lBeginApplicationTime = ariInfoFilterCondition.lBeginApplicationTime;
            this.lEndApplicationTime = ariInfoFilterCondition.lEndApplicationTime;
            this.iUsingAritrationType = ariInfoFilterCondition.iUsingAritrationType;
            this.iAritrationType = ariInfoFilterCondition.iAritrationType;
            this.iUsingAritrationState = ariInfoFilterCondition.iUsingAritrationState;
            this.iAritrationState = ariInfoFilterCondition.iAritrationState;
            this.iUsingAritrationResult = ariInfoFilterCondition.iUsingAritrationResult;
            this.iAritrationResult = ariInfoFilterCondition.iAritrationResult;
        	this.iUsingAritrationLogic = ariInfoFilterCondition.iUsingAritrationLogic;
            this.iAritrationLogic = ariInfoFilterCondition.iAritrationLogic;
            this.iUsingAritrationAdminId = ariInfoFilterCondition.iUsingAritrationAdminId;
            this.aritrationAdminId = ariInfoFilterCondition.getAritrationAdminId();
            this.iUsingNum = ariInfoFilterCondition.iUsingNum;
            this.iSkipNum = ariInfoFilterCondition.iSkipNum;
            this.iNum = ariInfoFilterCondition.iNum;
            this.iUsingSort = ariInfoFilterCondition.iUsingSort;
            this.iSort = ariInfoFilterCondition.iSort;    		
    	} else {
            this.iUsingAritrationId = NO_USING;
            this.lAritrationId = 0;
            this.iUsingApplicationUserId = NO_USING;
            this.applicationUserId = new TUserId();
            this.iUsingApplicationTime = NO_USING;
            this.lBeginApplicationTime = 0;
            this.lEndApplicationTime = 0;
            this.iUsingAritrationType = NO_USING;
            this.iAritrationType = 0;
            this.iUsingAritrationState = NO_USING;
            this.iAritrationState = 0;
            this.iUsingAritrationResult = NO_USING;
            this.iAritrationResult = 0;
            this.iUsingAritrationLogic = NO_USING;
            this.iAritrationLogic = 0;
            this.iUsingAritrationAdminId = NO_USING;
            this.aritrationAdminId = new TUserId();
            this.iUsingNum = NO_USING;
            this.iSkipNum = 0;
            this.iNum = 0;
            this.iUsingSort = NO_USING;
            this.iSort = 0;
    	}
    }

	public int getUsingAritrationId() {
		return iUsingAritrationId;
	}

	public long getAritrationId() {
		return lAritrationId;
	}

	/**
	 * Stores the flag as given, so passing NO_USING records an id while leaving the criterion
	 * inactive.
	 */
	public void setAritrationId(int usingAritrationId, long aritrationId) {
		this.iUsingAritrationId = usingAritrationId;
		this.lAritrationId = aritrationId;
	}

	public int getUsingApplicationUserId() {
		return iUsingApplicationUserId;
	}

	/**
	 * Returns a new TUserId holding a copy of the stored bytes, so changing the result does not
	 * alter this filter.
	 */
	public TUserId getApplicationUserId() {
        byte[] btsUserIdData = Arrays.copyOf(this.applicationUserId.getUserId(),
        		this.applicationUserId.getUserId().length);
        TUserId userId = new TUserId();
        userId.setUserId(btsUserIdData);
		return userId;
	}

	/**
	 * A null argument is ignored and leaves the flag untouched. Otherwise the bytes are copied
	 * into the held TUserId instead of keeping the caller's object.
	 */
	public void setApplicationUserId(TUserId applicationUserId) {
		if(null != applicationUserId) {
	    	this.iUsingApplicationUserId = USING;
	        byte[] btsUserIdData = Arrays.copyOf(applicationUserId.getUserId(),
	        		applicationUserId.getUserId().length);
	        this.applicationUserId.setUserId(btsUserIdData);
		}
	}

	public int getUsingApplicationTime() {
		return iUsingApplicationTime;
	}

	public long getBeginApplicationTime() {
		return lBeginApplicationTime;
	}

	public long getEndApplicationTime() {
		return lEndApplicationTime;
	}

	/**
	 * Begin and end are stored as given and share one flag, so the range is always switched on as
	 * a pair.
	 */
	public void setApplicationTime(long lBeginApplicationTime, long lEndApplicationTime) {
		this.iUsingApplicationTime = USING;
		this.lBeginApplicationTime = lBeginApplicationTime;
		this.lEndApplicationTime = lEndApplicationTime;
	}

	public int getUsingAritrationType() {
		return iUsingAritrationType;
	}

	public int getAritrationType() {
		return iAritrationType;
	}

	/**
	 * Like the other single-value setters, storing a value also makes the criterion active.
	 */
	public void setAritrationType(int iAritrationType) {
		this.iUsingAritrationType = USING;
		this.iAritrationType = iAritrationType;
	}

	public int getUsingAritrationState() {
		return iUsingAritrationState;
	}

	public int getAritrationState() {
		return iAritrationState;
	}

	public void setAritrationState(int iAritrationState) {
		this.iUsingAritrationState = USING;
		this.iAritrationState = iAritrationState;
	}

	public int getUsingAritrationResult() {
		return iUsingAritrationResult;
	}

	public int getAritrationResult() {
		return iAritrationResult;
	}

	public void setAritrationResult(int iAritrationResult) {
		this.iUsingAritrationResult = USING;
		this.iAritrationResult = iAritrationResult;
	}

	/**
	 * Returns the same flag as getUsingAritrationLogic.
	 */
	public int getUsingFlag() {
		return iUsingAritrationLogic;
	}

	public int getAritrationLogic() {
		return iAritrationLogic;
	}
	public void setAritrationLogic(int iAritrationLogic) {
		this.iUsingAritrationLogic = USING;
		this.iAritrationLogic = iAritrationLogic;
	}

	public int getUsingAritrationLogic() {
		return iUsingAritrationLogic;
	}
	
	public int getUsingAritrationAdminId() {
		return iUsingAritrationAdminId;
	}

	public TUserId getAritrationAdminId() {
        byte[] btsUserIdData = Arrays.copyOf(this.aritrationAdminId.getUserId(),
        		this.aritrationAdminId.getUserId().length);
        TUserId userId = new TUserId();
        userId.setUserId(btsUserIdData);
		return userId;
	}

	public void setAritrationAdminId(TUserId aritrationAdminId) {
		if(null != aritrationAdminId) {
			this.iUsingAritrationAdminId = USING;
			
	        byte[] btsUserIdData = Arrays.copyOf(aritrationAdminId.getUserId(),
	        		aritrationAdminId.getUserId().length);
	        this.aritrationAdminId.setUserId(btsUserIdData);
		}
	}

	public int getUsingNum() {
		return iUsingNum;
	}

	public int getNum() {
		return iNum;
	}

	public int getSkipNum() {
		return iSkipNum;
	}

	/**
	 * For example, setSkipNumAndNum(20, 10) leaves iUsingNum = 1, iSkipNum = 20 and iNum = 10. No
	 * setter returns this flag to NO_USING; only Internalize can.
	 */
	public void setSkipNumAndNum(int iSkipNum, int iNum) {
		this.iUsingNum = USING;
		this.iSkipNum = iSkipNum;
		this.iNum = iNum;
	}

	public int getUsingSort() {
		return iUsingSort;
	}

	public int getSort() {
		return iSort;
	}

	public void setSort(int iSort) {
		this.iUsingSort = USING;
		this.iSort = iSort;
	}

	/**
	 * Writes all flags and values in a fixed order, inactive criteria included, so every record
	 * has the same shape whatever is set. Each TUserId writes itself at its place in the sequence.
	 */
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iUsingAritrationId);
		tlv.WriteInt64TLV(lAritrationId);
		tlv.WriteInt32TLV(iUsingApplicationUserId);
		applicationUserId.Externalize(tlv);
		tlv.WriteInt32TLV(iUsingApplicationTime);
		tlv.WriteInt64TLV(lBeginApplicationTime);
		tlv.WriteInt64TLV(lEndApplicationTime);
		tlv.WriteInt32TLV(iUsingAritrationType);
		tlv.WriteInt32TLV(iAritrationType);
		tlv.WriteInt32TLV(iUsingAritrationState);
		tlv.WriteInt32TLV(iAritrationState);
		tlv.WriteInt32TLV(iUsingAritrationResult);
		tlv.WriteInt32TLV(iAritrationResult);
		tlv.WriteInt32TLV(iUsingAritrationLogic);
		tlv.WriteInt32TLV(iAritrationLogic);
		tlv.WriteInt32TLV(iUsingAritrationAdminId);
		aritrationAdminId.Externalize(tlv);
		tlv.WriteInt32TLV(iUsingNum);
		tlv.WriteInt32TLV(iSkipNum);
		tlv.WriteInt32TLV(iNum);
		tlv.WriteInt32TLV(iUsingSort);
		tlv.WriteInt32TLV(iSort);
	}

	/**
	 * Reads back in exactly the order Externlize writes. Reordering a line on one side without the
	 * other shifts every later field.
	 */
	public void Internalize(TLV tlv) throws Exception {
		iUsingAritrationId = tlv.ReadInt32TLV();
		lAritrationId = tlv.ReadInt64TLV();
		iUsingApplicationUserId = tlv.ReadInt32TLV();
		// Fills the existing TUserId in place rather than creating a new one.
		applicationUserId.Internalize(tlv);
		iUsingApplicationTime = tlv.ReadInt32TLV();
		lBeginApplicationTime = tlv.ReadInt64TLV();
		lEndApplicationTime = tlv.ReadInt64TLV();
		iUsingAritrationType = tlv.ReadInt32TLV();
		iAritrationType = tlv.ReadInt32TLV();
		iUsingAritrationState = tlv.ReadInt32TLV();
		iAritrationState = tlv.ReadInt32TLV();
		iUsingAritrationResult = tlv.ReadInt32TLV();
		iAritrationResult = tlv.ReadInt32TLV();
		iUsingAritrationLogic = tlv.ReadInt32TLV();
		iAritrationLogic = tlv.ReadInt32TLV();
		iUsingAritrationAdminId = tlv.ReadInt32TLV();
		aritrationAdminId.Internalize(tlv);
		iUsingNum = tlv.ReadInt32TLV();
		iSkipNum = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
		iUsingSort = tlv.ReadInt32TLV();
		iSort = tlv.ReadInt32TLV();
	}
}
