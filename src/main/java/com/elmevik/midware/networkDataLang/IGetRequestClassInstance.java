/*
 * Maps a numeric request type to the Request object that should be filled.
 */
package com.elmevik.midware.networkDataLang;

import com.elmevik.TWBase.IBaseSystemType;

public interface IGetRequestClassInstance extends IBaseSystemType{
	public Request GetClassInstance(int kRequestType);
}
