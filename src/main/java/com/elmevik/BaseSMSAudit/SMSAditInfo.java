/*
 * Carries one SMS audit record: an id, event sub-type, time, user name, SMS id, retry count and
 * result, plus sixteen general slots of four ints, four longs, four strings and four byte buffers.
 * Setters validate some inputs and silently keep the old value when a check fails, while getters
 * hand out copies of strings and arrays. The byte buffers are allocated once at fixed sizes and
 * only ever overwritten in place. Externlize writes all fields to a TLV stream in a fixed order,
 * and Internalize reads them back in that order.
 */
package com.elmevik.BaseSMSAudit;

import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class SMSAditInfo {

    //审计日志标识
    private long lAuditId;
    //审计的事件类型
    private int iSubType;
    //事件发生时间    
    private long lAudtiTime;
    //操作者姓名
    private String strPhoneUserName;
    //短信标识
    private String strSmsId;
    //重试次数
    private int iRetry;
    //操作结果
    private int iResult;
    private int iIntegerDes0;
    private int iIntegerDes1;
    private int iIntegerDes2;
    private int iIntegerDes3;
    private long lLongDes0;
    private long lLongDes1;
    private long lLongDes2;
    private long lLongDes3;
    /**
     * The string setters cap these at 128, 128, 512 and 512 characters, matching the sizes of the
     * byte buffers below.
     */
    private String strDes0;
    private String strDes1;
    private String strDes2;
    private String strDes3;
    /**
     * These buffers are allocated in the constructors at 128, 128, 512 and 512 bytes; setters copy
     * into them rather than replacing them.
     */
    private byte[] byteDes0;
    private byte[] byteDes1;
    private byte[] byteDes2;
    private byte[] byteDes3;
    
    /**
     * Strings start empty and byte buffers start zero-filled at their fixed sizes, so Externlize
     * can call length() on every field of a fresh record.
     */
    public SMSAditInfo() {
        lAuditId = 0;
        iSubType = 0;
        lAudtiTime = 0;
        strPhoneUserName = "";
        strSmsId = "";
        iRetry = 0;
        iResult = 0;
        iIntegerDes0 = 0;
        iIntegerDes1 = 0;
        iIntegerDes2 = 0;
        iIntegerDes3 = 0;
        lLongDes0 = 0;
        lLongDes1 = 0;
        lLongDes2 = 0;
        lLongDes3 = 0;
        strDes0 = new String();
        strDes1 = new String();
        strDes2 = new String();
        strDes3 = new String();
        byteDes0 = new byte[128];
        byteDes1 = new byte[128];
        byteDes2 = new byte[512];
        byteDes3 = new byte[512];
    }
    
    //拷贝构造函数
    public SMSAditInfo(SMSAditInfo auditInfo) {
        // A null source gives the same state as the no-argument constructor.
        if (auditInfo == null) {
            lAuditId = 0;
            iSubType = 0;
            lAudtiTime = 0;
            strPhoneUserName = "";
            strSmsId = "";
            iRetry = 0;
            iResult = 0;
            iIntegerDes0 = 0;
            iIntegerDes1 = 0;
            iIntegerDes2 = 0;
            iIntegerDes3 = 0;
            lLongDes0 = 0;
            lLongDes1 = 0;
            lLongDes2 = 0;
            lLongDes3 = 0;
            strDes0 = new String();
            strDes1 = new String();
            strDes2 = new String();
            strDes3 = new String();
            byteDes0 = new byte[128];
            byteDes1 = new byte[128];
            byteDes2 = new byte[512];
            byteDes3 = new byte[512];
        } else {
            // Strings and arrays come through getters that return copies, so the new record shares
            // no byte buffer with the source and keeps each buffer's length.
            lAuditId = auditInfo.getAuditId();
            iSubType = auditInfo.getSubType();
            lAudtiTime = auditInfo.getAudtiTime();
            strPhoneUserName = auditInfo.getStrPhoneUserName();
            strSmsId = auditInfo.getStrSmsId();
            iRetry = auditInfo.getiRetry();
            iResult = auditInfo.getResult();
            iIntegerDes0 = auditInfo.getIntegerDes0();
            iIntegerDes1 = auditInfo.getIntegerDes1();
            iIntegerDes2 = auditInfo.getIntegerDes2();
            iIntegerDes3 = auditInfo.getIntegerDes3();
            lLongDes0 = auditInfo.getLongDes0();
            lLongDes1 = auditInfo.getLongDes1();
            lLongDes2 = auditInfo.getLongDes2();
            lLongDes3 = auditInfo.getLongDes3();
            strDes0 = auditInfo.getStrDes0();
            strDes1 = auditInfo.getStrDes1();
            strDes2 = auditInfo.getStrDes2();
            strDes3 = auditInfo.getStrDes3();
            byteDes0 = auditInfo.getByteDes0();
            byteDes1 = auditInfo.getByteDes1();
            byteDes2 = auditInfo.getByteDes2();
            byteDes3 = auditInfo.getByteDes3();
        }
    }
    
    public long getAuditId(){
        return lAuditId;
    }
    
    /**
     * Zero is accepted, but a negative id such as -1 is ignored and the previous id stays.
     */
    public void setAuditId(long lAuditId){
        if(lAuditId>=0){
            this.lAuditId=lAuditId;
        }
    }
    
    public int getSubType(){
        return iSubType;
    }
    
    public void setSubType(int iSubType){
        this.iSubType=iSubType;
    }
    
    public long getAudtiTime(){
        return lAudtiTime;
    }
    
    /**
     * Only a positive time is stored; zero and negative values are ignored, so this setter cannot
     * reset the time to 0.
     */
    public void setAudtiTime(long lAudtiTime){
        if(lAudtiTime>0){
            this.lAudtiTime=lAudtiTime;
        }
    }
    
    public String getStrPhoneUserName(){
        return new String(strPhoneUserName);
    }
    
    /**
     * A null name is ignored; an empty string is accepted.
     */
    public void setStrPhoneUserName(String strPhoneUserName){
        if(strPhoneUserName != null){
            this.strPhoneUserName = new String(strPhoneUserName);
        }
    }
    
    public String getStrSmsId(){
        return new String(strSmsId);
    }
    public void setStrSmsId(String strSmsId){
        if(strSmsId != null){
            this.strSmsId = new String(strSmsId);
        }
    }
    
    //重试次数
    public int getiRetry(){
        return iRetry;
    }
    public void setiRetry(int iRetry){
        this.iRetry=iRetry;
    }
    
    //结果
    public int getResult(){
        return iResult;
    }
    
    public void setResult(int iResult){
        this.iResult=iResult;
    }
    
    public int getIntegerDes0() {
        return iIntegerDes0;
    }

    public void setIntegerDes0(int iIntegerDes0) {
        this.iIntegerDes0 = iIntegerDes0;
    }

    public int getIntegerDes1() {
        return iIntegerDes1;
    }

    public void setIntegerDes1(int iIntegerDes1) {
        this.iIntegerDes1 = iIntegerDes1;
    }

    public int getIntegerDes2() {
        return iIntegerDes2;
    }

    public void setIntegerDes2(int iIntegerDes2) {
        this.iIntegerDes2 = iIntegerDes2;
    }

    public int getIntegerDes3() {
        return iIntegerDes3;
    }

    public void setIntegerDes3(int iIntegerDes3) {
        this.iIntegerDes3 = iIntegerDes3;
    }

    public long getLongDes0() {
        return lLongDes0;
    }

    public void setLongDes0(long lLongDes0) {
        this.lLongDes0 = lLongDes0;
    }

    public long getLongDes1() {
        return lLongDes1;
    }

    public void setLongDes1(long lLongDes1) {
        this.lLongDes1 = lLongDes1;
    }

    public long getLongDes2() {
        return lLongDes2;
    }

    public void setLongDes2(long lLongDes2) {
        this.lLongDes2 = lLongDes2;
    }

    public long getLongDes3() {
        return lLongDes3;
    }

    public void setLongDes3(long lLongDes3) {
        this.lLongDes3 = lLongDes3;
    }

    /**
     * Returns a copy, so changing the returned string's holder has no effect on this record.
     */
    public String getStrDes0() {
        return new String(strDes0);
    }

    /**
     * A string longer than 128 characters is dropped without notice and the earlier value is kept;
     * for example, a 129-character string leaves strDes0 unchanged.
     */
    public void setStrDes0(String strDes0) {
        if (strDes0 != null) {
            if (strDes0.length() > 128) {
                return;
            }
            this.strDes0 = new String(strDes0);
        }
    }

    public String getStrDes1() {
        return new String(strDes1);
    }

    public void setStrDes1(String strDes1) {
        if (strDes1 != null) {
            if (strDes1.length() > 128) {
                return;
            }
            this.strDes1 = new String(strDes1);
        }
    }

    public String getStrDes2() {
        return new String(strDes2);
    }

    /**
     * Same rule as strDes0 but with a 512-character limit.
     */
    public void setStrDes2(String strDes2) {
        if (strDes2 != null) {
            if (strDes2.length() > 512) {
                return;
            }
            this.strDes2 = new String(strDes2);
        }
    }

    public String getStrDes3() {
        return new String(strDes3);
    }

    public void setStrDes3(String strDes3) {
        if (strDes3 != null) {
            if (strDes3.length() > 512) {
                return;
            }
            this.strDes3 = new String(strDes3);
        }
    }

    /**
     * The copy always has the full buffer length, unused tail bytes included.
     */
    public byte[] getByteDes0() {
        return Arrays.copyOf(byteDes0, byteDes0.length);
    }

    /**
     * Input longer than 128 bytes is ignored. Shorter input overwrites only the start of the
     * existing buffer: writing 10 bytes replaces bytes 0 to 9, and bytes 10 to 127 keep whatever
     * they held before, which is zeros on a fresh record.
     */
    public void setByteDes0(byte[] byteDes0) {
        if (byteDes0 != null) {
            if(byteDes0.length > 128){
                return;
            }
            if (byteDes0.length > this.byteDes0.length) {
                System.arraycopy(byteDes0, 0, this.byteDes0, 0, this.byteDes0.length);
            } else {
                System.arraycopy(byteDes0, 0, this.byteDes0, 0, byteDes0.length);
            }
        }
    }

    public byte[] getByteDes1() {
        return Arrays.copyOf(byteDes1, byteDes1.length);
    }

    /**
     * Same in-place copy as setByteDes0 with the 128-byte buffer; tail bytes past the input's
     * length are left as they were.
     */
    public void setByteDes1(byte[] byteDes1) {
        if (byteDes1 != null) {
            if (byteDes1.length > 128) {
                return;
            }
            if (byteDes1.length > this.byteDes1.length) {
                System.arraycopy(byteDes1, 0, this.byteDes1, 0, this.byteDes1.length);
            } else {
                System.arraycopy(byteDes1, 0, this.byteDes1, 0, byteDes1.length);
            }
        }
    }

    public byte[] getByteDes2() {
        return Arrays.copyOf(byteDes2, byteDes2.length);
    }

    /**
     * Same in-place copy with a 512-byte limit; input over 512 bytes is ignored.
     */
    public void setByteDes2(byte[] byteDes2) {
        if (byteDes2 != null) {
            if (byteDes2.length > 512) {
                return;
            }
            if (byteDes2.length > this.byteDes2.length) {
                System.arraycopy(byteDes2, 0, this.byteDes2, 0, this.byteDes2.length);
            } else {
                System.arraycopy(byteDes2, 0, this.byteDes2, 0, byteDes2.length);
            }
        }
    }

    public byte[] getByteDes3() {
        return Arrays.copyOf(byteDes3, byteDes3.length);
    }

    /**
     * Same as setByteDes2 for the second 512-byte buffer.
     */
    public void setByteDes3(byte[] byteDes3) {
        if (byteDes3 != null) {
            if (byteDes3.length > 512) {
                return;
            }
            if (byteDes3.length > this.byteDes3.length) {
                System.arraycopy(byteDes3, 0, this.byteDes3, 0, this.byteDes3.length);
            } else {
                System.arraycopy(byteDes3, 0, this.byteDes3, 0, byteDes3.length);
            }
        }
    }
    /**
     * Each byte buffer is written at its full fixed length, 128 or 512 bytes, whatever its
     * content.
     */
    public void Externlize(TLV tlv)throws Exception{
        tlv.WriteInt64TLV(lAuditId);
        tlv.WriteInt32TLV(iSubType);
        tlv.WriteInt64TLV(lAudtiTime);
        tlv.WriteUnicodeTLV(strPhoneUserName, strPhoneUserName.length());
        tlv.WriteUnicodeTLV(strSmsId, strSmsId.length());
        tlv.WriteInt32TLV(iRetry);
        tlv.WriteInt32TLV(iResult);

        tlv.WriteInt32TLV(iIntegerDes0);
        tlv.WriteInt32TLV(iIntegerDes1);
        tlv.WriteInt32TLV(iIntegerDes2);
        tlv.WriteInt32TLV(iIntegerDes3);
        tlv.WriteInt64TLV(lLongDes0);
        tlv.WriteInt64TLV(lLongDes1);
        tlv.WriteInt64TLV(lLongDes2);
        tlv.WriteInt64TLV(lLongDes3);
        tlv.WriteUnicodeTLV(strDes0, strDes0.length());
        tlv.WriteUnicodeTLV(strDes1, strDes1.length());
        tlv.WriteUnicodeTLV(strDes2, strDes2.length());
        tlv.WriteUnicodeTLV(strDes3, strDes3.length());
        tlv.WriteUscArrayTLV(byteDes0, byteDes0.length);
        tlv.WriteUscArrayTLV(byteDes1, byteDes1.length);
        tlv.WriteUscArrayTLV(byteDes2, byteDes2.length);
        tlv.WriteUscArrayTLV(byteDes3, byteDes3.length);
    }
    /**
     * The first seven fields are assigned directly, so a negative id or a zero time read here is
     * stored even though the setters would reject it. The general slots go through their setters
     * instead: an oversize string or array is dropped, and byte arrays are copied into the
     * existing buffers. Each string and array is read as a length followed by its content.
     */
    public void Internalize(TLV tlv)throws Exception{
        lAuditId=tlv.ReadInt64TLV();
        iSubType=tlv.ReadInt32TLV();
        lAudtiTime=tlv.ReadInt64TLV();
        strPhoneUserName=tlv.ReadUnicodeTLV( tlv.ReadLengthTLV() );
        strSmsId=tlv.ReadUnicodeTLV( tlv.ReadLengthTLV() );
        iRetry=tlv.ReadInt32TLV();
        iResult=tlv.ReadInt32TLV();

        setIntegerDes0(tlv.ReadInt32TLV());
        setIntegerDes1(tlv.ReadInt32TLV());
        setIntegerDes2(tlv.ReadInt32TLV());
        setIntegerDes3(tlv.ReadInt32TLV());
        setLongDes0(tlv.ReadInt64TLV());
        setLongDes1(tlv.ReadInt64TLV());
        setLongDes2(tlv.ReadInt64TLV());
        setLongDes3(tlv.ReadInt64TLV());
        setStrDes0(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
        setStrDes1(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
        setStrDes2(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
        setStrDes3(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
        setByteDes0(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
        setByteDes1(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
        setByteDes2(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
        setByteDes3(tlv.ReadUscArrayTLV(tlv.ReadLengthTLV()));
    }
}
