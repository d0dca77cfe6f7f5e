/*
 * Holds the optional criteria for selecting SMS audit records and carries them through a TLV
 * stream. Each criterion is a pair: an iUsing flag holding NO_USING or USING, and the value that
 * goes with it. A new filter has every flag at NO_USING. Each setter that accepts its input
 * switches its flag to USING, and no method in this class switches a flag back. Externlize writes
 * every flag and value in a fixed order, and Internalize reads them back in that same order, so
 * the two methods must change together.
 */
package com.elmevik.BaseSMSAudit;

import com.elmevik.tlv1_2.TLV;

public class SMSAditFilter {
    
    /**
     * These two values are what every iUsing field holds once set by this class; Internalize can
     * store whatever integer arrives from the stream.
     */
    public static final int NO_USING=0;
    public static final int USING=1;
    public static final int ASC=0;
    public static final int DESC=1;
    
    //审计的事件类型
    private int iUsingSubType;
    private int iSubType;
    //用户名
    private int iUsingPhoneUserName;
    private String strPhoneUserName;
    //短信标识
    private int iUsingSmsId;
    private String strSmsId;
    //重试的次数
    private int iUsingRetry;
    private int iRetry;
    //操作结果
    private int iUsingResult;
    private int iResult;
    
    //审计时间范围
    private int iUsingAudtiTime;
    private long lBeginAudtiTime;
    private long lEndAudtiTime;
    
  //控制参数
    private int iUsingNum;
    /**
     * The skip count and the record count are only set together through setNum, which accepts them
     * only when the count is positive.
     */
    private int iSkipNum;
    private int iNum;
    
    /**
     * Strings start empty rather than null so that getters and Externlize, which call new String
     * and length() on them, work on a fresh filter.
     */
    public SMSAditFilter(){
        iUsingSubType=NO_USING;
        iSubType=0;

        iUsingPhoneUserName=NO_USING;
        strPhoneUserName="";

        iUsingSmsId=NO_USING;
        strSmsId="";

        iUsingRetry=NO_USING;
        iRetry=0;

        iUsingResult=NO_USING;
        iResult=0;

        iUsingAudtiTime=NO_USING;
        lBeginAudtiTime=0;
        lEndAudtiTime=0;

        iUsingNum=NO_USING;
        iSkipNum=0;
        iNum=0;
    }
    
    //拷贝构造函数
    public SMSAditFilter(SMSAditFilter auditFilter){
        // A null source gives the same state as the no-argument constructor: every flag NO_USING,
        // numbers zero and strings empty.
        if(auditFilter==null){
            iUsingSubType=NO_USING;
            iSubType=0;

            iUsingPhoneUserName=NO_USING;
            strPhoneUserName="";

            iUsingSmsId=NO_USING;
            strSmsId="";

            iUsingRetry=NO_USING;
            iRetry=0;

            iUsingResult=NO_USING;
            iResult=0;

            iUsingAudtiTime=NO_USING;
            lBeginAudtiTime=0;
            lEndAudtiTime=0;

            iUsingNum=NO_USING;
            iSkipNum=0;
            iNum=0;
        }else{
            // Flags are copied along with their values, so a criterion that is off in the source
            // stays off in the copy; the string getters return new String copies.
            iUsingSubType=auditFilter.getUsingSubType();
            iSubType=auditFilter.getSubType();

            iUsingPhoneUserName=auditFilter.getUsingPhoneUserName();
            strPhoneUserName=auditFilter.getPhoneUserName();

            iUsingSmsId=auditFilter.getUsingSmsId();
            strSmsId=auditFilter.getSmsId();

            iUsingRetry=auditFilter.getUsingRetry();
            iRetry=auditFilter.getRetry();

            iUsingResult=auditFilter.getUsingResult();
            iResult=auditFilter.getResult();

            iUsingAudtiTime=auditFilter.getUsingAudtiTime();
            lBeginAudtiTime=auditFilter.getBeginAudtiTime();
            lEndAudtiTime=auditFilter.getEndAudtiTime();

            iUsingNum=auditFilter.getUsingNum();
            iSkipNum=auditFilter.getSkipNum();
            iNum=auditFilter.iNum;
        }
    }
    
    public int getUsingSubType(){
        return iUsingSubType;
    }
    
    public int getSubType(){
        return iSubType;
    }
    /**
     * Any int is accepted, and the flag turns on even for 0, so a filter on sub-type 0 differs
     * from no sub-type filter.
     */
    public void setSubType(int iSubType){
        iUsingSubType=USING;
        this.iSubType=iSubType;
    }
    
    public int getUsingPhoneUserName(){
        return iUsingPhoneUserName;
    }
    
    public String getPhoneUserName(){
        return new String(strPhoneUserName);
    }
    /**
     * A null name is ignored and leaves both the flag and the previous name unchanged; an empty
     * string is accepted and turns the flag on.
     */
    public void setPhoneUserName(String strPhoneUserName){
        if(strPhoneUserName!=null){
            iUsingPhoneUserName=USING;
            this.strPhoneUserName= new String(strPhoneUserName);
        }
    }
    
    public int getUsingSmsId(){
        return iUsingSmsId;
    }
    
    public String getSmsId(){
        return new String(strSmsId);
    }
    /**
     * Same rule as the user name: null is ignored and an empty id still turns the flag on.
     */
    public void setSmsId(String SmsId){
        if(SmsId!=null){
            iUsingSmsId=USING;
            strSmsId= new String(SmsId);
        }
    }
    
    
    public int getUsingResult(){
        return  iUsingResult;
    }
    
    public int getResult(){
        return iResult;
    }
    
    public void setResult(int iResult){
        iUsingResult=USING;
        this.iResult=iResult;
    }
    
    
    public int getUsingRetry(){
        return iUsingRetry;
    }
    
    public int getRetry(){
        return iRetry;
    }
    public void setRetry(int iRetry){
        iUsingRetry=USING;
        this.iRetry=iRetry;
    }
    
    
    public int getUsingAudtiTime(){
        return iUsingAudtiTime;
    }
    
    public long getBeginAudtiTime(){
        return lBeginAudtiTime;
    }
    
    public long getEndAudtiTime(){
        return lEndAudtiTime;
    }
    
    /**
     * Both bounds are stored as given with no check that begin is not after end.
     */
    public void setAudtiTime(long lBeginAudtiTime,long lEndAudtiTime){
        iUsingAudtiTime=USING;
        this.lBeginAudtiTime=lBeginAudtiTime;
        this.lEndAudtiTime=lEndAudtiTime;
    }
    
    public int getUsingNum(){
        return iUsingNum;
    }
    public int getNum(){
        return iNum;
    }
    
    public int getSkipNum(){
        return iSkipNum;
    }
    /**
     * For example, setNum(20, 10) stores skip 20 and count 10 and turns the flag on, while
     * setNum(5, 0) changes nothing; a negative skip is not rejected.
     */
    public void setNum(int iSkipNum, int iNum) {
        if (iNum > 0) {
            this.iUsingNum = USING;
            this.iSkipNum = iSkipNum;
            this.iNum = iNum;
        }
    }
    
    /**
     * The current length of each string is passed along with it, which is why those fields must
     * never be null here.
     */
    public void Externlize(TLV tlv)throws Exception{
        tlv.WriteInt32TLV(iUsingSubType);
        tlv.WriteInt32TLV(iSubType);

        tlv.WriteInt32TLV(iUsingPhoneUserName);
        tlv.WriteUnicodeTLV(strPhoneUserName, strPhoneUserName.length());

        tlv.WriteInt32TLV(iUsingSmsId);
        tlv.WriteUnicodeTLV(strSmsId, strSmsId.length());

        tlv.WriteInt32TLV(iUsingRetry);
        tlv.WriteInt32TLV(iRetry);

        tlv.WriteInt32TLV(iUsingResult);
        tlv.WriteInt32TLV(iResult);

        tlv.WriteInt32TLV(iUsingAudtiTime);
        tlv.WriteInt64TLV(lBeginAudtiTime);
        tlv.WriteInt64TLV(lEndAudtiTime);

        tlv.WriteInt32TLV(iUsingNum);
        tlv.WriteInt32TLV(iSkipNum);
        tlv.WriteInt32TLV(iNum);
    }
    /**
     * Each string is read as a length followed by its text; flags are stored as read and are not
     * checked against USING or NO_USING.
     */
    public void Internalize(TLV tlv)throws Exception{
        iUsingSubType=tlv.ReadInt32TLV();
        iSubType=tlv.ReadInt32TLV();

        iUsingPhoneUserName=tlv.ReadInt32TLV();
        strPhoneUserName=tlv.ReadUnicodeTLV( tlv.ReadLengthTLV() );

        iUsingSmsId=tlv.ReadInt32TLV();
        strSmsId=tlv.ReadUnicodeTLV( tlv.ReadLengthTLV() );

        iUsingRetry=tlv.ReadInt32TLV();
        iRetry=tlv.ReadInt32TLV();

        iUsingResult=tlv.ReadInt32TLV();
        iResult=tlv.ReadInt32TLV();

        iUsingAudtiTime=tlv.ReadInt32TLV();
        lBeginAudtiTime=tlv.ReadInt64TLV();
        lEndAudtiTime=tlv.ReadInt64TLV();

        iUsingNum=tlv.ReadInt32TLV();
        iSkipNum=tlv.ReadInt32TLV();
        iNum=tlv.ReadInt32TLV();
    }
}
