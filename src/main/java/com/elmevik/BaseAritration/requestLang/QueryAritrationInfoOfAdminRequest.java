/*
 * Request of type TQueryAritrationInfoOfAdminRequest that carries an operator user id and an
 * AriInfoFilterCondition, and writes them to and reads them from a TLV stream. Getters and setters
 * pass copies: the id bytes go through Arrays.copyOf, and the filter is rebuilt as a new
 * AriInfoFilterCondition from the given one. A caller's later edits therefore do not reach these
 * fields. Both serialization methods handle the base Request fields, then the operator id, then
 * the filter, and must keep that order.
 */
package com.elmevik.BaseAritration.requestLang;

import com.elmevik.BaseAritration.AriInfoFilterCondition;
import com.elmevik.BaseAritration.AritrationRequest.KRequestType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.Arrays;

public class QueryAritrationInfoOfAdminRequest extends Request {
	private TUserId operatorUserId;
	private AriInfoFilterCondition ariInfoFilterCondition;

	public QueryAritrationInfoOfAdminRequest() {
		super(KRequestType.TQueryAritrationInfoOfAdminRequest.getRequestType());
		this.operatorUserId = new TUserId();
		this.ariInfoFilterCondition = new AriInfoFilterCondition();
	}

	public TUserId getOperatorUserId() {
		byte[] tmpId = Arrays.copyOf(operatorUserId.getUserId(),
				operatorUserId.getUserId().length);
		TUserId tmpUser = new TUserId();
		tmpUser.setUserId(tmpId);
		return tmpUser;
	}

	public void setOperatorUserId(TUserId operatorUserId) {
		// A null argument is ignored and the previous id stays; only the bytes of the existing
		// TUserId object are replaced.
		if (null != operatorUserId) {
			byte[] tmpId = Arrays.copyOf(operatorUserId.getUserId(),
					operatorUserId.getUserId().length);
			this.operatorUserId.setUserId(tmpId);
		}
	}

	public AriInfoFilterCondition getAriInfoFilterCondition() {
		return new AriInfoFilterCondition(ariInfoFilterCondition);
	}

	public void setAriInfoFilterCondition(
			AriInfoFilterCondition ariInfoFilterCondition) {
		if (null != ariInfoFilterCondition)
			this.ariInfoFilterCondition = new AriInfoFilterCondition(
					ariInfoFilterCondition);
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		this.operatorUserId.Externalize(tlv);
		this.ariInfoFilterCondition.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		this.operatorUserId.Internalize(tlv);
		this.ariInfoFilterCondition.Internalize(tlv);
	}
}
