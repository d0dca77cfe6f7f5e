/*
 * Holds one configuration record (an id, a name, system, main and sub type numbers, a non-overlap
 * flag, a last-modified time and a byte payload) and moves it between three forms. It is read from
 * a ConfigInfo by one constructor and written back by fillOneConfig. It goes to and from a TLV
 * stream through Externlize and Internalize, which must handle the fields in the same order. It
 * can also be duplicated by the copy constructor. Equality and hashing use only the id, so
 * collections treat two records with the same id as one entry.
 */
package com.elmevik.BaseConfig;

import com.elmevik.TWBase.KSystemType;
import com.elmevik.tlv1_2.TLV;

import java.util.Vector;

// 配置信息类
public class BaseConfigObject implements IBaseConfigTypeInterface{
	/**
	 * Identity used by equals, hashCode and the id lookups in BaseUserProfileObject; empty by
	 * default.
	 */
	private String        iId             ;                                           //配置唯一标识
	private String        configName      ;                                           //配置名称
	private int           iSystemType     ;                                           //系统类别
	private int           iMainType       ;                                           //主类型
	private int           iSubType        ;                                           //子类型
	private int           iNonOverlap     ;                                           //是否自动重叠，0可以重叠，1不可以重叠
	private long          lOperatorTime   ;                                           //配置最后修改时的时间
	/**
	 * Starts as an empty array so getILength and Externlize can read its length; setIData and the
	 * ConfigInfo constructor replace the reference as given.
	 */
	private byte[]        iData           ;                                           //配置内容，根据主类型，可选项目需要进行一次序列化
	
	public BaseConfigObject(){
		iId             = "";
		configName      = "";                                                            //配置名称
		iSystemType     = 0;
		iMainType       = 0;
		iSubType        = 0;
		iNonOverlap     = 0;
		lOperatorTime   = 0;
		iData           = new byte[0];
	}
	
	public BaseConfigObject(BaseConfigObject baseConfigObject){
		iId             = baseConfigObject.getConfigId()      ;                                           //配置唯一标识
		configName      = baseConfigObject.getConfigName()    ;                                           //配置名称
		iSystemType     = baseConfigObject.getISystemType()   ;                                           //系统类别
		iMainType       = baseConfigObject.getMainType()      ;                                           //主类型
		iSubType        = baseConfigObject.getSubType()       ;                                           //子类型
		iNonOverlap     = baseConfigObject.getNonOverlap()    ;                                           //是否自动重叠，0可以重叠，1不可以重叠
		lOperatorTime   = baseConfigObject.getLOperatorTime() ;                                           //配置最后修改时的时间
		// A fresh array of the source's length is filled byte by byte below, so the copy does not
		// share its payload with the source; the other fields are strings and primitives, so plain
		// assignment is enough.
		iData           = new byte[baseConfigObject.getILength()] ;                                           //配置内容，根据主类型，可选项目需要进行一次序列化
		
		byte []tmp      = baseConfigObject.getIData();
		for(int i = 0;i < iData.length;i ++){
			iData[i]      = tmp[i];
		}
	} 
	
	/**
	 * 根据ConfigInfo来构造BaseConfigObject
	 * @param config
	 */
	public BaseConfigObject(ConfigInfo config) {
		iId             = config.getConfigUUID()            ;                                           //配置唯一标识
		configName      = config.getConfigName()            ;                                           //配置名称
		iSystemType     = config.getSystemType()            ;                                           //系统类别
		iMainType       = config.getMainConfigType()        ;                                           //主类型
		iSubType        = config.getSubConfigType()         ;                                           //子类型
		iNonOverlap     = config.getNonOverlap()            ;                                           //是否自动重叠，0可以重叠，1不可以重叠
		lOperatorTime   = config.getOperatorTime()          ;                                           //配置最后修改时的时间
		// Takes the array reference ConfigInfo returns, without copying it here.
		iData           = config.getConfigData()            ;                                           //配置内容，根据主类型，可选项目需要进行一次序列化
	}

	
	/**
	 * Takes only the three type numbers from any implementation; the system type is kept as its
	 * GetNum value so getSystemType can rebuild it.
	 */
	public void setBaseType(IBaseConfigTypeInterface type){
		this.iSystemType = type.getSystemType().GetNum();                           //系统类型
		this.iMainType   = type.getProfileType();                                   //针对不同系统的主类型
		this.iSubType    = type.getProfileSubType();                                //针对不同系统的子类型
	}
	
	public void setAttribute(IBaseConfigAttributeInterface attribute){
		this.iNonOverlap = attribute.getIsNonOverlap();                             //是否可以重叠   0可以 1不可以
	}
	
	
	
	public int getISystemType() {
		return iSystemType;
	}

	public void setISystemType(int systemType) {
		iSystemType = systemType;
	}

	public String getConfigId() {
		return iId;
	}
	
	public void setConfigId(String id){
		this.iId = id;
	}
	
	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public String getConfigName() {
		return configName;
	}

	public int getMainType() {
		return iMainType;
	}
	
	public void setMainType(int mainType){
		iMainType = mainType;
	}
	
	public int getSubType() {
		return iSubType;
	}
	
	public void setSubType(int subType) {
		this.iSubType = subType;
	}
	
	public void setNonOverlap(int iNonOverlap) {
		this.iNonOverlap = iNonOverlap;
	}

	public int getNonOverlap() {
		return iNonOverlap;
	}
	
	public int getILength(){
		return iData.length;
	}
	
	public byte[] getIData(){
		return iData;
	}
	
	public void setIData(byte[] data){
		this.iData = data;
	}

	public long getLOperatorTime() {
		return lOperatorTime;
	}

	public void setLOperatorTime(long operatorTime) {
		this.lOperatorTime = operatorTime;
	}
	
	//实现IBaseConfigTypeInterface
	@Override
	public int getProfileType() {
		return getMainType();
	}

	@Override
	public KSystemType getSystemType() {
		// Rebuilds the KSystemType from the stored number on every call.
		return KSystemType.GetInstance(getISystemType());
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//这个函数仅仅限于T规范的底层库调用，外部系统开发者不要调用
	//向ConfigInfo填充数据
	public ConfigInfo fillOneConfig(ConfigInfo config) {
		// Copies each field into the caller's ConfigInfo and returns that same object; the payload
		// array reference is passed through as is.
		config.setConfigUUID(this.getConfigId());                                     //UUID标识
		config.setConfigName(this.getConfigName());                                   //配置名称
		config.setSystemType(this.getISystemType());                                  //系统类型
		config.setMainConfigType(this.getMainType());                                 //针对不同系统的主类型
		config.setSubConfigType(this.getSubType());                                   //针对不同系统的子类型
		config.setNonOverlap(this.getNonOverlap());                                   //是否不自动重叠的选项
		config.setConfigData(this.getIData());                                        //填充数据
		config.setOperatorTime(this.getLOperatorTime());                              //修改时间
		return config;
	}
	
	//////序列化成TLV
	public void Externlize(TLV tlv) throws Exception{
		// The order of these writes is the wire layout, and Internalize reads the same fields in
		// the same order, so a change must be made in both; strings carry their char count as
		// length.
		tlv.WriteUnicodeTLV(iId,iId.length());
		tlv.WriteUnicodeTLV(configName,configName.length());
		tlv.WriteInt32TLV(iSystemType);
		tlv.WriteInt32TLV(iMainType);
		tlv.WriteInt32TLV(iSubType);
		tlv.WriteInt32TLV(iNonOverlap);
		tlv.WriteInt64TLV(lOperatorTime);
		
		// The payload length is always written, but the bytes only when it is positive, so an
		// empty payload costs one int32 and no array record.
		tlv.WriteInt32TLV(iData.length);                                             //data的长度
		if(iData.length > 0){
			tlv.WriteUscArrayTLV(iData,iData.length);                                //写入数据内容
		}
	}
	
	//反序列化
	public void Internalize(TLV tlv) throws Exception{
		// Each string is preceded by a length record, which is read first and passed to
		// ReadUnicodeTLV.
		iId = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		configName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iSystemType = tlv.ReadInt32TLV();
		iMainType = tlv.ReadInt32TLV();
		iSubType = tlv.ReadInt32TLV();
		iNonOverlap = tlv.ReadInt32TLV();
		lOperatorTime = tlv.ReadInt64TLV();
		
		int dataLength = tlv.ReadInt32TLV();                                               //获取数据长度
		// Mirrors Externlize: an array record, itself prefixed by a length record, is read only
		// when the written payload length is positive.
		if(dataLength > 0){
			iData = tlv.ReadUscArrayTLV(tlv.ReadLengthTLV());                             //读取数据
		}
	}

	@Override
	public int getProfileSubType() {
		return iSubType;
	}
	
	@Override
	public boolean equals(Object obj){
		// Only the id is compared; name, types, time and payload are ignored, matching hashCode
		// below.
		if(!(obj instanceof BaseConfigObject)){
			return false;
		}
		BaseConfigObject tempObject = (BaseConfigObject)obj;
		if( tempObject.getConfigId().equals(getConfigId()) ){
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode(){
		// Hashes the one field equals compares, so equal records land in the same bucket.
		return getConfigId().hashCode();
	}
	
	/**
	 * 按名字进行升序排序
	 * @param configVec
	 * @return
	 */
	public static Vector<BaseConfigObject> SortByConfigName(Vector<BaseConfigObject> configVec){
		// Insertion sort into a new vector: each record goes before the first placed record whose
		// name compares greater, otherwise at the end, so equal names keep their input order and
		// null entries are dropped. Example: names b, a, b2 give [b], then a goes before b giving
		// [a, b], then b2 compares greater than both and is appended, giving [a, b, b2]. The input
		// is not changed and the result holds the same objects, not copies.
		Vector<BaseConfigObject> sortConfigVec = new Vector<BaseConfigObject>();
		for(int i = 0;i < configVec.size();i ++){
			BaseConfigObject newObject = configVec.get(i);
			if(newObject != null){							//如果配置不为空
				boolean isEnd = true;						//加入列尾
				for(int j = 0;j < sortConfigVec.size();j ++){
					BaseConfigObject cmpObject = sortConfigVec.get(j);
					if(newObject.getConfigName().compareTo( cmpObject.getConfigName() ) < 0){
						sortConfigVec.add(j, newObject);     //加入合适的位置
						isEnd = false;
						break;
					}
				}
				if(isEnd){
					sortConfigVec.add(newObject);
				}
			}
		}
		return sortConfigVec;
	}
}
