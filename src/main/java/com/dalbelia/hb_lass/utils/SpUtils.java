/*
 * Static helpers that read and write login data through AppApplication.getPreferenceHelper(),
 * using keys from Constant. A user counts as logged in when both the stored phone and the stored
 * password are non-empty. Every getter passes an empty string as the default for a missing key.
 */
package com.dalbelia.hb_lass.utils;

import android.text.TextUtils;

import com.dalbelia.hb_lass.AppApplication;

public class SpUtils {
    /**
     *       判断是否登陆
     */
    public static boolean checkUser() {
        // TextUtils.isEmpty treats null and "" alike, so either one fails the check.
        if (TextUtils.isEmpty(SpUtils.getUserPhone())
                || TextUtils.isEmpty(SpUtils.getPwd())) {
            return false;
        }
        return true;
    }

    /**
     * Blanks the name, password, session and token but keeps the phone; with the password now
     * empty, checkUser returns false.
     */
    public static void clearLogin(){
        AppApplication.getPreferenceHelper().putString(Constant.USERNAME, "");
        AppApplication.getPreferenceHelper().putString(Constant.PASS_WORD, "");
        AppApplication.getPreferenceHelper().putString(Constant.SESSION, "");
        AppApplication.getPreferenceHelper().putString(Constant.TOKEN, "");


    }

    public static  void saveUserPhone(String phone) {
        AppApplication.getPreferenceHelper().putString(Constant.USERPHONE,phone);
    }
    public static  String getUserPhone() {
        return AppApplication.getPreferenceHelper().getString(Constant.USERPHONE,"");
    }

    public static  void saveHeadPic(String headPic) {
    }

    public static  void savePwd(String pwd) {
        AppApplication.getPreferenceHelper().putString(Constant.PASS_WORD,pwd);
    }
    public static  String getPwd() {
        return AppApplication.getPreferenceHelper().getString(Constant.PASS_WORD,"");
    }
    /**
     * Session and token are stored beside the credentials but play no part in checkUser.
     */
    public static  void saveSession(String session) {
        AppApplication.getPreferenceHelper().putString(Constant.SESSION,session);
    }

    public static  String getSession() {
        return AppApplication.getPreferenceHelper().getString(Constant.SESSION,"");
    }


    public static  void saveToken(String token) {
        AppApplication.getPreferenceHelper().putString(Constant.TOKEN,token);
    }

    public static  String getToken() {
        return AppApplication.getPreferenceHelper().getString(Constant.TOKEN,"");
    }

}
