/*
 * Checks that RESULT maps codes back to constants, giving null for an unknown code. It also checks
 * that each DetailErrorCode carries its base code and prints the base code, extended code and
 * description.
 */
package com.elmevik.TWBase;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ErrorCodesTest {

	@Test
	void codesMapBackAndDetailCodesCarryTheirBase() {
		assertEquals(RESULT.ErrNetwork, RESULT.GetInstance(-6030));
		assertEquals("格式出错", RESULT.ErrBadFormat.toString());
		assertNull(RESULT.GetInstance(1));
		assertEquals(-6005, DetailErrorCode.TParameterError.getBaseErrorCode());
		assertEquals(-6034, DetailErrorCode.TExecSQLError.getBaseErrorCode());
		assertEquals("基本错误代码：-6033\n扩展错误代码：2001\n错误描述：接收数据错误\n", DetailErrorCode.TReceiveError.toString());
	}
}
