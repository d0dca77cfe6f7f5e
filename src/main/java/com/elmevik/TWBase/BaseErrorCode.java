/*
 * Enumerates the numeric base error codes: 0 for success and negative values for failures. The
 * -6000s cover general, crypto, network, user-group and admin-log errors, and the -7000s cover
 * database and naming or serialization errors. Each constant keeps its number in a field that
 * getErrorCode reads, and toString prints that number rather than the constant's name.
 */
package com.elmevik.TWBase;

public enum BaseErrorCode {
    ErrNone(0),
    ErrAlreadyExist(-6001),
    ErrNotFound(-6002),
    ErrReplaceExist(-6003),
    ErrOutofContext(-6004),
    ErrBadArguments(-6005),
    ErrBadIPFormat(-6006),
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
    ErrPending(-6028),
    ErrNotSurport(-6029),
    ErrNetwork(-6030),
    ErrNoQualified(-6031),
    ErrSend(-6032),
    ErrReceive(-6033),
    ErrExpired(-6034),
    ErrSQL(-6034),
    ErrModifyNone(-6098),//没有需要修改的内容
    ErrUserNotFound(-6097),
    ErrGroupType(-6096),
    ErrGroupNotFound(-6095),
    ErrUserNumNotZero(-6093),//用户组下还有用户存在
    ErrOperate(-6092),//该操作不被允许

    Erraddsystemadmlog(-6091),//添加系统管理员操作日志失败
    Erraddsecurityadmloginfo(-6090),//添加安全管理员操作日志失败
    Erraddauditadmloginfo(-6089),//添加审计管理员操作日志失败

    Errquerysystemadmlog(-6088),//查询系统管理员操作日志失败
    Errquerysecurityadmloginfo(-6087),//查询安全管理员操作日志失败
    Errqueryauditadmloginfo(-6086),//查询审计管理员操作日志失败

    Errclearsystemadmlog(-6085),//清空系统管理员操作日志失败
    Errclearsecurityadmloginfo(-6084),//清空安全管理员操作日志失败
    Errclearauditadmloginfo(-6083),//清空审计管理员操作日志失败



    ErrDBPoolIsNull(-7001),//连接池不存在
    ErrDBConnection(-7002),
    ErrDBOperation(-7003),




    ErrNameIsNull(-7004),
    ErrCreatNameFile(-7005),
    ErrNameisExist(-7006),
    ErrDeSerilize(-7007),
    ErrSerilize(-7008);

    private int iErrorCode;

    private BaseErrorCode(int iErrorCode) {
        this.iErrorCode = iErrorCode;
    }

    /**
     * Returns the stored code; use name() when the constant's identifier is needed, since toString
     * is overridden.
     */
    public int getErrorCode() {
        return iErrorCode;
    }

    /**
     * Produces the label, then the code, then a line break, e.g. ErrNotFound gives the label
     * followed by -6002; DetailErrorCode.toString begins with this text.
     */
    public String toString() {
        String strDescription = "基本错误代码：";

        strDescription += iErrorCode + "\n";

        return strDescription;
    }
}
