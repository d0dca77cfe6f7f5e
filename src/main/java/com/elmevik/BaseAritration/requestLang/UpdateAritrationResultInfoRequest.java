/*
 * Request of type TUpdateAritrationResultInfoRequest pairing each id with an AritrationResultInfo,
 * sent together with an operator id. The two arrays are parallel and share the count iNum.
 * Externlize writes the count, the operator id, then id and info per index. Internalize reverses
 * that layout into fresh arrays.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.BaseAritration.AritrationResultInfo;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 更新仲裁结果
public class UpdateAritrationResultInfoRequest extends Request {
	/**
	 * Entry count. setAritrationIds and setAritrationResultInfos each set it to their own array's
	 * length, so the last call wins, and for Externlize the other array must hold at least that
	 * many entries.
	 */
	private int iNum = 0;
	private TUserId operatorUserId;// 操作人ID
	private long[] lAritrationIds;// 仲裁信息ID
	private AritrationResultInfo[] aritrationResultInfos;// 仲裁结果信息

	public UpdateAritrationResultInfoRequest() {
		super(KRequestType.TUpdateAritrationResultInfoRequest.getRequestType());
		this.operatorUserId = new TUserId();
		this.lAritrationIds = null;
		this.aritrationResultInfos = null;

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

	public long[] getAritrationIds() {
		if (iNum > 0)
			return Arrays.copyOf(lAritrationIds, lAritrationIds.length);
		return null;
	}

	public void setAritrationIds(long[] lAritrationIds) {
		if (null != lAritrationIds) {
			this.iNum = lAritrationIds.length;
			this.lAritrationIds = Arrays.copyOf(lAritrationIds,
					lAritrationIds.length);
		}
	}

	public AritrationResultInfo[] getAritrationResultInfos() {
		// Returns null while iNum is 0; the copied array still shares the AritrationResultInfo
		// objects.
		if (this.iNum > 0)
			return Arrays.copyOf(aritrationResultInfos,
					aritrationResultInfos.length);
		return null;
	}

	public void setAritrationResultInfos(
			AritrationResultInfo[] aritrationResultInfos) {
		if (null != aritrationResultInfos) {
			this.iNum = aritrationResultInfos.length;
			this.aritrationResultInfos = Arrays.copyOf(aritrationResultInfos,
					aritrationResultInfos.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		this.operatorUserId.Externalize(tlv);
		// Each index writes its id immediately followed by its result info; for example, two
		// entries give id0, info0, id1, info1.
		for (int i = 0; i < iNum; ++i) {
			tlv.WriteInt64TLV(lAritrationIds[i]);
			aritrationResultInfos[i].Externlize(tlv);

		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.iNum = tlv.ReadInt32TLV();
		this.operatorUserId.Internalize(tlv);
		if (this.iNum > 0) {
			// Values are gathered into lists first and then copied into new arrays of length iNum.
			List<Long> ids = new ArrayList<Long>();
			List<AritrationResultInfo> infos = new ArrayList<AritrationResultInfo>();
			for (int i = 0; i < iNum; ++i) {
				ids.add(tlv.ReadInt64TLV());
				AritrationResultInfo info = new AritrationResultInfo();
				info.Internalize(tlv);
				infos.add(info);
			}
			lAritrationIds = new long[iNum];
			for (int i = 0; i < iNum; ++i) {
				lAritrationIds[i] = ids.get(i);
			}
			aritrationResultInfos = infos.toArray(new AritrationResultInfo[iNum]);
		}
	}
}
