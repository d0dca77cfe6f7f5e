/*
 * Carries three integers (system type, main type, sub type) and writes them after the base Request
 * fields as three 32-bit TLV values; Internalize reads them back in the same order.
 */
package com.elmevik.BaseConfig.requestLang;

import com.elmevik.BaseConfig.ConfigRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

public class QueryConfigUserByConfigTypeRequest  extends Request 
{
	private int systemType = 0;
	private int mainType = 0;
	private int subType = 0;
	
	public QueryConfigUserByConfigTypeRequest() {
		super(KRequestType.TQueryConfigUserByConfigTypeRequest.getRequestType());
	}

	public void setSystemType(int systemType_) {
		this.systemType = systemType_;
	}

	public void setMainType(int mainType_) {
		this.mainType = mainType_;
	}

	public void setSubType(int subType_) {
		this.subType = subType_;
	}
	
	public int getSystemType() {
		return systemType;
	}

	public int getMainType() {
		return mainType;
	}

	public int getSubType() {
		return subType;
	}

	/**
	 * Field order here must match Internalize: system type, then main type, then sub type.
	 * Swapping two lines would silently swap the values on the other side.
	 */
	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(systemType);
		tlv.WriteInt32TLV(mainType);
		tlv.WriteInt32TLV(subType);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		systemType = tlv.ReadInt32TLV();
		mainType = tlv.ReadInt32TLV();
		subType = tlv.ReadInt32TLV();
	}	

}
