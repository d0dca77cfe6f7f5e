/*
 * Holds one arbitration verdict given by an admin: who decided, their name, the position in the
 * sequence, the time, the outcome and a comment. It reads and writes these as TLV fields.
 * Externlize and Internalize use the same field order, so they must change together. The admin id
 * and name are copied in the getters and setters, so callers receive and hand in copies rather
 * than the stored objects.
 */
package com.elmevik.BaseAritration;

import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

/**
 * 此类用于实现仲裁结果类
 * */
public class AritrationResultInfo {
	/**
	 * Result codes stored in iAritrationResult, and a new object starts at WAIT. The setter does
	 * not check the range, so any int can be stored and serialized.
	 */
	public static final int ALLOW = 1;
	public static final int REFUSE = 2;
	public static final int WAIT = 3;
	
	private TUserId aritrationAdminId;	//仲裁人管理员id
	private String strAritrationAdminName;		//仲裁人管理员名字
	private int aritrationOrder;		//仲裁次序
	private long lAritrationTime;		//仲裁时间
	private int iAritrationResult;		//仲裁结果,允许/拒绝/等待
	private String aritrationComment; //仲裁人评论
	public AritrationResultInfo() {
		super();
		aritrationAdminId = new TUserId();
		strAritrationAdminName = "";
		aritrationOrder = 0;
		lAritrationTime = 0;
		iAritrationResult = WAIT;
		aritrationComment = "";
	}
	/**
	 * A null source gives the same defaults as the no-arg constructor. A non-null source has its
	 * admin id bytes copied through its getter, while the other fields are plain assignments.
	 */
	public AritrationResultInfo(AritrationResultInfo aritrationResultInfo){
		if(aritrationResultInfo != null){
			this.aritrationAdminId = aritrationResultInfo.getAritrationAdminId();
			this.strAritrationAdminName = aritrationResultInfo.getAritrationAdminName();
			this.aritrationOrder = aritrationResultInfo.aritrationOrder;
			this.lAritrationTime = aritrationResultInfo.lAritrationTime;
			this.iAritrationResult = aritrationResultInfo.iAritrationResult;
			this.aritrationComment = aritrationResultInfo.aritrationComment;
		}else{
			this.aritrationAdminId = new TUserId();
			this.strAritrationAdminName = "";
			this.aritrationOrder = 0;
			this.lAritrationTime = 0;
			this.iAritrationResult = WAIT;
			this.aritrationComment = "";
		}
	}
	
	public int getAritrationOrder() {
		return aritrationOrder;
	}
	public void setAritrationOrder(int aritrationOrder) {
		this.aritrationOrder = aritrationOrder;
	}
	public String getAritrationComment() {
		return aritrationComment;
	}
	public void setAritrationComment(String aritrationComment) {
		this.aritrationComment = aritrationComment;
	}
	/**
	 * Returns a fresh TUserId over a copy of the bytes, so changing the result does not touch this
	 * object.
	 */
	public TUserId getAritrationAdminId() {
		byte[] tmpId = Arrays.copyOf(aritrationAdminId.getUserId(), aritrationAdminId.getUserId().length);
		TUserId tmpUser = new TUserId();
		tmpUser.setUserId(tmpId);
		return tmpUser;
	}
	/**
	 * Null is ignored and the current id is kept. Otherwise the bytes are copied into the existing
	 * TUserId rather than keeping the caller's object.
	 */
	public void setAritrationAdminId(TUserId aritrationAdminId) {
		if(aritrationAdminId != null){
			byte[] tmpId = Arrays.copyOf(aritrationAdminId.getUserId(), aritrationAdminId.getUserId().length);
			this.aritrationAdminId.setUserId(tmpId);
		}
	}
	public String getAritrationAdminName() {
		return new String(strAritrationAdminName);
	}
	/**
	 * Null is ignored, so the name stays as it was.
	 */
	public void setAritrationAdminName(String strAritrationAdminName) {
		if(strAritrationAdminName!= null){
			this.strAritrationAdminName = new String(strAritrationAdminName);
		}
	}
	public long getAritrationTime() {
		return lAritrationTime;
	}
	public void setAritrationTime(long lAritrationTime) {
		this.lAritrationTime = lAritrationTime;
	}
	public int getAritrationResult() {
		return iAritrationResult;
	}
	public void setAritrationResult(int iAritrationResult) {
		this.iAritrationResult = iAritrationResult;
	}
	/**
	 * Writes the admin id first, then the name with its character count, the order, the time, the
	 * result and the comment with its count. The name and comment must not be null here, because
	 * length() is called on them.
	 */
	public void Externlize(TLV tlv) throws Exception{
		aritrationAdminId.Externalize(tlv);
		tlv.WriteUnicodeTLV(strAritrationAdminName, strAritrationAdminName.length());
		tlv.WriteInt32TLV(aritrationOrder);
		tlv.WriteInt64TLV(lAritrationTime);
		tlv.WriteInt32TLV(iAritrationResult);
		tlv.WriteUnicodeTLV(aritrationComment, aritrationComment.length());
		
	}
	
	/**
	 * Reads in exactly the order Externlize writes: each string is preceded by a length from
	 * ReadLengthTLV, which is then passed to ReadUnicodeTLV. The admin id is replaced by a new
	 * TUserId rather than reused.
	 */
	public void Internalize(TLV tlv) throws Exception{
		this.aritrationAdminId = new TUserId();
		this.aritrationAdminId.Internalize(tlv);
		int iLen = tlv.ReadLengthTLV();
		this.strAritrationAdminName = tlv.ReadUnicodeTLV(iLen);
		this.aritrationOrder = tlv.ReadInt32TLV();
		this.lAritrationTime = tlv.ReadInt64TLV();
		this.iAritrationResult = tlv.ReadInt32TLV();
		iLen = tlv.ReadLengthTLV();
		this.aritrationComment = tlv.ReadUnicodeTLV(iLen);
	}

}
