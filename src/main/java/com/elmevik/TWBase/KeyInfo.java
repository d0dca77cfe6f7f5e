/*
 * Holds a user ID, a certificate and an optional private key as byte arrays, and converts them to
 * and from a TLV byte stream. The layout is the user ID string, the certificate string, a 32-bit
 * flag, then the key string only when the flag is non-zero. Import and export follow that same
 * order, and failures set result, which GetLastErr reads back.
 */
package com.elmevik.TWBase;

import com.elmevik.tlv1_2.Source;
import com.elmevik.tlv.TLVEx;

/**
 * 导出密钥结构
 *
 */
public class KeyInfo  
{
    //  用户ID
	private byte[] userId = null;
    // 密钥内容
	private byte[] keyInfo = null;
    // 证书内容
	private byte[] certificateInfo = null;
	private RESULT result;
   public KeyInfo(byte[] userid,byte[] key,byte[] certificate) throws Exception
   {
	   userId = userid;
	   keyInfo = key;
	   certificateInfo = certificate;
   }
   public KeyInfo(byte[] userid) 
   {
	   userId = userid;
   }
   public KeyInfo()
   {
   }
   
   public byte[] GetKey()
   {
	   return keyInfo;
   }
   public byte[] GetCertificate()
   {
	   return certificateInfo;
   }
   
   public byte[] GetUserId(){
	   return userId;
   }
   
   //从数据中读取用户ID、证书和（可选的）私钥，放入当前对象中返回。
   public KeyInfo ImportUserInfoFromData(byte[] aData, int aDataLength) throws Exception
   {
	   // Null data or a non-positive length returns null and records ErrGeneral; the fields keep
	   // their earlier values.
	   if ((aData == null) || (aDataLength <= 0))
		{
			result = RESULT.GetInstance(RESULT.ErrGeneral.GetNum());
			return null;
		}
	    Source source = TLVEx.InitializeSourceFromData(aData, aDataLength);
	    int useridlength = TLVEx.ReadCurrentItemLength(source);
	    userId = TLVEx.ReadUInt8String(source,useridlength);
		
		int userCertificateDataLength = TLVEx.ReadCurrentItemLength(source);
		certificateInfo = TLVEx.ReadUInt8String(source, userCertificateDataLength);
	
		boolean hasPrivateInfo = true;
	    // A zero flag means no key follows, and keyInfo is cleared so a key from an earlier import
	    // does not survive.
	    if (TLVEx.ReadInt32(source) == 0)
	    	hasPrivateInfo = false;
	    
		if (hasPrivateInfo)
		{
			int userPrivateKeyDataLength = TLVEx.ReadCurrentItemLength(source);
			keyInfo = TLVEx.ReadUInt8String(source, userPrivateKeyDataLength);
		}
		else
		keyInfo = null;
		return this;
   }

   /**
    * Serializes the given kinfo, not this object; only a failure touches this object's result. A
    * null certificate is rejected with ErrGeneral, while a null userId throws at the first write.
    */
   public byte[] ExportUserInfoToData(KeyInfo kinfo) throws Exception {
	   if(kinfo.certificateInfo == null) {
		   result = RESULT.GetInstance(RESULT.ErrGeneral.GetNum());
		   return null;
	   }
	   
	  Source source = TLVEx.InitializeEmptySource();
	   TLVEx.WriteUInt8String(source,kinfo.userId,kinfo.userId.length );
	   TLVEx.WriteUInt8String(source,kinfo.certificateInfo,kinfo.certificateInfo.length );
	   if (kinfo.keyInfo != null)
	   {
			TLVEx.WriteInt32(source, 1);
			TLVEx.WriteUInt8String(source, kinfo.keyInfo, kinfo.keyInfo.length);
	   }
		else
		{
			TLVEx.WriteInt32(source, 0);
		}
	   return TLVEx.Externalize(source);
   }
   /**
    * Returns the last recorded failure. A later success never resets it, so it is null only if no
    * call has failed.
    */
   public RESULT GetLastErr() {
		return result;
	}
}
