/*
 * Pairs a stored item's index with the RESULT of storing it; both start unset, as 0 and null.
 */
package com.elmevik.TWBase;

/**
   用来标示存储索引信息和存储结果信息
  
 */
public class TResult {
	private int iIndex;
	private RESULT iError;
	public void setIIndex(int iIndex){
		this.iIndex=iIndex;
	}
	public int getIIndex(){
		return this.iIndex;
	}
	public void setIError(RESULT iError){
		this.iError=iError;
	}
	public RESULT getIError(){
		return this.iError;
	}
}
