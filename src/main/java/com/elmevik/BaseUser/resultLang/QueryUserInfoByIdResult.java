/*
 * Carries the result of looking up several users by id and moves it to and from a TLV stream. The
 * encoded layout is the request type, the base Result fields, the succeeded and failed counts, and
 * then, for each entry, its index, its error code and, when that code is TErrorNone, the user
 * record in the encoding UserInformation itself produces. Externlize and Internalize walk this
 * layout in the same order. Positions in the index, error-code and user arrays line up, so element
 * i of each belongs to the same entry.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.TWBase.DetailErrorCode;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class QueryUserInfoByIdResult extends Result {
	
	private int  iRequestType ;
	
	private int iSucceedNum ;
	
	private int iFailNum ;
	
	private int[] iIndices ;
	
	private int[] iErrorCodes ;
	
	/**
	 * After Internalize, positions whose error code is not TErrorNone hold null.
	 */
	private UserInformation[] userInformations ;

	/**
	 * Counts start at zero and arrays at null; the request type comes from TGetUser0 until
	 * Internalize replaces it with the decoded value.
	 */
	public QueryUserInfoByIdResult(int iErrorCode) {
		super(iErrorCode);
		setRequestType(KRequestType.TGetUser0.getRequestType()) ;
		iSucceedNum = 0 ;
		iFailNum = 0 ;
		iIndices = null ;
		iErrorCodes = null ;
		userInformations = null ;
	}

	public int getRequestType() {
		return iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	public int getSucceedNum() {
		return iSucceedNum;
	}

	public void setSucceedNum(int iSucceedNum) {
		this.iSucceedNum = iSucceedNum;
	}

	public int getFailNum() {
		return iFailNum;
	}

	public void setFailNum(int iFailNum) {
		this.iFailNum = iFailNum;
	}

	public int[] getIndices() {
		if (iIndices != null) {
			return java.util.Arrays.copyOf(iIndices, iIndices.length) ;
		}
		
		return null;
	}

	/**
	 * Null input leaves the stored array as it was; otherwise a copy is stored rather than the
	 * caller's array.
	 */
	public void setIndices(int[] iIndices) {
		if (iIndices != null) {
			this.iIndices = java.util.Arrays.copyOf(iIndices, iIndices.length) ;
		}
	}

	public int[] getErrorCodes() {
		if (iErrorCodes != null) {
			return java.util.Arrays.copyOf(iErrorCodes, iErrorCodes.length) ;
		}
		
		return null;
	}

	public void setErrorCodes(int[] iErrorCodes) {
		if (iErrorCodes != null) {
			this.iErrorCodes = java.util.Arrays.copyOf(iErrorCodes, iErrorCodes.length) ;
		}
	}

	/**
	 * The returned array is new, but its elements are the same UserInformation objects held here.
	 */
	public UserInformation[] getUserInformations() {
		if (userInformations != null) {
			return java.util.Arrays.copyOf(userInformations, userInformations.length) ;
		}
		
		return null;
	}

	public void setUserInformations(UserInformation[] userInformations) {
		if (userInformations != null) {
			this.userInformations = java.util.Arrays.copyOf(userInformations, userInformations.length) ;
		}
	}


	

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType) ;
		
		super.Externlize(tlv);
		
		tlv.WriteInt32TLV(iSucceedNum);
		
		tlv.WriteInt32TLV(iFailNum) ;
		
		// Requires iIndices and iErrorCodes to cover iSucceedNum + iFailNum entries and a non-null
		// record at every TErrorNone position.
		for (int i = 0; i < iSucceedNum + iFailNum; i++) {
			tlv.WriteInt32TLV(iIndices[i]) ;
			tlv.WriteInt32TLV(iErrorCodes[i]) ;
			
			// user information is only present for entries without error
			if (iErrorCodes[i] == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				userInformations[i].Externalize(tlv) ;
			}
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		// Read order mirrors Externlize: the request type sits ahead of the base fields.
		iRequestType = tlv.ReadInt32TLV() ;
		
		super.Internalize(tlv);
		iSucceedNum = tlv.ReadInt32TLV();
		
		iFailNum = tlv.ReadInt32TLV() ;
		
		// Rejects negative or overflowing counts before any entry is consumed; counts 2 and 1 mean
		// three entries.
		int iCount = entryCount(iSucceedNum, iFailNum) ;
		java.util.List<Integer> indices = new java.util.ArrayList<Integer>() ;
		java.util.List<Integer> errorCodes = new java.util.ArrayList<Integer>() ;
		java.util.List<UserInformation> infos = new java.util.ArrayList<UserInformation>() ;
		for (int i = 0; i < iCount; i++) {
			int iIndex = tlv.ReadInt32TLV() ;
			int iError = tlv.ReadInt32TLV() ;
			indices.add(iIndex) ;
			errorCodes.add(iError) ;
			
			if (iError == DetailErrorCode.TErrorNone.getBaseErrorCode()) {
				UserInformation userInformation = new UserInformation();
				// A fresh instance per entry reads its own fields from the stream, leaving the
				// position at the next entry's index.
				userInformation.Internalize(tlv) ;
				infos.add(userInformation) ;
			} else {
				// The null placeholder keeps this list the same length as the index and error
				// lists.
				infos.add(null) ;
			}
		}
		// Zero entries give empty arrays here rather than null.
		iIndices = toIntArray(indices) ;
		iErrorCodes = toIntArray(errorCodes) ;
		userInformations = infos.toArray(new UserInformation[0]) ;
	}

	private static int[] toIntArray(java.util.List<Integer> values) {
		int[] result = new int[values.size()] ;
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i) ;
		}
		return result ;
	}

	/**
	 * Widens to long before adding, so 2147483647 plus 1 becomes 2147483648 and is rejected
	 * instead of wrapping negative.
	 */
	private static int entryCount(int succeed, int fail) throws Exception {
		long lCount = (long) succeed + fail ;
		if (succeed < 0 || fail < 0 || lCount > Integer.MAX_VALUE) {
			throw new Exception("invalid entry count: " + succeed + ", " + fail) ;
		}
		return (int) lCount ;
	}
	
	
}
