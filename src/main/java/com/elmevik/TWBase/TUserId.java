/*
 * Keeps a user ID in a fixed buffer of Constants.TUserIdLength bytes, with idlen counting the
 * meaningful bytes, and moves it to and from TLV data. Text conversion, comparison and equality
 * each read the buffer in their own way.
 */
package com.elmevik.TWBase;

import com.elmevik.tlv1_2.TLV;

/**
   用户标识符
  
 */
public class TUserId {
	private byte[] iUserId = new byte[Constants.TUserIdLength];
	private int idlen ;
	public TUserId(){
		this.idlen = Constants.TUserIdLength;
	}
	public TUserId(String data)
	{
		byte[] bytes = data.getBytes();
		byte[] idbyte = new byte[Constants.TUserIdLength];
		// Longer input is cut to the buffer length, and shorter input leaves the remaining bytes
		// zero.
		idlen = Math.min(bytes.length, idbyte.length);
		System.arraycopy(bytes, 0, idbyte, 0, idlen);
		iUserId = idbyte;
	}

	
	public String Tostring()
	{
		return new String(iUserId,0,idlen);
	}
	/**
	 * Scans byte pairs at even offsets up to index 63 and stops at the first pair of two zeros;
	 * for the bytes 'a',0,'b',0,0,0 the length becomes 4. If no zero pair is found, the result is
	 * empty.
	 */
	public String TostringV()
	{
		int idLength = 0;
		for(int i = 0 ; i < 32 ; i++)
		{
			if(iUserId[2*i] == 0 && iUserId [2*i + 1] == 0) {idLength = 2*i;break;}
		}
		byte[] datatemp = new byte[idLength];
		for(int i =0;i< idLength;i++)
		{
			datatemp[i] = iUserId[i];
		}
		return new String(datatemp);
	}
	/**
	 * Copies at most the buffer length but leaves idlen unchanged, and bytes past the copied part
	 * keep their old values.
	 */
	public void setUserId(byte[] UserId){
		if(UserId.length > iUserId.length)
		{
			System.arraycopy(UserId, 0, this.iUserId, 0, iUserId.length);
		}
		else
		{
			System.arraycopy(UserId, 0, this.iUserId, 0, UserId.length);
		}
	}
	public byte[] getUserId(){
		return this.iUserId;
	}
	public int getUserIdLen(){
		return this.idlen;
	}
	public int Length()
	{
		return iUserId.length;
	}
	/**
	 * Returns 0 when every byte matches; otherwise returns the signed difference of the first
	 * differing bytes.
	 */
	public int compareTo(TUserId userId)
	{
		int i = 0 ;
		while(i < this.Length() )
		{
			if(this.iUserId[i] != userId.getUserId()[i]){
				break;
			}
			i++;
		}
		if(i == Length()) return 0;
		else return this.iUserId[i]-userId.getUserId()[i];
	}
	@Override
	public boolean equals(Object obj){
		if(!(obj instanceof TUserId)) return false;
		String srcstring = new String(iUserId);
		String desstring = new String(((TUserId)obj).iUserId);
		if(srcstring.equals(desstring))return true;
		else return false;
	}
	public int Externalize(TLV tlv) throws Exception{
		tlv.WriteUscArrayTLV(iUserId,idlen);
		return RESULT.ErrNone.GetNum();
	}
	
	/**
	 * A length of zero or less leaves the ID untouched. Otherwise idlen becomes the read length,
	 * capped at the buffer size.
	 */
	public int Internalize(TLV tlv) throws Exception{
		int aReadLength =tlv.ReadLengthTLV();
		if(aReadLength >0)
		{
			byte[] UserId = tlv.ReadUscArrayTLV(aReadLength);
			if(aReadLength < iUserId.length)
			{
				System.arraycopy(UserId, 0, this.iUserId, 0, UserId.length);
				idlen = UserId.length;
			}
			else 
			{
				System.arraycopy(UserId, 0, this.iUserId, 0, iUserId.length);
				idlen = iUserId.length;
			}
		}
		return RESULT.ErrNone.GetNum();
	}
}
