/*
 * Stores and reads the current user's profile strings and server addresses. Profile values go
 * through typed save/get helpers into one private SharedPreferences file, while the SIP number,
 * host and port are read through JCSpUtils under pjsip_ keys. Every call needs
 * JCChatManager.mContext to be set first, because both paths use it as the Context.
 */
package com.renviria.jndvchatlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renviria.jndvchatlibrary.JCChatManager;

public class JCpreferenceSaves {

  /**
   * The KEY_ constants are entry names inside the preferences file; the public keys have no
   * dedicated accessor here and are used with saveString/getString directly.
   */
  private static final String KEY_USER_ID = "user_id";
  private static final String KEY_USER_NAME = "user_name";
  private static final String KEY_USER_HEAD = "user_head";
  private static final String KEY_USER_ACCOUNT = "user_account";
  private static final String KEY_USER_MOBILE = "user_mobile";
  //地区编码键值对
  public static final String KEY_USER_zoningCode = "user_zoningCode";
  //rtsp键值对
  public static final String KEY_USER_rtspServer = "user_rtspServer";
  //java域
  private static final String KEY_JAVA_URL = "java_url";
  //单位id
  private static final String KEY_USER_ORGANZATIONID = "user_organizationId";

  public static String getUserSipId() {
    // Read through JCSpUtils rather than this class's own preferences file; returns "0" when no
    // SIP number has been saved.
    return JCSpUtils.getString(JCChatManager.mContext,"pjsip_number","0");
  }

  /**
   * 用户名：我的名字
   */
  public static void saveUserName(String name) {
    saveString(KEY_USER_NAME, name);
  }
  public static String getUserName() {
    return getString(KEY_USER_NAME);
  }
  /**
   * 单位id
   */
  public static void saveOrganzationId(String organizationId) {
    saveString(KEY_USER_ORGANZATIONID,organizationId);
  }
  public static String getOrganzationId(){
    return getString(KEY_USER_ORGANZATIONID);
  }

  public static void saveUserHead(String head) {
    saveString(KEY_USER_HEAD, head);
  }

  public static String getUserHead() {
    return getString(KEY_USER_HEAD);
  }

  public static void saveUserAccount(String account) {
      saveString(KEY_USER_ACCOUNT, account);
  }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserMobil(String mobile) {
        saveString(KEY_USER_MOBILE, mobile);
    }

    public static String getUserMobil() {
        return getString(KEY_USER_MOBILE);
    }
    public static void saveJavaUrl(String javaurl){
    saveString(KEY_JAVA_URL,javaurl);
    }

    /**
     * java域名
     */
    public static String getJavaUrl(){
    return getString(KEY_JAVA_URL);
    }
  public static void saveString(String key, String value) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putString(key, value);
    // apply() updates the in-memory value at once and writes to disk asynchronously, so an
    // immediate getString already sees the new value.
    editor.apply();
  }

  public static String getString(String key) {
      // Returns null, not an empty string, when the key was never saved, so callers must check for
      // null.
      return getSharedPreferences().getString(key, null);
  }

  public static void saveInt(String key, int value) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
      editor.putInt(key, value);
    editor.apply();
  }
  public static int getInt(String key) {
    // A missing key reads as 0, so a stored 0 cannot be told apart from no value; getFloat behaves
    // the same way.
    return getSharedPreferences().getInt(key, 0);
  }

  public static void saveFloat(String key, float value) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putFloat(key, value);
    editor.apply();
  }
  public static float getFloat(String key) {
    return getSharedPreferences().getFloat(key, 0);
  }
  public static void cleanString(String id) {
    SharedPreferences.Editor edit = getSharedPreferences().edit();
    // Removes the entry entirely, after which getString returns null for that key.
    edit.remove(id);
    edit.apply();
  }

  private static SharedPreferences getSharedPreferences() {
    // Every value written by this class lives in the "JCchatLibrary" file, opened private.
    return JCChatManager.mContext.getSharedPreferences("JCchatLibrary", Context.MODE_PRIVATE);
  }

    /**
     * @return 例如：203.0.113.10:17500
     */
    public static String getJavaAddress(){
        String url = getString(KEY_JAVA_URL);
        if(null != url && !TextUtils.isEmpty(url)){
            if(url.contains("://")){
                return url.substring(url.indexOf("://")+3);
            }else{
                return url;
            }
        }
        return "";
    }

    /**
     * @return 例如：203.0.113.10:17500
     */
    public static String getSipAddress(){
        String port = JCSpUtils.getString(JCChatManager.mContext,"pjsip_port","");
        if(null!=port &&!TextUtils.isEmpty(port)){
            return JCSpUtils.getString(JCChatManager.mContext,"pjsip_host","")+":"+port;
        }else {
            return JCSpUtils.getString(JCChatManager.mContext,"pjsip_host","");
        }
    }

    /**
     * 获取sip的ip
     * @return 例如：203.0.113.10
     */
    public static String getSipIp(){
        return JCSpUtils.getString(JCChatManager.mContext,"pjsip_host","");
    }

    /**
     * 获取sip的端口
     * @return 例如：17500
     */
    public static String getSipPort(){
        return JCSpUtils.getString(JCChatManager.mContext,"pjsip_port","");

    }

    //域名
    public static final String KEY_DOMAIN_ADDR="domain_addr";

    /**
     * 是否弹出授权
     */
    public static final String KEY_PERMISSION_DIALOG_CAMERA="PERMISSION_DIALOG_CAMERA";
}
