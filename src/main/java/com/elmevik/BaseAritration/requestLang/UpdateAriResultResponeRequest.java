/*
 * Request of type TUpdateAriResultResponeRequest holding an operator id plus four parallel arrays:
 * ids, admin ids, results and comments, with iNum as their shared entry count. Setters fill the
 * arrays from callers. Externlize writes the count, the operator id and then one record per index.
 * Internalize rebuilds all four arrays from that same layout.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateAriResultResponeRequest extends Request {
	/**
	 * Entry count written to the stream. Each of setAritrationIds, setAritrationResults and
	 * setAritrationComment overwrites it with its own array's length, so the last one called
	 * decides it.
	 */
	private int iNum = 0;
	private TUserId operatorUserId;// 操作人ID
	private long[] lAritrationIds;// 仲裁信息ID
	private TUserId[] adminIds;
	private int[] iResults;// 仲裁结果
	private String[] iResComments;// 仲裁结果备注

	public UpdateAriResultResponeRequest() {
		super(KRequestType.TUpdateAriResultResponeRequest.getRequestType());
		this.operatorUserId = new TUserId();
		this.lAritrationIds = null;
		this.setAdminIds(null);
		this.iResults = null;
		this.iResComments = null;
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
	 * Returns null rather than an empty array while iNum is 0.
	 */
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

	public int[] getAritrationResults() {
		if (this.iNum > 0) {
			return Arrays.copyOf(iResults, iResults.length);
		}
		return null;
	}

	public String[] getAritrationComment() {
		if (iNum > 0) {
			return Arrays.copyOf(iResComments, iResComments.length);
		}
		return null;
	}

	public void setAritrationResults(int[] aritrationResults) {
		if (null != aritrationResults) {
			this.iNum = aritrationResults.length;
			this.iResults = Arrays.copyOf(aritrationResults,
					aritrationResults.length);
		}
	}

	public void setAritrationComment(String[] Comments) {
		if (null != Comments) {
			this.iNum = Comments.length;
			this.iResComments = Arrays.copyOf(Comments, Comments.length);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		tlv.WriteInt32TLV(iNum);
		this.operatorUserId.Externalize(tlv);
		// Each index writes its id, admin id, result and comment together, so lAritrationIds,
		// adminIds, iResults and iResComments all need at least iNum elements. For example, iNum 2
		// gives id0, admin0, result0, comment0, id1, admin1, result1, comment1.
		for (int i = 0; i < iNum; ++i) {
			tlv.WriteInt64TLV(lAritrationIds[i]);
			adminIds[i].Externalize(tlv);
			tlv.WriteInt32TLV(iResults[i]);
			tlv.WriteUnicodeTLV(iResComments[i], iResComments[i].length());
		}
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.iNum = tlv.ReadInt32TLV();
		this.operatorUserId.Internalize(tlv);
		// With a count of 0 or less nothing more is read, and the arrays keep whatever they held
		// before.
		if (this.iNum > 0) {
			List<Long> ids = new ArrayList<Long>();
			List<TUserId> admins = new ArrayList<TUserId>();
			List<Integer> results = new ArrayList<Integer>();
			List<String> comments = new ArrayList<String>();
			for (int i = 0; i < iNum; ++i) {
				ids.add(tlv.ReadInt64TLV());
				TUserId adminid = new TUserId();
				adminid.Internalize(tlv);
				admins.add(adminid);
				results.add(tlv.ReadInt32TLV());
				// The comment's length is read first and then passed to ReadUnicodeTLV.
				comments.add(tlv.ReadUnicodeTLV(tlv.ReadLengthTLV()));
			}
			lAritrationIds = new long[iNum];
			iResults = new int[iNum];
			for (int i = 0; i < iNum; ++i) {
				lAritrationIds[i] = ids.get(i);
				iResults[i] = results.get(i);
			}
			adminIds = admins.toArray(new TUserId[iNum]);
			iResComments = comments.toArray(new String[iNum]);
		}
	}

	/**
	 * Stores the caller's array without copying and does not change iNum.
	 */
	public void setAdminIds(TUserId[] adminIds) {
		this.adminIds = adminIds;
	}

	public TUserId[] getAdminIds() {
		return adminIds;
	}

}
