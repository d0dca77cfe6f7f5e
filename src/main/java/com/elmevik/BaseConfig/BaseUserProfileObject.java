/*
 * Holds one user's profile (system type, user id, user name and identity flag) with an ordered
 * list of configuration records, and converts it to and from ProfileInfo and a TLV stream. The
 * list lives in a Vector with a separate count iNum. Every add, remove, replace and clear updates
 * both, and getIConfigObject, fillToProfile and Externlize walk iNum entries, so the two must stay
 * equal. Records are found or removed by config id or by a system/main/sub type triple. Some
 * methods hand out copied records, while the sorted view shares them.
 */
package com.elmevik.BaseConfig;

import com.elmevik.TWBase.IBaseSystemType;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.TUserId;
import com.elmevik.tlv1_2.TLV;

import java.util.Vector;

/**
 * 配置信息文件
 *
 */
public class BaseUserProfileObject implements IBaseSystemType{
	private int                iSystemType = 0;                                      //系统类型
	/**
	 * Must equal iConfigObject.size(); it sizes the arrays built by getIConfigObject and
	 * fillToProfile and is the record count written by Externlize.
	 */
	private int                iNum = 0;                                             //信息的条数
	private TUserId            iUserId = new TUserId();                              //用户标识信息
	private String             userName = "";                                        //用户名
	private int                iUserIdentityFlag = 0;                                //用户身份
	private  Vector<BaseConfigObject> iConfigObject = new Vector<BaseConfigObject>(); //基本配置信息
	
	/**
	 * Each ConfigInfo is wrapped in a new BaseConfigObject and added through addIConfigObject so
	 * iNum counts it; the identity flag stays 0, and a null profile leaves every field at its
	 * empty default.
	 */
	public BaseUserProfileObject(ProfileInfo profile) {
		if(profile == null){
			iNum = 0;
			iUserId = new TUserId();
			userName = "";
			iUserIdentityFlag = 0;
			iConfigObject = new Vector<BaseConfigObject>();
			return;
		}
		setISystemType(profile.getSystemType());
		setIUserId(profile.getUserId());
		setUserName(profile.getUserName());
		
		ConfigInfo[] configs = profile.getConfigInfos();
		if( (configs == null) || (configs.length <= 0) ){                             //如果没有配置信息
			return;
		}
		iConfigObject = new Vector<BaseConfigObject>();
		for(int i = 0;i < configs.length;i ++){
			BaseConfigObject	tempConfigObject = new BaseConfigObject(configs[i]);
			addIConfigObject(tempConfigObject);
		}
	}
	
	/**
	 * Each record is duplicated with the BaseConfigObject copy constructor, so payloads are not
	 * shared, but the TUserId object is assigned by reference and is shared with the source.
	 */
	public BaseUserProfileObject(BaseUserProfileObject profile) {
		if(profile == null){
			iNum = 0;
			iUserId = new TUserId();
			userName = "";
			iUserIdentityFlag = 0;
			iConfigObject = new Vector<BaseConfigObject>();
			return;
		}
		setISystemType(profile.getISystemType());
		setIUserId(profile.getIUserId());
		setUserName(profile.getUserName());
		setUserIdentityFlag(profile.getUserIdentityFlag());
		BaseConfigObject[] configs = profile.getIConfigObject();
		if( (configs == null) || (configs.length <= 0) ){                             //如果没有配置信息
			return;
		}
		iConfigObject = new Vector<BaseConfigObject>();
		for(int i = 0;i < configs.length;i ++){
			BaseConfigObject	tempConfigObject = new BaseConfigObject(configs[i]);
			addIConfigObject(tempConfigObject);
		}
	}
	
	public BaseUserProfileObject() {
		iNum            = 0;
		iUserId         = new TUserId();
		userName        = "";
		iUserIdentityFlag = 0;
		iConfigObject   = new Vector<BaseConfigObject>();
	}
	
	public int getISystemType() {
		return iSystemType;
	}

	public void setISystemType(int systemType) {
		iSystemType = systemType;
	}

	public int getINum() {
		return iNum;
	}

	public  TUserId getIUserId() {
		return iUserId;
	}
	
	public void setIUserId(TUserId userId) {
		iUserId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserIdentityFlag(int iUserIdentityFlag) {
		this.iUserIdentityFlag = iUserIdentityFlag;
	}

	public int getUserIdentityFlag() {
		return iUserIdentityFlag;
	}

	public BaseConfigObject[] getIConfigObject() {
		// A fresh array of iNum slots holding the list's own record objects: replacing a slot does
		// not affect this profile, but changing a record does.
		BaseConfigObject[] rltBaseConfigObjects = new BaseConfigObject[iNum];
		for(int i = 0;i < rltBaseConfigObjects.length;i ++){
			BaseConfigObject configObject = iConfigObject.get(i);
			rltBaseConfigObjects[i] = configObject;
		}
		return rltBaseConfigObjects;
	}
	
	public void addIConfigObject(BaseConfigObject iBaseConfigObject){
		iNum ++;
		iConfigObject.add(iBaseConfigObject);
	}
	
	public void addIConfigObject(Vector<BaseConfigObject> iBaseConfigObjects){
		if(iBaseConfigObjects == null){
			return ;
		}
		for(int i = 0;i < iBaseConfigObjects.size();i ++){
			addIConfigObject(iBaseConfigObjects.get(i));
		}
	}
	
	public void addIConfigObject(BaseConfigObject[] iBaseConfigObjects){
		if(iBaseConfigObjects == null){
			return ;
		}
		for(int i = 0;i < iBaseConfigObjects.length;i ++){
			addIConfigObject(iBaseConfigObjects[i]);
		}
	}
	
	/**
	 * 根据配置id来删除，因为有些UI不是与数据模型直接对应起来的，他们反馈的是id号 id号唯一
	 * @param ids String[]根据配置的id来删除
	 * @return 删除成功的个数
	 */
	public int removeConfigObjectByConfigID(String[] ids){
		// Each id removes at most its first matching record, so the total is below ids.length when
		// an id is missing; a repeated id removes one more record with that id each time it
		// appears.
		int removeCount = 0;
		for(int i = 0;i < ids.length;i ++){
			removeCount += removeConfigObjectByConfigID(ids[i]);
		}
		return removeCount;
	}
	
	/**
	 * 根据ConfigId 来删除指定的数据
	 * @param id String 配置信息的唯一标示
	 * @return 删除成功的个数
	 */
	public int removeConfigObjectByConfigID(String id){
		int removeCount = 0;
		int pos = fineCofigObjectByConfigID(id);
		if(pos != -1){    // 找到了
			if(removeConfigObjectByIndex(pos)){
				removeCount ++;
			}
		}
		return removeCount;
	}
	
	
	public boolean removeConfigObjectByIndex(int  pos){
		// Checked against iNum, so an out-of-range index gives false instead of letting
		// Vector.remove throw.
		if(pos < 0 || pos >= iNum){
			return false;
		}
		iNum --;
		iConfigObject.remove(pos);
		return true;
	}
	
	/**
	 * 根据系统类型，主类型和子类型，删除指定类型的配置信息
	 * @param type IBaseConfigTypeInterface 具体由那个类实现不管
	 * @return
	 */
	public boolean removeConfigObjectsByConfigType(IBaseConfigTypeInterface  type){
		// Walks from the end so removing index i does not shift records still to be visited; a
		// record goes only when system, main and sub type all match, and true is returned either
		// way.
		for(int i = iConfigObject.size() -1;i >= 0;i --){
			BaseConfigObject tempconfig = iConfigObject.get(i);
			if(    tempconfig.getProfileType() == type.getProfileType()
				&& tempconfig.getSystemType() == type.getSystemType()
				&& tempconfig.getProfileSubType() == type.getProfileSubType()
				){    // 找到了,删除他
				removeConfigObjectByIndex(i);
			}
		}
		return true;
	}
	
	public void clearAllConfigObjects(){
		iConfigObject.clear();
		iNum = 0;
	}
	
	/**
	 * 根据配置的ID号在成员iConfigObject中进行查找
	 * @return > = 0// 找到了，数据在成员的pos号的位置
	 * -1 //没找到
	 */
	public int fineCofigObjectByConfigID(String id){
		if(iConfigObject == null){
			return -1;
		}
		int num = iConfigObject.size();
		int pos = -1;
		// Returns the index of the first record whose id equals the argument, or -1; it stays
		// valid for the index-based remove and replace only until the list changes.
		for(int i = 0;i < num;i ++){
			BaseConfigObject baseConfig = iConfigObject.get(i);
			if(baseConfig.getConfigId().equals(id)){  // 找到了
				pos = i;
				break;
			}
		}
		return pos;
	}
	
	/**
	 * 利用一个新的配置信息来代替旧的配置信息,旧的配置信息需要给出一个pos
	 * @param newConfigObject BaseConfigObject 新的配置信息 如果为空则删除旧的配置信息
	 * @param pos 旧的配置信息在数组中的位置
	 * @return 成功\ 失败
	 */
	public boolean replaceConfigObjectWithNewConfig(BaseConfigObject newConfigObject,int pos){
		if(pos < 0 || pos >= iNum){
			return false;
		}
		// Removing first and inserting at the same index keeps later records in place; with a null
		// new record this is a plain removal and iNum ends one lower.
		iConfigObject.remove(pos);
		iNum --;
		if(newConfigObject != null){
			iConfigObject.add(pos, newConfigObject);
			iNum ++;
		}
		return true;
	}
	
	/**
	 * 用于TW底层数据的填充,将此类的信息填充进profile中
	 * @param profile
	 * @return
	 */
	public ProfileInfo fillToProfile(ProfileInfo profile){
		profile.setSystemType(getISystemType());
		profile.setUserId(getIUserId());
		profile.setUserName(getUserName() );
		if(iConfigObject != null){
			// Each record fills a new ConfigInfo through fillOneConfig; the identity flag is not
			// written to the profile.
			ConfigInfo[] configs = new ConfigInfo[iNum];
			for(int i = 0;i < iNum;i ++){
				ConfigInfo tempconfig = new ConfigInfo();
				BaseConfigObject baseConfig = iConfigObject.get(i);
				configs[i] = baseConfig.fillOneConfig(tempconfig);
			}
			profile.setConfigInfos(configs);
			return profile;
		}
		return profile;
	}
	
	/**
	 * 根据IBaseSystemType包含的类型来筛选出指定的信息，并且返回信息的一个拷贝，并非是引用 
	 * @param type IBaseConfigTypeInterface
	 * @return
	 */
	public Vector<BaseConfigObject>  getNewConfigInstancesByType(IBaseConfigTypeInterface type){
		Vector<BaseConfigObject>  rltconfigsVector = new Vector<BaseConfigObject>();
		for(int i = 0;i < iConfigObject.size();i ++){
			// Matches on main and sub type only, without the system type; each match is copied, so
			// callers can change the results without touching this profile.
			if(           iConfigObject.get(i).getMainType() == type.getProfileType()     //类型是一样的
			           && iConfigObject.get(i).getSubType() == type.getProfileSubType()
			){
				BaseConfigObject tempBaseConfigObject = new BaseConfigObject(iConfigObject.get(i));
				rltconfigsVector.add(tempBaseConfigObject);
			}
		}
		return rltconfigsVector;
	}
	
	/**
	 * 获取配置文件BaseConfigObject中有几种类型的配置信息
	 * @param configs
	 * @return
	 */
	public static Vector<IBaseConfigTypeInterface> getConfigTypeCount(Vector<BaseConfigObject> configs){
		if(configs == null){
			return null;
		}
		// Keeps the first record seen for each distinct system/main/sub triple; the vector's size
		// is the number of types. Example: records typed (1,2,3), (1,2,3), (1,2,4) yield the first
		// and third records, size 2. A null input gives null, not an empty vector.
		Vector<IBaseConfigTypeInterface> configtypeVector = new Vector<IBaseConfigTypeInterface>();
		for(int i = 0;i < configs.size();i ++){
			IBaseConfigTypeInterface configObject                                         //这个是我们要查找的
				= configs.get(i);
			int j = 0;
			for(j = 0;j < configtypeVector.size();j ++){
				IBaseConfigTypeInterface type = configtypeVector.get(j);
				if(   type.getProfileType() == configObject.getProfileType()
				   && type.getSystemType() ==  configObject.getSystemType()
				   && type.getProfileSubType() == configObject.getProfileSubType()
				){ //找到了
					break;
				}
			}		
			if(j >= configtypeVector.size()){ //没有找到他
				configtypeVector.add(configObject);
			}
		}
		return configtypeVector;
	}
	
	public Vector<IBaseConfigTypeInterface> getConfigTypeCount(){
		return getConfigTypeCount(iConfigObject);
	}
	
	
	/////////////////////////
	//IBaseSystemType
	@Override
	public KSystemType getSystemType() {
		return KSystemType.GetInstance(iSystemType);
	}
	
	/**
	 * 对List中的配置信息按配置名进行升序排序
	 * @return
	 */
	public BaseUserProfileObject getSortConfigObjByConfigName(){
		// The copied records are cleared at once and replaced by the sorted vector, which holds
		// this profile's own record objects, so the returned profile shares its records with this
		// one.
		BaseUserProfileObject sortedProfile = new BaseUserProfileObject(this);
		sortedProfile.clearAllConfigObjects();                                                   //去除所有的配置文件信息
		Vector<BaseConfigObject> sortedConfigs = this.iConfigObject != null ? BaseConfigObject.SortByConfigName(iConfigObject) : new Vector<BaseConfigObject>();
		sortedProfile.addIConfigObject(sortedConfigs);                                              //重新进行赋值
		return sortedProfile;
	}
	
	/**
	 * TLV序列化
	 */
	public void Externlize(TLV tlv) throws Exception{
		tlv.WriteInt32TLV(iSystemType);
		iUserId.Externalize(tlv);      //TUserId序列化
		tlv.WriteUnicodeTLV(userName, userName.length());
		tlv.WriteInt32TLV(iNum);
		for(int i = 0;i < iNum;i ++){
			iConfigObject.get(i).Externlize(tlv);
		}
	}
	/**
	 * TLV反序列化
	 */
	public void Internalize(TLV tlv) throws Exception{
		iSystemType = tlv.ReadInt32TLV();
		// Fills the existing TUserId in place, so a profile made by the copy constructor, which
		// shares that object, sees the change too.
		iUserId.Internalize(tlv);      //TUserId反序列化
		userName = tlv.ReadUnicodeTLV(tlv.ReadLengthTLV());
		iNum = tlv.ReadInt32TLV();
		// iNum was set from the written count just above, and the list is rebuilt with that many
		// records, so the two agree after reading.
		iConfigObject = new Vector<BaseConfigObject>();
		if(iNum > 0){
			for(int i = 0;i < iNum;i ++){
				BaseConfigObject configInfo = new BaseConfigObject();
				configInfo.Internalize(tlv);
				iConfigObject.add(configInfo);
			}
		}
	}
}
