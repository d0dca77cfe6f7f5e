/*
 * Declares an int attribute getter for configuration types, read through getIsNonOverlap.
 */
package com.elmevik.BaseConfig;

public interface IBaseConfigAttributeInterface
{
	public int getIsNonOverlap();

}
