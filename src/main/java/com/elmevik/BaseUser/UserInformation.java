package com.elmevik.BaseUser;

import com.elmevik.TWBase.Constants;
import com.elmevik.TWBase.InternalId;
import com.elmevik.TWBase.RESULT;
import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

/**
 * <p>Title: UserInformation</p>
 *
 * <p>Description: user information class.</p>
 *
 */
public class UserInformation{

	/**
	 * Declared in the same order Externalize and Internalize move them through the stream; a new
	 * field has to go into both methods at the same place.
	 */
	private InternalId		iInternalId;
	private TUserId			iUserId;
	private String			iUserName;
	private TUserId			iGroupId;
	private String			iGroupName;
	private	int[]			iRole;
	private	String			iDeviceId;
	private	String			iOther0;
	private	String			iOther1;
	private	java.sql.Timestamp			iCreatedTime;
	private	int				iUserType;
	private String			iPassWord;
	private String			iSex;
	private String			iEmail;
	private String			iPhone;
	private String			iPosition;
	private String			iTel;
	private String			iComment;
	private	java.sql.Timestamp			iPulse0;
	private int             iBiding;
	private int			iReserve;
	public UserInformation(){
	  iInternalId = new InternalId();
	  iUserId = new TUserId();
	  iUserName = new String();
	  iGroupId = new TUserId();
	  iGroupName = new String();
	  iRole = new int[Constants.KMaxRole];
	  iDeviceId = new String();
	  iOther0 = new String();
	  iOther1 = new String();
	  iCreatedTime = new java.sql.Timestamp(System.currentTimeMillis());
	  iUserType = 0;
	  iPassWord = new String();
	  iSex = new String();
	  iEmail = new String();
	  iPhone = new String();
	  iPosition = new String();
	  iTel = new String();
	  iComment = new String();
	  // Pulse starts at the epoch (time 0), while the creation time starts at now.
	  iPulse0 = new java.sql.Timestamp(0);
	  iBiding = 0;
	  iReserve = 0x10;
	}
	public UserInformation(UserInformation aItem) {
		// With null, the same defaults as the no-argument constructor apply.
		if (aItem == null) {
			  iInternalId = new InternalId(); 			
			  iUserId = new TUserId(); 					
			  iUserName = new String();					
			  iGroupId = new TUserId();					
			  iGroupName = new String();				
			  iRole = new int[Constants.KMaxRole];					
			  iDeviceId = new String();					
			  iOther0 = new String();					
			  iOther1 = new String();					
			  iCreatedTime = new java.sql.Timestamp(System.currentTimeMillis());		
			  iUserType = 0;						
			  iPassWord = new String();					
			  iSex = new String();							
			  iEmail = new String();						
			  iPhone = new String();							
			  iPosition = new String();					
			  iTel = new String();							
			  iComment = new String();						
			  iPulse0 = new java.sql.Timestamp(0);									
			  iBiding = 0;
			  iReserve = 0x10;
			}
		else	{
		  // Role array and both timestamps are cloned because Internalize overwrites them in
		  // place. User and group ids stay the same TUserId objects as in aItem, and a new
		  // InternalId is built from aItem's.
		  iInternalId = new InternalId(aItem.getInternalId().getTUInternalId()); 			
		  iUserId = aItem.getUserId(); 					
		  iUserName = aItem.getUserName();					
		  iGroupId = aItem.getGroupId();					
		  iGroupName = aItem.getGroupName();				
		  iRole = aItem.getRole().clone();				
		  iDeviceId = aItem.getDeviceId();					
		  iOther0 = aItem.getOther0();					
		  iOther1 = aItem.getOther1();					
		  iCreatedTime = (java.sql.Timestamp) aItem.getCreatTime().clone();		
		  iUserType = aItem.getUserType();				
		  iPassWord = aItem.getUserPassWord();					
		  iSex = aItem.getUserSex();								
		  iEmail = aItem.getUserEmail();						
		  iPhone = aItem.getUserPhone();									
		  iPosition = aItem.getPosition();						
		  iTel = aItem.getTel();						
		  iComment = aItem.getComment();					
		  iPulse0 = (java.sql.Timestamp) aItem.getPulse0().clone();									
		  iBiding = aItem.getBiding()	;
		  iReserve = aItem.getReserve();
		}
	}
	/**get pulse information.
	 * @return member reference
	 */
	public java.sql.Timestamp getPulse0() {
		// Returns the member itself; the copy constructor clones it so copies stay independent.
		return iPulse0;
	}
	/**set pulse information.
	 * @param aPulse0  reference
	 */
	public void setPulse0(java.sql.Timestamp aPulse0) {
		iPulse0 = aPulse0;
	}
	/**get Internal Id.
	 * @return member reference
	 */
	public InternalId getInternalId(){
		return iInternalId;
	}
	/**
	 * @param internalId
	 */
	public void setInternalId(InternalId internalId){
		this.iInternalId	=  internalId;
	}
	/**get Role sets.
	 * @return member reference
	 */
	public	int[] getRole(){
		// Returns the member array; writes by the caller change this object.
		return iRole;
	}
	/**
	 * @param aRole
	 */
	public void setRole(int[] aRole){
		// Stores the caller's array without copying, unlike the filter's setRoleType. It must hold
		// at least KMaxRole entries, or Externalize and Internalize throw
		// ArrayIndexOutOfBoundsException.
		this.iRole	=  aRole;
	}
	/**get Device Id.
	 * @return member reference
	 */
	public	String getDeviceId(){
		return iDeviceId;
	}
	/**
	 * @param aDeviceId
	 */
	public void setDeviceId(String aDeviceId){
		this.iDeviceId	=  aDeviceId;
	}
	/**get Other0.
	 * @return member object.
	 */
	public	String getOther0(){
		return iOther0;
	}
	/**
	 * @param aOther0
	 */
	public void setOther0(String aOther0){
		this.iOther0	=  aOther0;
	}
	/**获得用户属性Other1.
	 * @return 用户属性Other1
	 */
	public	String getOther1(){
		return iOther1;
	}
	/**设置属性Other1.
	 * @param aOther1, 属性
	 */
	public void setOther1(String aOther1){
		this.iOther1	=  aOther1;
	}

	/**get UserId object.
     *@return   UserId object.
     */
	public TUserId getUserId() {
		return iUserId;
	}
	
	/**
     * @param UserId object.
     */
	public void setUserId(TUserId UserId) {
		this.iUserId    = UserId;
	}
	
	/**get User Name information.
     *@return   得到用户名.
     */
	public String getUserName() {
		return iUserName;
	}
	
	/**
	 *  @param UserName, 用户名
	 */
	public void setUserName(String UserName) {
		this.iUserName = UserName;
	}

	
	/**
     * Get user Sex.
     * @return String
     */
	public String getUserSex(){
		return iSex;
	}
	/**
	 * Set User Sex.
	 * @param Sex
	 */
	public void setUserSex(String Sex){
		this.iSex = Sex;
	}
	
	/**
     * Get User Email.
     * @return String
     */
	public String getUserEmail(){
		return iEmail;
	}
	/**
	 * Set User Email.
	 * @param Email
	 */
	public void setUserEmail(String Email){
		this.iEmail = Email;
	}

	/**
     * Get User Phone.
     * @return String
     */
	public String getUserPhone(){
		return iPhone;
	}
	/**
	 * Set User Phone.
	 * @param Phone
	 */
	public void setUserPhone(String Phone){
		this.iPhone = Phone;
	}

	/**
     * Get User PassWord.
     * @return String
     */
	public String getUserPassWord(){
		return iPassWord;
	}
	/**
	 * Set User PassWord.
	 * @param PassWord
	 */
	public void setUserPassWord(String PassWord){
		this.iPassWord = PassWord;
	}

	/**
     * Get Creat Time.
     * @return Timestamp
     */
	public java.sql.Timestamp getCreatTime(){
		return iCreatedTime;
	}

	/**
     * Set Creat Time.
     * @param CreatedTime
     */
	public void setCreatedTime(java.sql.Timestamp CreatedTime){
		// The caller's Timestamp is kept, so a later Internalize, which calls setTime on it, also
		// changes the caller's object. The same holds for setPulse0.
		this.iCreatedTime = CreatedTime;
	}

	/**
	 * Get UserGroup Id.
	 * @return Object of TUserId
	 */
	public TUserId getGroupId(){
		return iGroupId;
	}
	
	/**
	 * Set UserGroup ID.
	 * @param GroupId
	 */	
	public void setGroupId(TUserId GroupId) {
		this.iGroupId = GroupId;
	}

	/**
	 * Get UserGroup Name.
	 * @return String
	 */	
	public String getGroupName() {
		return iGroupName;
	}

	/**
	 * Set UserGroup Name.
	 * @param aGroupName
	 */	
	public void setGroupName(String aGroupName) {
		this.iGroupName = aGroupName;
	}
	
	/**
	 * Get User Position.
	 * @return String
	 */
	public String getPosition(){
		return iPosition;
	}
	
	public void setPosition(String Position){
		this.iPosition = Position;
	}

	/**
	 * Get User Tel number.
	 * @return String
	 */
	public String getTel(){
		return iTel;
	}
	
	public void setTel(String Tel){
		this.iTel = Tel;
	}



    /**
	 * Get User Type.
	 * @return int
	 */
	public int getUserType(){
		return iUserType;
	}
	public void setUserType(int aUserType){
		this.iUserType = aUserType;
	}

	/**
	 * Get User Biding.
	 * @return int, gets biding of user
	 */
	public int getBiding() {
		return iBiding;
	}

	/**
	 * @param aBiding
	 */
	public void setBiding(int aBiding) {
		this.iBiding = aBiding;
	}


	/**
	 * @return int
	 */
	public int getReserve() {
		return iReserve;
	}
	

	/**
	 * @param aReserve
	 */
	public void setReserve(int aReserve) {
		this.iReserve = aReserve;
	}


	/**
	* get Comments.
	* @return String
	 */
	public String getComment() {
		return iComment;
	}

	/**
	 * @param aComment
	 */
	public void setComment(String aComment) {
		this.iComment = aComment;
	}

	/**
	 * externalize method, write members to stream
	 * @param aTlv TLV
	 * @throws Exception
	* @return int the result of executing
	 */
    public int Externalize(TLV aTlv)
                    throws Exception {

		// The write order must match Internalize field for field; adding, removing or moving one
		// item breaks reading of every later field. Strings go out with their length, so none may
		// be null.
		iInternalId.Externalize(aTlv);
		iUserId.Externalize(aTlv);
	    aTlv.WriteUnicodeTLV(iUserName, iUserName.length());
	    iGroupId.Externalize(aTlv);
	    aTlv.WriteUnicodeTLV(iGroupName, iGroupName.length());
	    for (int i=0; i<Constants.KMaxRole; i++){
	    	aTlv.WriteInt32TLV(iRole[i]);	
	    }
	    aTlv.WriteUnicodeTLV(iDeviceId, iDeviceId.length());
	    aTlv.WriteUnicodeTLV(iOther0, iOther0.length());
	    aTlv.WriteUnicodeTLV(iOther1, iOther1.length());
	    // Timestamps travel as 64-bit milliseconds since the epoch, so any part of the nanos below
	    // a millisecond is lost.
	    aTlv.WriteInt64TLV(iCreatedTime.getTime());

	    aTlv.WriteInt32TLV(iUserType);
	    
	    iPassWord.length();
	    aTlv.WriteUnicodeTLV(iPassWord, iPassWord.length());
	    
	    aTlv.WriteUnicodeTLV(iSex, iSex.length());
	    aTlv.WriteUnicodeTLV(iEmail, iEmail.length());
	    aTlv.WriteUnicodeTLV(iPhone, iPhone.length());
	    aTlv.WriteUnicodeTLV(iPosition, iPosition.length());
	    aTlv.WriteUnicodeTLV(iTel, iTel.length());
	    aTlv.WriteUnicodeTLV(iComment, iComment.length());
	    aTlv.WriteInt64TLV(iPulse0.getTime());
	    aTlv.WriteInt32TLV(iBiding);
	    aTlv.WriteInt32TLV(iReserve);
	    

		// Always returns ErrNone; failures come out as exceptions from the stream calls.
		return(RESULT.ErrNone.GetNum());
    }
	
    /**
	 * Internailze method, "aTlv" is stream, this method will write stream info to the members of UserInformation
	 * @param aTlv TLV
	 * @throws Exception
	* @return int the result of executing
	 */
    public int Internalize(TLV aTlv)
                    throws Exception {

		// Internal id, user id, group id, role array and both timestamps are filled in place; the
		// string fields are replaced.
		iInternalId.Internalize(aTlv);
		iUserId.Internalize(aTlv);
		iUserName = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	
	    iGroupId.Internalize(aTlv);

		iGroupName = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	
	    for (int i=0; i<Constants.KMaxRole; i++){
	    	iRole[i]= aTlv.ReadInt32TLV();
	    }
	    iDeviceId = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iOther0 = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());

	    iOther1 = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());

	    iCreatedTime.setTime(aTlv.ReadInt64TLV());

	    iUserType = aTlv.ReadInt32TLV();
	    
	    iPassWord = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());

	    iSex = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iEmail = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iPhone = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iPosition = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iTel = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iComment = aTlv.ReadUnicodeTLV(aTlv.ReadLengthTLV());
	    iPulse0.setTime(aTlv.ReadInt64TLV());
	    iBiding = aTlv.ReadInt32TLV();
	    iReserve = aTlv.ReadInt32TLV();
		return(RESULT.ErrNone.GetNum());
    }

}
