package com.elmevik.networkDataLang;

import com.elmevik.TWBase.IBaseSystemType;

/**
 * Maps a numeric request type to the Request object to fill, or null.
 */
public interface IGetRequestClassInstance extends IBaseSystemType{
	public Request GetClassInstance(int kRequestType);
}
