package com.elmevik.BaseUser;

import com.elmevik.TWBase.Constants;
import com.elmevik.TWBase.RESULT;
import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

/**
 * <p>Title: UserFilterCondition</p>
 *
 * <p>Description: user filter condition.</p>
 *
 */
public class UserFilterCondition {
/**
 * Every condition is a pair: an iUsing flag holding NO_USING or USING, and the value it guards. A
 * value only counts once its setter has switched the flag to USING; nothing switches it back.
 */
private int 			iUsingGroupId		=0;
private TUserId		 	iGroupId 			=null;
private int				iUsingGroupName		=0;
private	String			iGroupName			=null;
private int 			iUsingUserName;
private String			iUserName;
private	int				iUsingType;
private	int				iType;
int					iUsingBinding;
int					iBinding;
private int				iUsingOnline;
private int				iOnline;
private int				iUsingRoleType;
private int[]			iRoleType;
private int				iUsingNum			=0;
private	int				iSkipNum			=0;
private int				iNum				=0;
    /** Flag value: the condition is not used. */
	public static final int NO_USING        = 0;
	/** Flag value: the condition is used. */
	public static final int USING           = 1;

	/**public Constructor
	 * 
	 */
	public UserFilterCondition() {
		iUsingUserName = NO_USING ;
		iUserName = new String();	
		iUsingOnline = NO_USING;
		iOnline = 1;
		iUsingGroupId = NO_USING;
		iGroupId = new TUserId();
		iUsingGroupName = NO_USING;
		iGroupName = new String();
		iUsingType = NO_USING;
		iType = 0;
		iUsingBinding = NO_USING;
		iBinding = 0;
		iUsingRoleType = NO_USING;
		iRoleType = new int[Constants.KMaxRole];
		iUsingNum = NO_USING;
		iNum = 0;
	}
	
	/**public Constructor
	 * @param aItem UserFilterCondition
	 */
	public UserFilterCondition(UserFilterCondition aItem) {
		if (aItem == null) {
			iUsingUserName = NO_USING ;
			iUserName = new String();	
			iUsingOnline = NO_USING;
			iOnline = 1;
			iUsingGroupId = NO_USING;
			iGroupId = new TUserId();
			iUsingGroupName = NO_USING;
			iGroupName = new String();
			iUsingType = NO_USING;
			iType = 0;
			iUsingBinding = NO_USING;
			iBinding = 0;
			iUsingRoleType = NO_USING;
			iRoleType = new int[Constants.KMaxRole];
			iUsingNum = NO_USING;
			iSkipNum = 0;
			iNum = 0;
		} else {
			iUsingUserName = aItem.getiUsingUserName();
			iUserName = aItem.getiUserName();	
			iUsingOnline = aItem.getiUsingOnline();
			iOnline = aItem.getiOnline();
			iUsingGroupId = aItem.getiUsingGroupId();
			iGroupId = aItem.getiGroupId();
			iUsingGroupName = aItem.getiUsingGroupName();
			iGroupName = aItem.getiGroupName();
			iUsingType = aItem.getUsingType();
			iType = aItem.getType();
			iUsingBinding = aItem.getUsingBinding();
			iBinding = aItem.getBinding();
			iUsingRoleType = aItem.getUsingRoleType();
			// The role array is cloned so the two filters change apart, but the group id is the
			// same TUserId object, since getiGroupId returns the member itself.
			iRoleType = aItem.getRoleType().clone();
			iUsingNum = aItem.getiUsingNum();
			iSkipNum = aItem.getSkipNum();
			iNum = aItem.getiNum();
		}
	}
	/**
	 * @return int
	 */
	public int getBinding() {
		return iBinding;
	}
	/**
	 * @param aBinding
	 */
	public void setBinding(int aBinding) {
			this.iBinding = aBinding;
			this.iUsingBinding = USING;
		
	}
	/**
	 * @return int
	 */
	public int getUsingBinding() {
		return iUsingBinding;
	}
	/**
	 * @return int
	 */
	public int getType() {
		return iType;
	}
	/**
	 * @param aType
	 */
	public void setType(int aType) {
			this.iType = aType;
			iUsingType = USING;
		
	}
	/**
	 * @return int
	 */
	public int getUsingType() {
		return iUsingType;
	}
	/**
	 * @return int[]
	 */
	public int[] getRoleType() {
		// Returns the internal array, so changes by the caller change this filter.
		return iRoleType;
	}
	/**
	 * @param aRoleType
	 */
	public void setRoleType(int[] aRoleType) {
		// Always stores exactly KMaxRole entries, because Externalize and Internalize walk that
		// many. A shorter array is padded with zeros and a longer one is cut off: with KMaxRole of
		// 8, a three-role array gives three roles then five zeros. A null array throws
		// NullPointerException.
		iRoleType = java.util.Arrays.copyOf(aRoleType, Constants.KMaxRole);
		iUsingRoleType = USING;
	}
	/**
	 * @return int
	 */
	public int getUsingRoleType() {
		return iUsingRoleType;
	}
	/**
	 * @return int
	 */
	public int getSkipNum() {
		return iSkipNum;
	}

	/**get group id object.
     *@return   iGroupId object.
     */
	public TUserId getiGroupId() {
		return iGroupId;
	}

	/**set group id and mark the condition as used.
	* @param aGroupId
	*/
	public void setiGroupId(TUserId aGroupId) {
	// The group id is stored as given; a null one, like a null user or group name, makes
	// Externalize throw NullPointerException.
	iGroupId = aGroupId;
	iUsingGroupId = USING;
	}
	
	/**
	* @return int
	*/
	public int getiUsingGroupId() {
	return iUsingGroupId;
	}

	/**used for user named.
	* @return int
	*/
	public int getiUsingUserName() {
	return iUsingUserName;
	}
	
	/**
	* @return String
	*/
	public String getiUserName() {
	return iUserName;
	}

	/**
	* @param aUserName
	*/
	public void setiUserName(String aUserName) {
	iUserName = aUserName;
	iUsingUserName = USING;
	}
	/**
	* @return int
	*/
	public int getiUsingGroupName() {
	return iUsingGroupName;
	}

	/**
	* @return string
	*/
	public String getiGroupName() {
	return iGroupName;
	}

	/**
	* @param aGroupName
	*/
	public void setiGroupName(String aGroupName) {
	iGroupName = aGroupName;
	iUsingGroupName = USING;
	}
	/**
	* @return int
	*/
	public int getiNum() {
	return iNum;
	}
	/**
	* @param aSkipNum, and aNum
	*/
	public void setiNum(int aSkipNum, int aNum) {
	// Skip and count share one flag, so they are always set together.
	iSkipNum = aSkipNum;
	iNum = aNum;
	iUsingNum = USING;
	}
	
	
	/**
	* @return int
	*/
	public int getiUsingNum() {
	return iUsingNum;
	}

	/**
	 * @param aOnline
	 */
	public void setiOnline(int aOnline) {
	iOnline = aOnline;
	iUsingOnline = USING;
	}
	/**
	 * @return int
	 */
	public int getiOnline() {
	return iOnline;
	}	
	
	/**
	* @return int
	*/
	public int getiUsingOnline() {
	return iUsingOnline;
	}
	
	/**
	 * externalize method, write members to stream
	 * @param aTlv TLV
	 * @throws Exception
	* @return int the result of executing
	 */
	public int Externalize(TLV aTlv)
	                throws Exception {
		// Each condition goes out as its flag followed by its value, even when the flag is
		// NO_USING, so the record layout never depends on which conditions are set. This order
		// must match Internalize step for step.
		aTlv.WriteInt32TLV(iUsingGroupId);
	    iGroupId.Externalize(aTlv);
	    aTlv.WriteInt32TLV(iUsingGroupName);
	    aTlv.WriteUnicodeTLV(iGroupName, iGroupName.length());
	    aTlv.WriteInt32TLV(iUsingUserName);
	    aTlv.WriteUnicodeTLV(iUserName, iUserName.length());
	    aTlv.WriteInt32TLV(iUsingType);
	    aTlv.WriteInt32TLV(iType);
	    aTlv.WriteInt32TLV(iUsingBinding);
	    aTlv.WriteInt32TLV(iBinding);
	    aTlv.WriteInt32TLV(iUsingOnline);
	    aTlv.WriteInt32TLV(iOnline);
	    aTlv.WriteInt32TLV(iUsingRoleType);
	    for (int i=0; i<Constants.KMaxRole; i++){
	    	aTlv.WriteInt32TLV(iRoleType[i]);	
	    }
		aTlv.WriteInt32TLV(iUsingNum);
		aTlv.WriteInt32TLV(iSkipNum);
	    aTlv.WriteInt32TLV(iNum);
		// Always returns ErrNone; failures come out as exceptions from the stream calls.
		return(RESULT.ErrNone.GetNum());
	}
	
    /**
	 * Internailze method, "aTlv" is stream, this method will write stream info to the members of UserFilterCondition
	 * @param aTlv TLV
	 * @throws Exception
	* @return int the result of executing
	 */
    public int Internalize(TLV aTlv)
                    throws Exception {
    	iUsingGroupId = aTlv.ReadInt32TLV();
    	// Group id and role array are filled in place; the role array must already hold KMaxRole
    	// entries.
    	iGroupId.Internalize(aTlv);
    	iUsingGroupName = aTlv.ReadInt32TLV();
    	iGroupName = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
    	iUsingUserName = aTlv.ReadInt32TLV();
    	iUserName = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
    	iUsingType = aTlv.ReadInt32TLV();
    	iType = aTlv.ReadInt32TLV();
    	iUsingBinding = aTlv.ReadInt32TLV();
    	iBinding = aTlv.ReadInt32TLV();
    	iUsingOnline = aTlv.ReadInt32TLV();
    	iOnline = aTlv.ReadInt32TLV();
    	iUsingRoleType = aTlv.ReadInt32TLV();
	    for (int i=0; i<Constants.KMaxRole; i++){
	    	iRoleType[i] = aTlv.ReadInt32TLV();	
	    }
    	iUsingNum = aTlv.ReadInt32TLV();
    	iSkipNum = aTlv.ReadInt32TLV();
    	iNum = aTlv.ReadInt32TLV();
    	return(RESULT.ErrNone.GetNum());
    }

}
