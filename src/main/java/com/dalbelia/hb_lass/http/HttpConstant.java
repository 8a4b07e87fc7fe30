/*
 * Holds the server endpoint URLs as constants. Each one is built by appending an index.php route
 * to ROOT_PATH, for example VIDEO_LIST is ROOT_PATH plus /index.php/base/videoList. The routes sit
 * under four controllers: base, login, user and pay. These are compile-time constant strings, so
 * Java inlines them into the classes that use them, and a change to ROOT_PATH takes effect only
 * after those classes are recompiled.
 */
package com.dalbelia.hb_lass.http;

public class HttpConstant {

	/**网站根地址*/
	public static final String ROOT_PATH= "http://video-portal.example";

	/**
	 * 视频
	 */
	//首页
	public static final String HOME_PAGE = ROOT_PATH+"/index.php/base/homePage";

	//全部视频分类
	public static final String VIDEO_SORT = ROOT_PATH+"/index.php/base/videoSort";

	//视频列表
	public static final String VIDEO_LIST = ROOT_PATH+"/index.php/base/videoList";

	//视频详情
	public static final String VIDEO_INFO = ROOT_PATH+"/index.php/base/videoInfo";

	/**
	 * 文章
	 */
	public static final String ARTICLE_SORT = ROOT_PATH+"/index.php/base/articleSort";
	/**
	 * The article routes use the same base controller as the video routes, with list and info
	 * endpoints in the same pattern.
	 */
	public static final String ARTICLE_LIST = ROOT_PATH+"/index.php/base/articleList";
	public static final String ARTICLE_INFO = ROOT_PATH+"/index.php/base/articleInfo";

	/**
	 * 直播
	 */
	public static final String CHAT_LIST = ROOT_PATH+"/index.php/base/chatList";
	/**
	 * Both of these constants are spelled CHART, but they resolve to the chatSort and chatInfo
	 * routes.
	 */
	public static final String CHART_SORT = ROOT_PATH+"/index.php/base/chatSort";
	public static final String CHART_INFO = ROOT_PATH+"/index.php/base/chatInfo";
	/**
	 * 搜索
	 */
	public static final String SEARCH_KEY = ROOT_PATH+"/index.php/base/searchKey";
	public static final String SHOW_LIST = ROOT_PATH+"/index.php/base/showList";
	/**
	 * HOT_KEYS resolves to the plain search route, while SEARCH_KEY and SHOW_LIST use searchKey
	 * and showList.
	 */
	public static final String HOT_KEYS = ROOT_PATH+"/index.php/base/search";

	public static final String HSLIST = ROOT_PATH+"/index.php/base/hslist";
	/**
	 * Although it shares the USER_ prefix, USER_XY sits under the login controller, and USER_PAY
	 * sits under base.
	 */
	public static final String USER_XY = ROOT_PATH+"/index.php/login/xy";
	public static final String USER_PAY = ROOT_PATH+"/index.php/base/userPay";

	//发送验证码
	public static final String SEND_CODE = ROOT_PATH+"/index.php/login/sendCode";

	//个人中心
	public static final String USER_CENTER = ROOT_PATH+"/index.php/user/userCenter";
	//版本检测
	public static final String CHECK_VERSION = ROOT_PATH+"/index.php/base/versions";
	//登陆
	public static final String USER_LOGIN = ROOT_PATH+"/index.php/login/login";
	//第一步注册
	public static final String REG_STEP_ONE = ROOT_PATH+"/index.php/login/reg_step_one";
	/**
	 * TRAVELREG shares the login controller with the two registration steps and the password
	 * steps.
	 */
	public static final String TRAVELREG = ROOT_PATH+"/index.php/login/travelreg";
	public static final String POLICY = ROOT_PATH+"/index.php/user/policy";
	//退出登录
	public static final String EXIT_LOGIN = ROOT_PATH+"/index.php/base/exitLogin";
	//修改密码
	public static final String PASS_STEP_ONE = ROOT_PATH+"/index.php/login/pass_step_one";
	//修改密码
	public static final String PASS_STEP_TWO = ROOT_PATH+"/index.php/login/pass_step_two";
	//获取支付授权码
	public static final String GET_PAY_CODE = ROOT_PATH+"/index.php/pay/getPayCode";
	//第二步注册
	public static final String REG_STEP_TWO = ROOT_PATH+"/index.php/login/reg_step_two";
	//上传图片
	public static final String UPLOAD_IMAGE = ROOT_PATH+"/index.php/user/uploadImage";


}
