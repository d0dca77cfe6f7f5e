/*
 * Holds an entry point whose main method does nothing and returns at once.
 */
package com.elmevik.BaseUser.requestLang;

public class TestMain {
	public static void main(String[] args) throws Exception {
	}
}
