/*
 * Request of type TUpdateAritrationInfoRequest that sends an operator id and a list of
 * AritrationInfo records. iNum tracks the list length. Externlize writes it before the operator
 * id, followed by each record's own serialization. Internalize reads the count, then the id, then
 * builds that many new AritrationInfo objects from the stream.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationInfo;
import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateAritrationInfoRequest extends Request {
	/**
	 * Entry count; setAritrationInfos sets it from the array length and Internalize sets it from
	 * the stream.
	 */
	private int iNum = 0;
	private TUserId operatorUserId;
	private AritrationInfo[] aritrationInfos;// 仲裁信息列表

	public UpdateAritrationInfoRequest() {
		super(KRequestType.TUpdateAritrationInfoRequest.getRequestType());
		this.operatorUserId = new TUserId();
		this.aritrationInfos = null;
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

	public AritrationInfo[] getAritrationInfos() {
		// Returns null while iNum is 0. The copy is shallow, so the AritrationInfo objects
		// themselves are shared with this request.
		if (iNum > 0)
			return Arrays.copyOf(aritrationInfos, aritrationInfos.length);
		return null;
	}

	public void setAritrationInfos(AritrationInfo[] aritrationInfos) {
		if (null != aritrationInfos) {
			this.iNum = aritrationInfos.length;
			this.aritrationInfos = Arrays.copyOf(aritrationInfos,
					aritrationInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		this.operatorUserId.Externalize(tlv);
		for (int i = 0; i < iNum; ++i) {
			aritrationInfos[i].Externlize(tlv);
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.iNum = tlv.ReadInt32TLV();
		this.operatorUserId.Internalize(tlv);
		// A count of 0 or less leaves aritrationInfos as it was.
		if (this.iNum > 0) {
			List<AritrationInfo> infos = new ArrayList<AritrationInfo>();
			for (int i = 0; i < iNum; ++i) {
				AritrationInfo info = new AritrationInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			aritrationInfos = infos.toArray(new AritrationInfo[iNum]);
		}
	}
}
