/*
 * Lets implementing types report their KSystemType through one getter.
 */
package com.elmevik.TWBase;

public interface IBaseSystemType {
    public KSystemType getSystemType();
}
