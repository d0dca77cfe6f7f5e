/*
 * Pairs each detailed error with an extended code, a Chinese description and a BaseErrorCode, so a
 * single constant yields both the general and the specific number; getBaseErrorCode reads through
 * to the linked enum's number.
 */
package com.elmevik.TWBase;

public enum DetailErrorCode {

    TErrorNone(0, "操作成功", BaseErrorCode.ErrNone),
    TErrorNoFound(100, "未知错误", BaseErrorCode.ErrNotFound), TParameterError(101, "参数错误", BaseErrorCode.ErrBadArguments),
    TClassNotFound(102, "未找到类", BaseErrorCode.ErrNotFound),

    TFileNotFoundError(201, "找不到文件错误", BaseErrorCode.ErrNotFound),
    TIOError(202, "IO错误", BaseErrorCode.ErrNotFound),

    TCreateDBConnectionError(1001, "创建数据库连接错误", BaseErrorCode.ErrSQL),
    TPrepareStatementError(1002, "编译数据库命令错误", BaseErrorCode.ErrSQL),
    TExecSQLError(1003, "执行SQL命令错误", BaseErrorCode.ErrSQL),
    TReleaseDBResources(1004, "释放数据库资源错误", BaseErrorCode.ErrSQL),

    TReceiveError(2001, "接收数据错误", BaseErrorCode.ErrReceive);

    private int iExtendErrorCode;
    private String strDescription;
    private BaseErrorCode baseErrorCode;

    private DetailErrorCode(int iExtendErrorCode, String strDescription, BaseErrorCode baseErrorCode) {
        this.iExtendErrorCode = iExtendErrorCode;
        this.strDescription = strDescription;
        this.baseErrorCode = baseErrorCode;
    }

    /**
     * Returns an int, not the BaseErrorCode itself.
     */
    public int getBaseErrorCode() {
        return this.baseErrorCode.getErrorCode();
    }

    public int getExtendErrorCode() {
        return iExtendErrorCode;
    }

    public String getDescription() {
        return strDescription;
    }

    /**
     * Builds three lines: the base code text, then the extended code, then the description;
     * TExecSQLError prints base -6034, extended 1003 and its SQL description.
     */
    public String toString() {
        String strDescription = baseErrorCode.toString();
        strDescription += "扩展错误代码：" + iExtendErrorCode + "\n";
        strDescription += "错误描述：" + this.strDescription + "\n";

        return strDescription;
    }
}
