/*
 * Request of type TUpdateAritrationStateRequest that sends an operator id with parallel arrays of
 * ids and integer state values. iNum is their shared count. Externlize writes it, the operator id,
 * then an id and a state per index. Internalize rebuilds both arrays from that layout.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateAritrationStateRequest extends Request {
	private int iNum = 0;
	private TUserId operatorUserId;// 操作人ID
	private long[] lAritrationIds;// 仲裁信息ID
	private int[] iStates;// 仲裁状态值

	public UpdateAritrationStateRequest() {
		super(KRequestType.TUpdateAritrationStateRequest.getRequestType());
		this.operatorUserId = new TUserId();
		this.lAritrationIds = null;
		this.iStates = null;
	}

	public int getNum() {
		return iNum;
	}

	public TUserId getOperatorUserId() {
		byte[] tmpId = Arrays.copyOf(this.operatorUserId.getUserId(),
				this.operatorUserId.getUserId().length);
		TUserId tmpUser = new TUserId();
		tmpUser.setUserId(tmpId);
		return tmpUser;
	}

	public void setOperatorUserId(TUserId operatorUserId) {
		if (null != operatorUserId) {
			byte[] tmpId = Arrays.copyOf(operatorUserId.getUserId(),
					operatorUserId.getUserId().length);
			this.operatorUserId.setUserId(tmpId);
		}
	}

	/**
	 * Both arrays must be non-null, or the call does nothing. They are stored without copying, and
	 * iNum comes from the id array alone. Externlize reads iStates at the same indices, so iStates
	 * needs at least as many entries.
	 */
	public void setLAritrationIds(long[] lAritrationIds, int[] iStates) {
		if ((null != lAritrationIds) && (null != iStates)) {
			this.iNum = lAritrationIds.length;
			this.lAritrationIds = lAritrationIds;
			this.iStates = iStates;
		}
	}

	/**
	 * Returns the stored array itself; it is null until set or filled by Internalize.
	 */
	public long[] getLAritrationIds() {
		return this.lAritrationIds;
	}

	public int[] getIStates() {
		return this.iStates;
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		this.operatorUserId.Externalize(tlv);
		for (int i = 0; i < iNum; ++i) {
			tlv.WriteInt64TLV(lAritrationIds[i]);
			tlv.WriteInt32TLV(iStates[i]);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.iNum = tlv.ReadInt32TLV();
		this.operatorUserId.Internalize(tlv);
		// A count of 0 or less reads nothing further and keeps the previous arrays.
		if (this.iNum > 0) {
			List<Long> ids = new ArrayList<Long>();
			List<Integer> states = new ArrayList<Integer>();
			for (int i = 0; i < iNum; ++i) {
				ids.add(tlv.ReadInt64TLV());
				states.add(tlv.ReadInt32TLV());
			}
			lAritrationIds = new long[iNum];
			iStates = new int[iNum];
			for (int i = 0; i < iNum; ++i) {
				this.lAritrationIds[i] = ids.get(i);
				this.iStates[i] = states.get(i);
			}
		}
	}
}
