/*
 * Shared constants: numeric status codes, preference key strings read and written by SpUtils, type
 * and extra tags, and request codes for permissions and activity results.
 */
package com.dalbelia.hb_lass.utils;

public class Constant {
    public static final int SUCCESS = 200;
    /**
     * These two are not final, unlike SUCCESS, so they can be reassigned at runtime and cannot
     * serve as switch case labels.
     */
    public static int NO_DATA = 204;//没有数据
    public static int NEED_LOGIN_CODE = 203;//需要登录


    public static final String SYSTEM_EXIT = "com.studio.myvideo.base.SYSTEM_EXIT";
    public static final String USERPHONE = "user_phone";
    public static final String USERNAME = "user_name";
    public static final String PASS_WORD = "pass_word";
    public static final String SESSION = "session";
    public static final String TOKEN = "token";

    public static final String SHARED_PREFERENCE_NAME = "house_sp";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String TYPE_REGISTER = "type_register";
    public static final String TYPE_RESET_PSD = "type_reset_psd";


    public static final int REQ_PERM_CAMERA = 177;
    /**
     * Hex values 10, 11 and 12 are distinct, so a result handler can tell the camera, gallery and
     * crop requests apart.
     */
    public static final int OPEN_CAMERA_CODE = 0x0000000a;
    public static final int OPEN_GALLERY_CODE = 0x0000000b;

    public static final int CROP_SMALL_PICTURE = 0x0000000c;

    /**
     * Not final, so it can be changed at runtime.
     */
    public static String FIRST = "first";
    public static final int REQ_PERM_READ_WIRTE = 0x00000001;




    public static final String  TITLE = "title";
    public static final String ACTIVITY_TYPE = "activity_type";
    public static final String ID = "id";
    public static final String MENU_ID = "menu_id";


}
