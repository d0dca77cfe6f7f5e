/*
 * Gathers the system-wide constants: file-system paths, group and user type numbers, role numbers,
 * flag masks, value type tags, module and interface codes, message names with their session
 * numbers, and query, log and time values. Loading the class has a side effect, because the
 * USER_PATH initializer calls setPath, which tries to create directories on disk. Static fields
 * are assigned top to bottom, so every path field must be declared after the fields it joins.
 * Interface codes repeat across modules and identify an operation only together with a module
 * code.
 */
package com.elmevik.TWBase;

import java.io.File;

/*
 * 系统中使用到的常量在这里定义
 */
public class Constants {

    // 系统根路径
    public static String ROOT_PATH = "..";

    /**
     * Directory names joined into the paths below; they must stay above USER_PATH, because setPath
     * runs during static initialization and would otherwise read them while they are still null.
     */
    private static String DATABASE = "db";
    private static String KEY = "key";
    private static String DATA = "data";

    /**
     * Computed once at class load, e.g. "../db" on Unix where File.separator is a slash; assigning
     * ROOT_PATH later does not change it.
     */
    public static String DATABASE_PATH = ROOT_PATH + File.separator + DATABASE;

    private static String CERT = "cert";

    private static String PRIVATEKEY = "privatekey";

    /**
     * Calling setPath here means the first use of Constants may create directories; CERT_PATH and
     * PRIVATEKEY_PATH are built from this value and so rely on it being set first.
     */
    public static String USER_PATH = setPath();
    /**
     * With user.home at /home/u this resolves to /home/u/PKI/cert, and PRIVATEKEY_PATH likewise
     * resolves to /home/u/PKI/privatekey.
     */
    public static final String CERT_PATH = USER_PATH + File.separator + CERT;
    public static final String PRIVATEKEY_PATH = USER_PATH + File.separator + PRIVATEKEY;

    // 创建数据库目录及用户目录下的 key、data 目录，返回用户目录
    private static String setPath() {

        // The user directory is the PKI folder under the Java user.home property, independent of
        // ROOT_PATH.
        String root = System.getProperty("user.home") + File.separator + "PKI";
        try {
            // The database folder, unlike the other two, is relative to ROOT_PATH, which as ".."
            // resolves against the process working directory.
            File file = new File(ROOT_PATH + File.separator + DATABASE);
            // mkdirs is called when the path is missing or exists as something other than a
            // directory; an existing directory is left alone.
            if (!file.exists() || file.exists()
                    && !file.isDirectory()) {
                file.mkdirs();
            }

            // key and data are placed under the home-based root, the same directory this method
            // returns.
            file = new File(root + File.separator + KEY);
            if (!file.exists() || file.exists()
                    && !file.isDirectory()) {
                file.mkdirs();
            }

            file = new File(root + File.separator + DATA);
            if (!file.exists() || file.exists()
                    && !file.isDirectory()) {
                file.mkdirs();
            }

        } catch (Exception e) {

        }
        // Any exception during creation is caught and ignored above, so class loading still
        // completes and this path is returned whether or not the folders exist.
        return root;
    }

    /**
     * Size in bytes of a user id buffer; setUserGroupGeneralId allocates exactly this many.
     */
    public static final int TUserIdLength = 64;

    public static final int KSystemGeneralType = 0;

    // 用户组的通用ID
    public static final TUserId KUserGroupGenralId = setUserGroupGeneralId();

    /**
     * Builds the shared group id from a 64-byte array whose first byte is 0x30 and hands it to a
     * new TUserId; each call makes a new object, while KUserGroupGenralId keeps the one made at
     * class load.
     */
    public static TUserId setUserGroupGeneralId() {
        TUserId aUserId = new TUserId();
        byte[] temp = new byte[TUserIdLength];
        // New Java arrays are zero-filled, so the other 63 bytes stay 0 and only index 0 is set.
        temp[0] = 0x30;
        aUserId.setUserId(temp);
        return aUserId;
    }

    public static final int KMaxRole = 8;

    /**
     * Bit masks to combine with | and test with &: a flags value of 0x11 has both KUserBidingUkey
     * (0x01) and KUserCanUnstall (0x10), since 0x11 & 0x10 = 0x10 is nonzero.
     */
    public static final long KUserBidingUkey = (0x00000001); // bit 0
    public static final long KUserCanUnstall = (0x00000010); // bit 4
    /**
     * 0x10000000 is bit 28, so it never overlaps the two masks above.
     */
    public static final long KUserReserve = (0x10000000);

    // user group type
    public static final int KGroupGeneralType = 0;		// 用户
    public static final int KGroupUngroupedType = 1;	// 未分组
    public static final int KGroupSystemType = 2;		// 系统管理
    public static final int KGroupSecurityType = 3;		// 安全管理
    public static final int KGroupAuditType = 4;		// 审计管理
    public static final int KGroupStaticType = 5;		// 静态主体

    // user type
    public static final int KUserGeneralType = 0;

    /**
     * Same number, 5, as KGroupStaticType, just as KUserGeneralType and KGroupGeneralType are both
     * 0.
     */
    public static final int KUserStaticType = 5;

    // user general role
    public static final int KUserGeneralRole = 0; // 第0位表示一般角色
    // user system common role
    public static final int KUserManagerRole = 1;
    /**
     * Role numbers run 0 to 9, one apart; read as bit positions, as the general role comment
     * states, KUserSecurityRole 3 would map to the mask 1 << 3 = 8.
     */
    public static final int KUserSystemRole = 2; // 即配置管理员
    public static final int KUserSecurityRole = 3; // 安全管理
    public static final int KUserAuditRole = 4;

    // user arbitration role
    public static final int KUserArbitrationRole = 5; // 仲裁管理员
    // user certification role
    public static final int KUserCertificateRole = 6; // 认证管理员

    // user other role
    public static final int KUserOtherRole1 = 7; // 普通管理员
    public static final int KUserOtherRole2 = 8; // 普通账户
    public static final int KUserOtherRole3 = 9; // 普通账户

    /**
     * Larger means higher, High 3 > Middle 2 > Low 1, so priorities order correctly with plain int
     * comparison.
     */
    public static final int KPriorityHigh = 3;
    public static final int KPriorityMiddle = 2;
    public static final int KPriorityLow = 1;

    // define byteType
    public static final byte byteType = 0;
    /**
     * Value type tags 0 to 21 fit in one byte. Scalars take 0 to 9, and each one-dimensional array
     * tag is its scalar tag plus 10, e.g. intType 2 and intArrayType 12; byteArray2Type 20 and
     * charArray2Type 21 follow.
     */
    public static final byte charType = 1;
    public static final byte intType = 2;
    public static final byte shortType = 3;
    public static final byte longType = 4;
    public static final byte floatType = 5;
    public static final byte doubleType = 6;
    public static final byte booleanType = 7;
    public static final byte stringType = 8;
    public static final byte TimestampType = 9;
    public static final byte byteArrayType = 10;
    public static final byte charArrayType = 11;
    public static final byte intArrayType = 12;
    public static final byte shortArrayType = 13;
    public static final byte longArrayType = 14;
    public static final byte floatArrayType = 15;
    public static final byte doubleArrayType = 16;
    public static final byte booleanArrayType = 17;
    public static final byte stringArrayType = 18;
    public static final byte TimestampArrayType = 19;
    public static final byte byteArray2Type = 20;
    public static final byte charArray2Type = 21;

    /**
     * Module codes 0 to 6; the I_ codes below restart for each module, so only a module code and
     * an interface code together pick an operation.
     */
    public static final byte M_GeneralModule = 0;
    public static final byte M_UserManagerModule = 1;
    public static final byte M_UserCertificateModule = 2;
    public static final byte M_LogManagerModule = 3;
    public static final byte M_AuditManagerModule = 4;
    public static final byte M_SubSystemDecriptionModule = 5;
    public static final byte m_UserDeviceBindModuleB = 6;

    /**
     * These four start at 18, the same value as I_GetUserDecription.
     */
    public static final byte Generalinterface = 18;
    public static final byte I_Queryinterface = 19;
    public static final byte Deleteinterface = 20;
    public static final byte I_Modify = 21;

    /**
     * User manager codes run 0 to 18 with no gap, though I_subSysteminitial 17 is declared after
     * I_GetUserDecription 18.
     */
    public static final byte I_initial = 0;
    public static final byte I_CreatUser = 1;

    public static final byte I_GetUserInfo = 2;
    public static final byte I_NumOfUserGroups = 3;
    public static final byte I_QueryAllUserGroups = 4;
    public static final byte I_GetUserGroupByGroupType = 5;
    public static final byte I_NumOfUserByGroups = 6;
    public static final byte I_QueryAllUserOfUserGroup = 7;
    public static final byte I_GetUserGroupInfo = 8;
    public static final byte I_ModifyUserPassword = 9;
    public static final byte I_ModifyUserInfo = 10;
    public static final byte I_DeleteUser = 11;
    public static final byte I_TransferUserToGroup = 12;
    public static final byte I_CreateUserGroup = 13;
    public static final byte I_CreateUserGroupByType = 14;
    public static final byte I_DeleteUserGroup = 15;
    public static final byte I_CreatUserGroupGeneral = 16;
    public static final byte I_GetUserDecription = 18;
    public static final byte I_subSysteminitial = 17;

    // user certificate module
    public static final byte I_CreatCeritificate = 1;

    // 下载用户证书
    public static final byte I_DownloadUserCertificate = 2;

    // log manager module
    public static final byte I_AddLogRecord = 1;
    public static final byte I_ClearLog = 2;
    public static final byte I_QueryLog = 3;

    // audit manager module
    public static final byte I_QueryAudit = 1;
    public static final byte I_ClearAudit = 2;

    // sub system Descrption Module
    public static final byte I_AddSubSystemDescription = 1;
    public static final byte I_DelSubSystemDescription = 2;
    public static final byte I_QuerySubSystemDescription = 3;
    public static final byte I_QueryAllSubSystemDescription = 4;
    public static final byte I_ModifySubSystemDescription = 5;

    /**
     * Six consecutive codes, 1 to 6, following the same per-module numbering as the other
     * sections.
     */
    public static final byte I_AddUserDeviceBind = 1;
    public static final byte I_DelUserDeviceBind = 2;
    public static final byte I_QueryUserDeviceBindByDevice = 3;
    public static final byte I_QueryUserDeviceBindByUserID = 4;
    public static final byte I_QueryAllUserDeviceBind = 5;
    public static final byte I_ModifyUserPin = 6;

    /**
     * Message type names; not every value equals its field name, e.g. CMM_ReturnCertificate holds
     * "CMM_ReturnAddCertificate", so compare with the constant instead of retyping the identifier.
     */
    public static final String BaseMsg = "BaseMsg";
    public static final String Common_ReturnMsg = "Common_ReturnMsg";

    public static final String UMM_AddUserMsg = "UMM_AddUserMsg";
    public static final String UMM_UserInfoMsg = "UMM_UserInfoMsg";
    public static final String UMM_UserGroupInfoMsg = "UMM_UserGroupInfoMsg";
    public static final String UMM_ModifyUserMsg = "UMM_ModifyUserMsg";
    public static final String UMM_ModifyUserPassword = "UMM_ModifyUserPassword";
    public static final String UMM_DeleteUserMsg = "UMM_DeleteUserMsg";
    public static final String UMM_TransferUserToGroupMsg = "UMM_TransferUserToGroupMsg";
    public static final String UMM_AddGroupMsg = "UMM_AddGroupMsg";
    public static final String UMM_DeleteUserGroupMsg = "UMM_DeleteUserGroupMsg";
    public static final String UMM_GetUserInfoMsg = "UMM_GetUserInfoMsg";
    public static final String UMM_GetInfoMsg = "UMM_GetInfoMsg";

    public static final String UMM_ReturnInfoMsg = "UMM_ReturnInfoMsg";
    public static final String UMM_ReturnUserGroupInfo = "UMM_ReturnUserGroupInfo";
    public static final String UMM_ReturnUserInfo = "UMM_ReturnUserInfo";
    public static final String UMM_ReturnUserDecriptionMsg = "UMM_ReturnUserDecription";
    public static final String UMM_GetUserDecriptionMsg = "UMM_GetUserDecription";
    public static final String UMM_subSystemInitial = "UMM_subSystemInitial";
    public static final String UMM_ReturnsubSystemInitial = "UMM_ReturnsubSystemInitial";

    public static final String CMM_DowloadCertificate = "CMM_DowloadCertificate";
    public static final String CMM_AddCertificate = "CMM_AddCertificate";
    public static final String CMM_ReturnCertificate = "CMM_ReturnAddCertificate";

    public static final String LMM_AddLogRecordMsg = "LMM_AddLogRecordMsg";
    public static final String LMM_ClearRecordMsg = "LMM_ClearRecordMsg";
    public static final String LMM_QueryLogRecordMsg = "LMM_QueryLogRecordMsg";
    public static final String LMM_ReturnQueryLogMsg = "LMM_ReturnQueryLogMsg";

    public static final String AMM_QueryAuditMsg = "AMM_QueryAuditMsg";
    public static final String AMM_ClearAuditMsg = "AMM_ClearAuditMsg";
    public static final String AMM_ReturnQueryAudit = "AMM_ReturnQueryAudit";
    public static final String AMM_TransferUserToGroupMsg = "AMM_TransferUserToGroupMsg";

    public static final String SSD_AddSubSystemDescription = "SSD_AddSubSystemDescription";
    public static final String SSD_DelSubSystemDescription = "SSD_DelSubSystemDescription";
    public static final String SSD_QuerySubSystemDescription = "SSD_QuerySubSystemDescription";
    public static final String SSD_ModifySubSystemDescriptionById = "SDD_ModifySubSystemDescriptionById";
    public static final String SSD_SubSystemDecription = "SSD_SubSystemDecription";
    public static final String SSD_QueryAllSubSystemDescription = "SSD_QueryAllSubSystemDescription";

    public static final String UDB_AddUserDeviceBind = "UDB_AddUserDeviceBind";
    public static final String UDB_DelUserDeviceBind = "UDB_DelUserDeviceBind";
    public static final String UDB_QueryUserDeviceBindByUserID = "UDB_QueryUserDeviceBindByUserID";
    public static final String UDB_QueryUserDeviceBindByDevice = "UDB_QueryUserDeviceBindByDevice";
    public static final String UDB_ModifyUserPin = "UDB_ModifyUserPin";
    public static final String UDB_UserDeviceBind = "UDB_UserDeviceBind";
    public static final String UDB_QueryAllUserDeviceBind = "UDB_QueryAllUserDeviceBind";

    public static final byte bytSpecialTagGeneral = 0x00;// 标签号 - 通用

    /**
     * Session numbers matched by suffix to the message names above; values repeat, e.g. 0x01 for
     * Common_ReturnMsg and UMM_DeleteUserMsg, so a number alone does not name a message.
     */
    public static final int SessionNum_BaseMsg = 0x00;
    public static final int SessionNum_Common_ReturnMsg = 0x01;

    public static final int SessionNum_UMM_AddUserMsg = 0x10;
    public static final int SessionNum_UMM_UserInfoMsg = 0x10;
    public static final int SessionNum_UMM_UserGroupInfoMsg = 0x09;
    public static final int SessionNum_UMM_ModifyUserMsg = 0x0a;
    public static final int SessionNum_UMM_ModifyUserPassword = 0x03;

    public static final int SessionNum_UMM_DeleteUserMsg = 0x01;
    public static final int SessionNum_UMM_TransferUserToGroupMsg = 0x03;
    public static final int SessionNum_UMM_AddGroupMsg = 0x09;
    public static final int SessionNum_UMM_DeleteUserGroupMsg = 0x01;
    public static final int SessionNum_UMM_GetUserInfoMsg = 0x01;
    public static final int SessionNum_UMM_GetInfoMsg = 0x03;
    public static final int SessionNum_UMM_ReturnInfoMsg = 0x01;
    public static final int SessionNum_UMM_GetUserDecriptionMsg = 0x01;
    public static final int SessionNum_UMM_ReturnUserDecriptionMsg = 0x02;
    public static final int SessionNum_UMM_subSystemInitial = 0x02;
    public static final int SessionNum_UMM_ReturnsubSystemInitial = 0x01;

    public static final int SessionNum_CMM_AddCertificate = 0x03;
    public static final int SessionNum_CMM_ReturnCertificate = 0x03;
    public static final int SessionNum_CMM_DowloadCertificate = 0x02;

    public static final int SessionNum_LMM_AddLogRecordMsg = 0x08;
    public static final int SessionNum_LMM_ClearRecordMsg = 0x01;
    public static final int SessionNum_LMM_QueryLogRecordMsg = 0x09;
    public static final int SessionNum_LMM_ReturnQueryLogMsg = 0x08;

    public static final int SessionNum_AMM_QueryAuditMsg = 0x08;
    public static final int SessionNum_AMM_ClearAuditMsg = 0x05;
    public static final int SessionNum_AMM_ReturnQueryAudit = 0x01;

    /**
     * From here the numbers run without gaps from 0x14 (20) to 0x20 (32), one per message.
     */
    public static final int SessionNum_SSD_AddSubSystemDescription = 0x14;
    public static final int SessionNum_SSD_DelSubSystemDescription = 0x15;
    public static final int SessionNum_SSD_QuerySubSystemDescription = 0x16;
    public static final int SessionNum_SSD_ModifySubSystemDescriptionById = 0x17;
    public static final int SessionNum_SSD_SubSystemDecription = 0x18;
    public static final int SessionNum_SSD_QueryAllSubSystemDescription = 0x19;

    public static final int SessionNum_UDB_AddUserDeviceBind = 0x1a;
    public static final int SessionNum_UDB_DelUserDeviceBind = 0x1b;
    public static final int SessionNum_UDB_QueryUserDeviceBindByUserID = 0x1c;
    public static final int SessionNum_UDB_QueryUserDeviceBindByDevice = 0x1d;
    public static final int SessionNum_UDB_QueryAllUserDeviceBind = 0x1e;
    public static final int SessionNum_UDB_ModifyUserPin = 0x1f;
    public static final int SessionNum_UDB_UserDeviceBind = 0x20;

    /**
     * 0 is the waiting state, so an int field left at Java's default of 0 reads as State_Wait.
     */
    public static final int State_Wait = 0;
    public static final int State_No = 1;
    public static final int State_Yes = 2;

    /**
     * Query selectors use 1001 to 1007 and log categories use 2001 to 2003; being in separate
     * thousand ranges, the two sets cannot collide.
     */
    public static final int QueryAllUserInfos = 1001;

    public static final int QueryAllGroupInfos = 1002;

    public static final int QueryAllRelations = 1003;

    public static final int QueryAllSystemsDecription = 1004;

    public static final int QueryAllUserMAC = 1005;

    public static final int ModifyPassword = 1006;

    public static final int InitSubSystem = 1007;

    public static final int Systemadmloginfo = 2001;
    public static final int Securityadmloginfo = 2002;
    public static final int Auditadmloginfo = 2003;

    /**
     * Milliseconds per day, 1000 * 60 * 60 * 24 = 86,400,000 as an int. Multiplying by 25 or more
     * days in int arithmetic overflows (25 * 86,400,000 = 2,160,000,000 > 2,147,483,647), so widen
     * first, e.g. 30L * OneDay.
     */
    public static final int OneDay = 1000 * 60 * 60 * 24;

}
