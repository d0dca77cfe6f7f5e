/*
 * Wraps an audit filter for a query and writes it right after the base request fields, reading it
 * back in the same order. The getter and setter pass the filter to a new AuditFilter rather than
 * sharing the reference, and the setter ignores null, keeping the current filter.
 */
package com.elmevik.BaseAudit.requestLang;

import com.elmevik.BaseAudit.AuditFilter;
import com.elmevik.BaseAudit.AuditRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

/**
 * 查询审计请求
 *
 */
public class QueryAuditRequest extends Request {

	private AuditFilter auditFilter = new AuditFilter();

	public QueryAuditRequest() {
		super(KRequestType.TQueryAuditRequest.getRequestType());
	}

	public AuditFilter getAuditFilter() {
		return new AuditFilter(auditFilter);
	}

	public void setAuditFilter(AuditFilter auditFilter) {
		if (auditFilter != null) {
			this.auditFilter = new AuditFilter(auditFilter);
		}
	}

	@Override
	public void Externlize(TLV tlv) throws Exception {
		super.Externlize(tlv);
		auditFilter.Externlize(tlv);
	}

	@Override
	public void Internalize(TLV tlv) throws Exception {
		super.Internalize(tlv);
		auditFilter.Internalize(tlv);
	}
}
