/*
 * Describes a query over configuration records as optional criteria: config id, system type, user
 * ids, main type, sub type, a modification time range and a skip/count window. Each criterion has
 * a flag saying whether it applies. Each setter stores its value and switches its flag on, and no
 * method switches one off again. Externlize and Internalize move every flag and value through a
 * TLV stream in one fixed order, writing the values even for criteria that are off.
 */
package com.elmevik.BaseConfig;

import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.util.Vector;

/**
 * 配置信息文件
 *
 */
public class ConfigFilter {
	private int                      iUsingConfigId;          //是否按配置的ID筛选
	private String                   strConfigId;               //原则配置的唯一标示id号，默认值为空串
	private int                      iUsingSystemType;        //是否按照配置系统类型进行筛选
	private int                      iSystemType;             //按系统类型进行筛选
	private int                      iUsingUserId;            //是否按照用户进行筛选
	private Vector<TUserId>          userIdVec;               //需要筛的用户数组
	private int                      iUsingMainConfigType;    //是否按照主配置类型进行筛选
	private int                      iMainConfigType;         //按照主配置类型进行筛选
	private int                      iUsingSubConfigType;     //是否按照子配置类型进行筛选
	private int                      iSubConfigType;          //按照子配置类型进行筛选
	private int                      iUsingOperatorTime;      //是否按照修改时间进行筛选
	private long                     lBeginOperatorTime;      //修改的开始时间
	private long                     lEndOperatorTime;        //修改的结束时间
	private int                      iUsingNum;               //是否使用查询指定的个数
	private int                      iSkipNum;                //跳过查询中的前面条，在iUsingNum启用的情况下才起作用
	private int                      iNum;                    //要查询的记录的条数
	
	/**
	 * Flag values for the iUsing fields; iUsingUserId differs and holds a count of user ids
	 * instead.
	 */
	public static final int NO_USING =  0;
	public static final int USING     = 1;
	
	public ConfigFilter(){
		iUsingConfigId       = NO_USING;
		strConfigId            = "";
		iUsingSystemType     = NO_USING;
		iSystemType          = 0;
		// A count of zero, the same value as NO_USING: no user ids.
		iUsingUserId         = 0;
		userIdVec            = new Vector<TUserId>();
		iUsingMainConfigType = NO_USING;      
		iMainConfigType      = 0;
		iUsingSubConfigType  = NO_USING;
		iSubConfigType       = 0;
		iUsingOperatorTime   = NO_USING;
		lBeginOperatorTime   = 0;
		lEndOperatorTime     = 0;
		iUsingNum            = NO_USING;
		iSkipNum             = 0;
		iNum                 = 0; 
	}
	
	/**
	 * A null source leaves every field at its Java default, including null strConfigId and
	 * userIdVec, which differs from the no-argument constructor.
	 */
	public ConfigFilter(ConfigFilter configFilter){
		if(configFilter != null){
			iUsingConfigId       = configFilter.iUsingConfigId;
			strConfigId            = configFilter.strConfigId;
			iUsingSystemType     = configFilter.iUsingSystemType;
			iSystemType          = configFilter.iSystemType;
			iUsingUserId         = configFilter.iUsingUserId;
			// The user id list is copied into a new Vector, so adding to either filter's list does
			// not affect the other, though the TUserId elements themselves are shared.
			userIdVec            = new Vector<TUserId>();
			userIdVec.addAll(configFilter.getUserIdVec());
			iUsingMainConfigType = configFilter.iUsingMainConfigType;      
			iMainConfigType      = configFilter.iMainConfigType;
			iUsingSubConfigType  = configFilter.iUsingSubConfigType;
			iSubConfigType       = configFilter.iSubConfigType;
			iUsingOperatorTime   = configFilter.iUsingOperatorTime;
			lBeginOperatorTime   = configFilter.lBeginOperatorTime;
			lEndOperatorTime     = configFilter.lEndOperatorTime;
			iUsingNum            = configFilter.iUsingNum;
			iSkipNum             = configFilter.iSkipNum;
			iNum                 = configFilter.iNum;
		}
	}
	
	
	public int getUsingConfigId() {
		return iUsingConfigId;
	}

	public String getConfigId(){
		return strConfigId;
	}
	/**
	 * 设置配置的UUID号
	 * @param strConfigId String 注意如果传入的值是null，则不对iUsingConfigId进行修改
	 */
	public void setConfigId(String strConfigId) {
		if(strConfigId != null){
			this.iUsingConfigId = USING;
			this.strConfigId = strConfigId;
		}
	}

	public int getUsingSystemType() {
		return iUsingSystemType;
	}

	public int getSystemType() {
		return iSystemType;
	}
	
	public void setSystemType(int iSystemType) {
		this.iUsingSystemType = USING;
		this.iSystemType = iSystemType;
	}

	public int getUsingUserId() {
		return iUsingUserId;
	}
	
	/**
	 * 传入userid的数组，数组的长度作为iUsingUserId
	 * @param userIdVec
	 */
	public void setUserIdVec(Vector<TUserId> userIdVec){
		if(userIdVec != null){
			// The flag becomes the vector's size, so an empty vector leaves user filtering off at
			// 0. The caller's vector is kept, not copied, and Externlize writes exactly this many
			// entries, so the vector must not shrink afterwards.
			this.iUsingUserId = userIdVec.size();
			this.userIdVec = userIdVec;
		}
	}
	
	public Vector<TUserId> getUserIdVec(){
		return userIdVec;
	}

	public int getUsingMainConfigType() {
		return iUsingMainConfigType;
	}           
	public int getMainConfigType() {
		return iMainConfigType;
	}
	public void setMainConfigType(int iMainConfigType) {
		this.iUsingMainConfigType = USING;
		this.iMainConfigType = iMainConfigType;
	}

	public int getUsingSubConfigType() {
		return iUsingSubConfigType;
	}
	
	public int getSubConfigType() {
		return iSubConfigType;
	}
	
	public void setSubConfigType(int iSubConfigType) {
		this.iUsingSubConfigType = USING;
		this.iSubConfigType = iSubConfigType;
	}

	public int getUsingOperatorTime() {
		return iUsingOperatorTime;
	}
	
	public long getBeginOperatorTime(){
		return lBeginOperatorTime;
	}
	
	public long getEndOperatorTime(){
		return lEndOperatorTime;
	}
	/**
	 * Turns on the time-range criterion with both bounds stored as given; no order between them is
	 * enforced here.
	 */
	public void  setUploadTime(long lBeginOperatorTime,long lEndOperatorTime){
		this.iUsingOperatorTime = USING;
		this.lBeginOperatorTime = lBeginOperatorTime;
		this.lEndOperatorTime = lEndOperatorTime;
	}

	
	public int getUsingNum(){
		return iUsingNum;
	}
	public int getNum(){
		return iNum;
	}
	public int getSkipNum(){
		return iSkipNum;
	}
	
	
	/**
	 * 默认是不使用的
	 * @param skipNum  跳过的个数
	 * @param iNum  这次取的个数
	 */
	public void setSkipNumAndNum(int skipNum,int iNum){
		// With skipNum 20 and iNum 10, the window skips twenty records and takes the next ten.
		this.iUsingNum = USING;
		this.iSkipNum = skipNum;
		this.iNum = iNum;
	}
	
	//序列化
	public void Externlize(TLV tlv)throws Exception{
		// Values are written even when their flag is off, keeping the layout fixed; Internalize
		// reads the same fields in this order.
		tlv.WriteInt32TLV(iUsingConfigId);
		tlv.WriteUnicodeTLV(strConfigId,strConfigId.length());
		tlv.WriteInt32TLV(iUsingSystemType);
		tlv.WriteInt32TLV(iSystemType);
		tlv.WriteInt32TLV(iUsingUserId);
		// One TUserId record per counted id follows the count, read from the stored vector by
		// index.
		for(int i = 0;i < iUsingUserId;i ++){
			userIdVec.get(i).Externalize(tlv);
		}
		tlv.WriteInt32TLV(iUsingMainConfigType);
		tlv.WriteInt32TLV(iMainConfigType);
		tlv.WriteInt32TLV(iUsingSubConfigType);
		tlv.WriteInt32TLV(iSubConfigType);
		tlv.WriteInt32TLV(iUsingOperatorTime);
		tlv.WriteInt64TLV(lBeginOperatorTime);
		tlv.WriteInt64TLV(lEndOperatorTime);
		tlv.WriteInt32TLV(iUsingNum);
		tlv.WriteInt32TLV(iSkipNum);
		tlv.WriteInt32TLV(iNum);
	}
	
	//反序列化
	public void Internalize(TLV tlv)throws Exception{
		iUsingConfigId = tlv.ReadInt32TLV();
		strConfigId = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iUsingSystemType = tlv.ReadInt32TLV();
		iSystemType = tlv.ReadInt32TLV();
		iUsingUserId = tlv.ReadInt32TLV();
		// Replaces any earlier list with the ids read, so userIdVec's size matches iUsingUserId
		// afterwards.
		userIdVec = new Vector<TUserId>();                              //用户身份数组的数据文件
		for(int i = 0;i < iUsingUserId;i ++){
			TUserId tempUserId = new TUserId();
			tempUserId.Internalize(tlv);
			userIdVec.add(tempUserId);                                             //根据用户身份来添加进去
		}
		iUsingMainConfigType = tlv.ReadInt32TLV();
		iMainConfigType = tlv.ReadInt32TLV();
		iUsingSubConfigType = tlv.ReadInt32TLV();
		iSubConfigType = tlv.ReadInt32TLV();
		iUsingOperatorTime = tlv.ReadInt32TLV();
		lBeginOperatorTime = tlv.ReadInt64TLV();
		lEndOperatorTime = tlv.ReadInt64TLV();
		iUsingNum = tlv.ReadInt32TLV();
		iSkipNum = tlv.ReadInt32TLV();
		iNum = tlv.ReadInt32TLV();
	}
}
