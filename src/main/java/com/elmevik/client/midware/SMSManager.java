/*
 * Sends SMS requests to a gateway server over one synchronous network channel and returns the
 * server's error code as an int. Init has to run first: it stores the caller's system type and
 * opens the channel toward ESGServerSystem at the given int address and port. Each send method
 * follows the same steps. It checks its arguments, sets network status 1, fills a request object,
 * and exchanges that request for a result through SendAndReciveNetWorkData. A reply whose request
 * type differs from the one sent is reported as ErrUnknown. The two send methods are synchronized
 * on the instance, so they never run at the same time on one manager.
 */
package com.elmevik.client.midware;

import com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType;
import com.elmevik.BaseSMSGateway.requestLang.SendOtherSMSRequest;
import com.elmevik.BaseSMSGateway.requestLang.SendSMSRequest;
import com.elmevik.BaseSMSGateway.resultLang.SendOtherSMSResult;
import com.elmevik.BaseSMSGateway.resultLang.SendSMSResult;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.RESULT;
import com.elmevik.advancePackage.LogicInterface.SynchronizationNetWorkTransfer;

public class SMSManager {

	/**
	 * Built with ENoneSystem for both types; Init later supplies the target system, address and
	 * port.
	 */
	private SynchronizationNetWorkTransfer networkInstance=new SynchronizationNetWorkTransfer(KSystemType.ENoneSystem,KSystemType.ENoneSystem);
	/**
	 * Defaults to ESGServerSystem until Init replaces it with the caller's type.
	 */
	private KSystemType smsSystemType  = KSystemType.ESGServerSystem;
	
	protected void setUserSystemType(KSystemType smsSystemType){
		this.smsSystemType =smsSystemType;
	}
	
	public  KSystemType getUserSystemType(){
		return smsSystemType;	
	}
	
	/**
	 * The caller's type only updates smsSystemType, and the connection always targets
	 * ESGServerSystem whatever is passed.
	 */
	public boolean Init(KSystemType userSystemType,int serverip,short port){
		setUserSystemType(userSystemType);
		return networkInstance.Init(KSystemType.ESGServerSystem, serverip, port);
		
	}
	
	public boolean IsConnected(){
		return networkInstance.IsConnected();
	}
	
	public void Close(){
		networkInstance.Close();
	}
	
	public synchronized boolean NetworkStatusSet(int status){
		return networkInstance.NetworkStatusSet(status);
	}
	
	
	public synchronized int SendSMS(int aType,int smsType,String phone,byte[] smsData){
		
		// Phone identifiers shorter than 11 characters are rejected before any network traffic; an
		// empty smsData array passes.
		if((aType<0)||(smsType<0)||(phone==null)||(phone.length()<11)||(smsData==null)){
			return RESULT.ErrBadArguments.GetNum();
		}
		
		// If setting status 1 fails, the method returns ErrNetwork before any request is built.
		if(!NetworkStatusSet(1)){
			return RESULT.ErrNetwork.GetNum();
		}
		
		SendSMSRequest request=new SendSMSRequest();
		request.setaType(aType);
		request.setSmsType(smsType);
		request.setiPhone(phone);
		request.setSMSDate(smsData);
		
		// Starts with error code 0 and is filled in by the exchange.
		SendSMSResult result=new SendSMSResult(0);
		boolean brlt=networkInstance.SendAndReciveNetWorkData(request, result);
		if(!brlt){
			return RESULT.ErrUnknown.GetNum();
		}
		int errCode=0;
		// The code is read from the reply only when its request type echoes TSendSMSRequest. For
		// example, a reply tagged with another type returns ErrUnknown, even if it carries an
		// error code.
		if(result.getRequestType()==KRequestType.TSendSMSRequest.getRequestType()){
			errCode=result.getErrorCode();
		}else{
			errCode=RESULT.ErrUnknown.GetNum();
		}
		return  errCode;
	
	}
	
	public synchronized int SendOtherSMS(String phone,String smsData){
		
		// Unlike SendSMS, an empty message is rejected here: a zero-length smsData string returns
		// ErrBadArguments.
		if((phone==null)||(phone.length()<11)||(smsData==null)||(smsData.length()<1)){
			return RESULT.ErrBadArguments.GetNum();
		}
		
		if(!NetworkStatusSet(1)){
			return RESULT.ErrNetwork.GetNum();
		}
		
		SendOtherSMSRequest request=new SendOtherSMSRequest();
		request.setiPhone(phone);
		request.setSMSDate(smsData);
		
		SendOtherSMSResult result=new SendOtherSMSResult(0);
		boolean brlt=networkInstance.SendAndReciveNetWorkData(request, result);
		if(!brlt){
			return RESULT.ErrUnknown.GetNum();
		}
		int errCode=0;
		
		// The reply is accepted only when its request type is TSendOtherSMS; otherwise the method
		// returns ErrUnknown.
		if(result.getRequestType()==KRequestType.TSendOtherSMS.getRequestType()){
			errCode=result.getErrorCode();
		}else{
			errCode=RESULT.ErrUnknown.GetNum();
		}
		return  errCode;

	}
	
	
	
	
	
	
	
}
