/*
 * Defines the result codes used across the package, each paired with a description for display.
 * Zero means success, -6xxx codes cover general and logging errors, and -7xxx codes cover database
 * and serialization errors. GetInstance turns a numeric code back into its constant.
 */
package com.elmevik.TWBase;

public enum RESULT {
	ErrNone(0),
	ErrAlreadyExist(-6001),
	ErrNotFound(-6002),
	ErrReplaceExist(-6003),
	ErrOutofContext(-6004),
	ErrBadArguments(-6005),
	ErrBadFormat(-6006,"格式出错"),
	ErrGeneral(-6007),
	ErrConfliction(-6008),
	ErrServerBusy(-6009),
	ErrUnknown(-6010),
	ErrLackArgument(-6011),
	ErrNetworkConnecting(-6012),
	ErrNotConnected(-6013),
	ErrNotReady(-6014),
	ErrBadConfiguration(-6015),
	ErrBadCryptoKey(-6016),
	ErrDecrypto(-6017),
	ErrEncrypto(-6018),
	ErrSign(-6019),
	ErrVerify(-6020),
	ErrBadCryptoPackage(-6021),
	ErrBadSignature(-6022),
	ErrNotLargeEnough(-6023),
	ErrTooLarge(-6024),
	ErrNotCompleted(-6025),
	ErrNoMore(-6026),
	ErrServerNotStart(-6027),
	ErrPending(-6028) ,
	ErrNotSurport(-6029), 
	ErrNetwork(-6030),
	ErrNoQualified(-6031,"无访问权限"),
	ErrSend(-6032),
	ErrReceive(-6033),
	ErrSQL(-6035),
	ErrExpired(-6034),
	ErrModifyNone(-6098),//没有可修改项
	ErrUserNotFound(-6097),//查找用户失败
	ErrGroupType(-6096), //群组交流失败
	ErrGroupNotFound(-6095), //群组不存在
	ErrUserNumNotZero(-6093), //群用户数不为0
	ErrOperate(-6092), //操作异常
	Erraddsystemadmlog(-6091), //插入系统管理员日志错误
	Erraddsecurityadmloginfo(-6090),
	Erraddauditadmloginfo(-6089),
	Errquerysystemadmlog(-6088),
	Errquerysecurityadmloginfo(-6087),
	Errqueryauditadmloginfo(-6086),
	Errclearsystemadmlog(-6085),
	Errclearsecurityadmloginfo(-6084),
	Errclearauditadmloginfo(-6083),
	
	ErrDBPoolIsNull(-7001),
	ErrDBConnection(-7002),
	ErrDBOperation(-7003),
	ErrNameIsNull(-7004),
	ErrCreatNameFile(-7005),
	ErrNameisExist(-7006),
	ErrDeSerilize(-7007),
	ErrSerilize(-7008);
	private int code;
	private String description;
	RESULT(int num,String des)
	{
		this.code = num;
		this.description = des;
	}
	/**
	 * With no explicit description the constant's own name is used, so ErrGeneral prints as its
	 * name while ErrBadFormat prints its given text.
	 */
	RESULT(int num)
	{
		this.code = num;
		this.description = this.name();
	}
	
	public int GetNum()
	{
		 return code;
	}
	/**
	 * Scans values() in order. A code that no constant uses, such as -6094, returns null, so
	 * callers must check the result before calling GetNum.
	 */
	public static RESULT GetInstance(int num)
	{
		RESULT[] result = RESULT.values();
		for(int i = 0 ; i < result.length ; i ++)
		{
			if(result[i].GetNum() == num)
				return result[i];
		}
		return null;
	}
	/**
	 * Returns the description rather than the constant name, so string concatenation shows the
	 * description.
	 */
	@Override
	public String toString()
	{
		return description;
	}
}
