/*
 * Adds profile type and subtype getters to the IBaseSystemType contract.
 */
package com.elmevik.BaseConfig;

import com.elmevik.TWBase.IBaseSystemType;

public interface IBaseConfigTypeInterface extends IBaseSystemType
{
	public	int 	getProfileType();
	public	int		getProfileSubType();
}
