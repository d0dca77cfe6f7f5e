/*
 * Maps numeric request codes to enum constants and builds a new Request object for a given code. A
 * code passed to GetClassInstance(int) is first resolved by GetInstance, which scans all constants
 * for a matching code. The matched constant's private factory then picks a Request subclass by
 * comparing itself against each constant in turn. Every constant carries the same KSystemType, the
 * user-management system, which getSystemType exposes. An unknown code and a known code without a
 * request class both produce null, so callers must check the result before using it.
 */
package com.elmevik.BaseUser.UserRequest;

import com.elmevik.BaseUser.requestLang.AddAuthorizeInfRequest;
import com.elmevik.BaseUser.requestLang.AddGroupInfRequest;
import com.elmevik.BaseUser.requestLang.AddUserInfRequest;
import com.elmevik.BaseUser.requestLang.BackupMainKeyRequest;
import com.elmevik.BaseUser.requestLang.BackupSystemRequest;
import com.elmevik.BaseUser.requestLang.ChangePrepareKeyRequest;
import com.elmevik.BaseUser.requestLang.CreateAdminCertificateByIdRequest;
import com.elmevik.BaseUser.requestLang.CreateUserCertificateByIdRequest;
import com.elmevik.BaseUser.requestLang.DeleteGroupInfByIdRequest;
import com.elmevik.BaseUser.requestLang.DeleteUserInfByIdRequest;
import com.elmevik.BaseUser.requestLang.DoAuthorizationRequest;
import com.elmevik.BaseUser.requestLang.DoUnuthorizationRequest;
import com.elmevik.BaseUser.requestLang.DownloadFilesRequest;
import com.elmevik.BaseUser.requestLang.FormatSystemRequest;
import com.elmevik.BaseUser.requestLang.GetBackupKeyRequest;
import com.elmevik.BaseUser.requestLang.GetFileInfoRequest;
import com.elmevik.BaseUser.requestLang.GetSessionKeyRequest;
import com.elmevik.BaseUser.requestLang.GetSystemPubKeyRequest;
import com.elmevik.BaseUser.requestLang.IIssuingRequest;
import com.elmevik.BaseUser.requestLang.ImportCPKInfoRequest;
import com.elmevik.BaseUser.requestLang.ImportRootCertRequest;
import com.elmevik.BaseUser.requestLang.MORevicePrepareMsgRequest;
import com.elmevik.BaseUser.requestLang.ModifyPasswordByIdRequest;
import com.elmevik.BaseUser.requestLang.ModifyPasswordByNameRequest;
import com.elmevik.BaseUser.requestLang.QueryAuthorizeInfoRequest;
import com.elmevik.BaseUser.requestLang.QueryGroupInfoByIdRequest;
import com.elmevik.BaseUser.requestLang.QueryGroupInfoByNameRequest;
import com.elmevik.BaseUser.requestLang.QueryGroupInfoRequest;
import com.elmevik.BaseUser.requestLang.QueryUserCertificateByIdRequest;
import com.elmevik.BaseUser.requestLang.QueryUserCertificateByNameRequest;
import com.elmevik.BaseUser.requestLang.QueryUserInfoByIdRequest;
import com.elmevik.BaseUser.requestLang.QueryUserInfoByNameRequest;
import com.elmevik.BaseUser.requestLang.QueryUserInfoRequest;
import com.elmevik.BaseUser.requestLang.RestoreMainKeyRequest;
import com.elmevik.BaseUser.requestLang.RestoreSystemRequest;
import com.elmevik.BaseUser.requestLang.SendCMDToPhoneRequest;
import com.elmevik.BaseUser.requestLang.SystemNewlyUpdateRequest;
import com.elmevik.BaseUser.requestLang.TransferUserToGroupByIdRequest;
import com.elmevik.BaseUser.requestLang.TransferUserToGroupByNameRequest;
import com.elmevik.BaseUser.requestLang.UpdateBackupKeyRequest;
import com.elmevik.BaseUser.requestLang.UpdateFilesRequest;
import com.elmevik.BaseUser.requestLang.UpdateGroupInfRequest;
import com.elmevik.BaseUser.requestLang.UpdateUserInfoByIdNOSMSRequest;
import com.elmevik.BaseUser.requestLang.UpdateUserInfoByIdRequest;
import com.elmevik.BaseUser.requestLang.VerifyPasswordByIdRequest;
import com.elmevik.BaseUser.requestLang.VerifyPasswordByNameRequest;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.networkDataLang.IGetRequestClassInstance;
import com.elmevik.networkDataLang.Request;

/**
 * 业务类型命令对象
 */
public enum KRequestType implements IGetRequestClassInstance {
    /**
     * Uses -1, outside the 9010 to 9098 range of the other constants, and has no branch in the
     * private factory, so GetClassInstance(-1) returns null.
     */
    TDefaultRequest(-1, KSystemType.EUserManageSystem),//默认
    TAddGroup(9010, KSystemType.EUserManageSystem),//增加群组请求
    TUpdateGroup(9011, KSystemType.EUserManageSystem),//修改群组信息请求
    TDeleteGroup(9012, KSystemType.EUserManageSystem),//删除群组请求
    TGetGroup0(9013, KSystemType.EUserManageSystem),//通过组Id获取组信息请求
    TGetGroup1(9014, KSystemType.EUserManageSystem),//通过组名称获取组信息请求
    TQueryGroup(9015, KSystemType.EUserManageSystem),//获取所有组信息请求
    TAddUser(9020, KSystemType.EUserManageSystem),//添加用户请求
    TUpdateUser(9021, KSystemType.EUserManageSystem),//修改用户信息请求
    TDeleteUser(9022, KSystemType.EUserManageSystem),//删除用户请求
    TGetUser0(9023, KSystemType.EUserManageSystem),//通过用户Id获取用户信息请求
    TGetUser1(9024, KSystemType.EUserManageSystem),//通过用户名称获取用户信息请求
    TQueryUser(9025, KSystemType.EUserManageSystem),//获取所有用户请求
    TCreateAdminCert(9026, KSystemType.EUserManageSystem),//生成管理员证书请求
    TCreateUserKey(9027, KSystemType.EUserManageSystem),//生成普通用户证书请求
    TUpdateUser1(9028, KSystemType.EUserManageSystem),//修改用户信息请求(非短信下发)
    TTransferUser0(9030, KSystemType.EUserManageSystem),//用户转组(Id)请求
    TTransferUser1(9031, KSystemType.EUserManageSystem),//用户转组(名称)请求
    TUpdateFiles(9032, KSystemType.EUserManageSystem),//系统文件存储请求
    TDownloadFiles(9033, KSystemType.EUserManageSystem),//下载系统文件请求
    TGetFileInfo(9034, KSystemType.EUserManageSystem),//获取系统文件信息请求
    TVerifyPassword0(9040, KSystemType.EUserManageSystem),//检查用户密码验证(Id)请求
    TVerifyPassword1(9041, KSystemType.EUserManageSystem),//检查用户密码验证(name)请求
    TModifyPassword0(9042, KSystemType.EUserManageSystem),//修改用户密码(Id)请求
    TModifyPassword1(9043, KSystemType.EUserManageSystem),//修改用户密码(name)请求
    TGetCert0(9050, KSystemType.EUserManageSystem),//获取证书(Id)请求
    TGetCert1(9051, KSystemType.EUserManageSystem),//获取证书(name)请求
    TVerifyLogin(9060, KSystemType.EUserManageSystem),//验证用户名密码登录系统请求
    TSystemNewlyUpdate(9061, KSystemType.EUserManageSystem),//系统最新状态请求
    TAuthorization(9070, KSystemType.EUserManageSystem),//系统授权请求
    TUnauthorization(9071, KSystemType.EUserManageSystem),//系统解除授权请求
    TAddAuthorizationInfomationFile(9072, KSystemType.EUserManageSystem),//添加系统授权信息路径请求
    TGetAuthorizationInfomation(9073, KSystemType.EUserManageSystem),//获取系统授权信息请求
    TUpdateBackupKey(9074, KSystemType.EUserManageSystem),//更新系统灾备秘钥请求
    TFormatSystem(9075, KSystemType.EUserManageSystem),//系统格式化请求
    TBackupSystem(9076, KSystemType.EUserManageSystem),//系统灾备请求
    TRestoreSystem(9077, KSystemType.EUserManageSystem),//系统还原请求
    TGetBackupKey(9078, KSystemType.EUserManageSystem),//获取系统灾备秘钥请求

    TImportRootCert(9079, KSystemType.EUserManageSystem),//导入根证书请求
    /**
     * These six constants (codes 9080 to 9085) have no branch in the private factory, so
     * GetClassInstance returns null for them, just as it does for an unknown code.
     */
    TInitialCPK(9080, KSystemType.EUserManageSystem),//初始化CPK信息
    TGetUserCPKInfo(9081, KSystemType.EUserManageSystem),//获取用户CPK信息请求
    TEncryptSMSMessage(9082, KSystemType.EUserManageSystem),//短信加密
    TDecryptSMSMessage(9083, KSystemType.EUserManageSystem),//短信解密
    TEncryptByPrepareKey(9084, KSystemType.EUserManageSystem),//基于预置秘钥的加密操作
    TDecryptByPrepareKey(9085, KSystemType.EUserManageSystem),//基于预置秘钥的解密操作

    TIssuing(9090, KSystemType.EUserManageSystem),//发卡
    TChangePrepareKey(9091, KSystemType.EUserManageSystem),//更改预置密钥
    TSendCMDToPhone(9092, KSystemType.EUserManageSystem),//发送数据可信手机命令
    TImportCPKInfo(9093, KSystemType.EUserManageSystem),//导入CPK信息

    /**
     * Codes 9097 and 9098 are declared before 9094 to 9096. GetInstance matches by value, not
     * position, so this order has no effect while codes stay distinct; for example, 9094 still
     * resolves to TBackupMainKey.
     */
    TMORevicePrepareMsg(9097, KSystemType.EUserManageSystem),//手机端接收PrepareMsg返回对应结果数据
    TGetSystemPubKey(9098, KSystemType.EUserManageSystem),//获取系统公钥

    TBackupMainKey(9094, KSystemType.EUserManageSystem),//备份主秘钥请求
    TRestoreMainKey(9095, KSystemType.EUserManageSystem),//恢复主秘钥请求
    TGetSessionKey(9096, KSystemType.EUserManageSystem),//获取会话秘钥请求
    ;
    /**
     * Set once by the constructor, and every constant passes EUserManageSystem, so getSystemType
     * returns the same value for all of them.
     */
    private KSystemType systemType = null;
    /**
     * The numeric code GetInstance compares against. Only one instance of each enum constant
     * exists, so this value is shared by all code that uses the constant.
     */
    private int iRequestType;

    private KRequestType(int iRequestType, KSystemType systemType) {
        this.iRequestType = iRequestType;
        this.systemType = systemType;
    }

    /**
     * Lets code that holds only the interface type find out which system this request type belongs
     * to.
     */
    @Override
    public KSystemType getSystemType() {
        return systemType;
    }

    public int getRequestType() {
        return iRequestType;
    }

    /**
     * Changing the code here changes it for every user of this constant, and GetInstance will then
     * match the new value and no longer the old one. If two constants end up with the same code,
     * the one declared first wins the lookup.
     */
    public void setRequestType(int iRequestType) {
        this.iRequestType = iRequestType;
    }

    /**
     * Performs a linear scan over values() in declaration order and returns the first constant
     * whose code equals the argument, or null if none matches. For example, 9033 gives
     * TDownloadFiles, while 9035, which no constant uses, gives null.
     */
    public static KRequestType GetInstance(int iRequestType) {
        KRequestType[] types = KRequestType.values();
        for (int i = 0; i < types.length; i++) {
            if (types[i].getRequestType() == iRequestType)
                return types[i];
        }
        return null;
    }

    /**
     * Ignores the constant it is called on and resolves the code from scratch, so any constant can
     * act as the factory. For example, TDefaultRequest.GetClassInstance(9020) still returns a new
     * AddUserInfRequest.
     */
    @Override
    public Request GetClassInstance(int iCommandType) {

        KRequestType kRequestType = KRequestType.GetInstance(iCommandType);
        // An unknown code stops here and never reaches the private factory.
        if (kRequestType == null)
            return null;

        return kRequestType.GetClassInstance();
    }

    /**
     * Creates a new Request on every call, with no caching, so each caller gets its own object to
     * fill or parse.
     */
    private Request GetClassInstance() {
        Request request = null;
        // Enum constants are single instances, so == is enough to compare them. Each constant
        // matches at most one branch, so the order of the branches does not change the result.
        // TVerifyLogin has an empty branch that leaves request null. A constant added to the enum
        // also needs a branch here, or it falls through to the final else and yields null.
        if (this == KRequestType.TAddGroup)
            request = new AddGroupInfRequest();
        else if (this == KRequestType.TUpdateGroup)
            request = new UpdateGroupInfRequest();
        else if (this == KRequestType.TDeleteGroup)
            request = new DeleteGroupInfByIdRequest();
        else if (this == KRequestType.TGetGroup0)
            request = new QueryGroupInfoByIdRequest();
        else if (this == KRequestType.TGetGroup1)
            request = new QueryGroupInfoByNameRequest();
        else if (this == KRequestType.TQueryGroup)
            request = new QueryGroupInfoRequest();
        else if (this == KRequestType.TAddUser)
            request = new AddUserInfRequest();
        else if (this == KRequestType.TUpdateUser)
            request = new UpdateUserInfoByIdRequest();
        else if (this == KRequestType.TUpdateUser1)
            request = new UpdateUserInfoByIdNOSMSRequest();
        else if (this == KRequestType.TDeleteUser)
            request = new DeleteUserInfByIdRequest();
        else if (this == KRequestType.TGetUser0)
            request = new QueryUserInfoByIdRequest();
        else if (this == KRequestType.TGetUser1)
            request = new QueryUserInfoByNameRequest();
        else if (this == KRequestType.TQueryUser)
            request = new QueryUserInfoRequest();
        else if (this == KRequestType.TTransferUser0)
            request = new TransferUserToGroupByIdRequest();
        else if (this == KRequestType.TTransferUser1)
            request = new TransferUserToGroupByNameRequest();
        else if (this == KRequestType.TVerifyPassword0)
            request = new VerifyPasswordByIdRequest();
        else if (this == KRequestType.TVerifyPassword1)
            request = new VerifyPasswordByNameRequest();
        else if (this == KRequestType.TModifyPassword0)
            request = new ModifyPasswordByIdRequest();
        else if (this == KRequestType.TModifyPassword1)
            request = new ModifyPasswordByNameRequest();
        else if (this == KRequestType.TGetCert0)
            request = new QueryUserCertificateByIdRequest();
        else if (this == KRequestType.TGetCert1)
            request = new QueryUserCertificateByNameRequest();
        else if (this == KRequestType.TVerifyLogin) {
            // 登录验证没有对应的请求对象
        } else if (this == KRequestType.TSystemNewlyUpdate)
            request = new SystemNewlyUpdateRequest();
        else if (this == KRequestType.TAuthorization)
            request = new DoAuthorizationRequest();
        else if (this == KRequestType.TUnauthorization)
            request = new DoUnuthorizationRequest();
        else if (this == KRequestType.TAddAuthorizationInfomationFile)
            request = new AddAuthorizeInfRequest();
        else if (this == KRequestType.TGetAuthorizationInfomation)
            request = new QueryAuthorizeInfoRequest();
        else if (this == KRequestType.TCreateAdminCert)
            request = new CreateAdminCertificateByIdRequest();
        else if (this == KRequestType.TCreateUserKey)
            request = new CreateUserCertificateByIdRequest();
        else if (this == KRequestType.TBackupSystem)
            request = new BackupSystemRequest();
        else if (this == KRequestType.TRestoreSystem)
            request = new RestoreSystemRequest();
        else if (this == KRequestType.TUpdateBackupKey)
            request = new UpdateBackupKeyRequest();
        else if (this == KRequestType.TFormatSystem)
            request = new FormatSystemRequest();
        else if (this == KRequestType.TGetBackupKey)
            request = new GetBackupKeyRequest();
        else if (this == KRequestType.TImportRootCert)
            request = new ImportRootCertRequest();
        else if (this == KRequestType.TIssuing)
            request = new IIssuingRequest();
        else if (this == KRequestType.TChangePrepareKey)
            request = new ChangePrepareKeyRequest();
        else if (this == KRequestType.TSendCMDToPhone)
            request = new SendCMDToPhoneRequest();
        else if (this == KRequestType.TMORevicePrepareMsg)
            request = new MORevicePrepareMsgRequest();
        else if (this == KRequestType.TGetSystemPubKey)
            request = new GetSystemPubKeyRequest();
        else if (this == KRequestType.TImportCPKInfo)
            request = new ImportCPKInfoRequest();
        else if (this == KRequestType.TUpdateFiles)
            request = new UpdateFilesRequest();
        else if (this == KRequestType.TDownloadFiles)
            request = new DownloadFilesRequest();
        else if (this == KRequestType.TGetFileInfo)
            request = new GetFileInfoRequest();
        else if (this == KRequestType.TBackupMainKey)
            request = new BackupMainKeyRequest();
        else if (this == KRequestType.TRestoreMainKey)
            request = new RestoreMainKeyRequest();
        else if (this == KRequestType.TGetSessionKey)
            request = new GetSessionKeyRequest();
        else
            request = null;
        // Null is returned for TDefaultRequest, TVerifyLogin and the 9080 to 9085 constants. The
        // public GetClassInstance passes that null on unchanged, so its caller cannot tell these
        // cases apart from an unknown code.
        return request;
    }

}
