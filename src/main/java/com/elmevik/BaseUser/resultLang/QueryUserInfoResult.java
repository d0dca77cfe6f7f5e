/*
 * Holds the user records returned by a user query together with a separate total, and moves them
 * to and from a TLV stream. The stream carries the request type, the base Result fields, the
 * record count iNum, the total, then each record's own encoding; Internalize reads them in that
 * order.
 */
package com.elmevik.BaseUser.resultLang;

import com.elmevik.BaseUser.UserInformation;
import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

public class QueryUserInfoResult extends Result {
	
	private int  iRequestType ;
	
	private int iTotalNum ;
	
	private int iNum ;
	
	/**
	 * Holds iNum records, filled by setUserInformations or Internalize.
	 */
	private UserInformation[] userInformations ;

	public QueryUserInfoResult(int iErrorCode) {
		super(iErrorCode);
		setRequestType(KRequestType.TQueryUser.getRequestType()) ;
		iTotalNum = 0 ;
		iNum = 0 ;
		userInformations = null ;
	}

	public int getRequestType() {
		return iRequestType;
	}

	public void setRequestType(int iRequestType) {
		this.iRequestType = iRequestType;
	}

	public int getTotalNum() {
		return iTotalNum;
	}

	public void setTotalNum(int iTotalNum) {
		// Zero or negative values are ignored and the previous total stays.
		if (iTotalNum > 0) {
			this.iTotalNum = iTotalNum;
		}
	}

	public int getNum() {
		return iNum;
	}

	/**
	 * Returns null when iNum is zero; otherwise a new array of new UserInformation objects built
	 * from the stored ones.
	 */
	public UserInformation[] getUserInformations() {
		if (iNum > 0) {
			UserInformation[] tmpUserInfos = new UserInformation[iNum] ;
			for (int i = 0; i < iNum; i++) {
				tmpUserInfos[i] = new UserInformation(userInformations[i]) ;
			}
			return tmpUserInfos ;
		}
		
		return null;
	}

	/**
	 * iNum is taken from the array length, so Externlize writes that length as the count; a null
	 * argument changes nothing.
	 */
	public void setUserInformations(UserInformation[] userInformations) {
		if (userInformations != null) {
			this.iNum = userInformations.length ;
			this.userInformations = new UserInformation[iNum];
			for (int i = 0; i < iNum; i++) {
				this.userInformations[i] = new UserInformation(userInformations[i]) ;
			}
		}
	}


	

	@Override
	public void Externlize(TLV tlv) throws Exception {
		tlv.WriteInt32TLV(iRequestType) ;
		
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum) ;
		tlv.WriteInt32TLV(iTotalNum);
		for (int i = 0; i < iNum; i++) {
			userInformations[i].Externalize(tlv) ;
		}
		
		
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		iRequestType = tlv.ReadInt32TLV() ;
		
		super.Internalize(tlv);
		iNum = tlv.ReadInt32TLV();
		iTotalNum = tlv.ReadInt32TLV() ;
		// For a decoded count of zero or less no records are read and userInformations keeps its
		// earlier value.
		if (iNum > 0) {
			java.util.List<UserInformation> infos = new java.util.ArrayList<UserInformation>() ;
			for (int i = 0; i < iNum; i++) {
				UserInformation userInformation = new UserInformation() ;
				userInformation.Internalize(tlv) ;
				infos.add(userInformation) ;
			}
			userInformations = infos.toArray(new UserInformation[0]) ;
		}
	}
	
	
}
