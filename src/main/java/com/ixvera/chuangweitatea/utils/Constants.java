/*
 * Shared constants for the app: the chat socket endpoint and its message tags, the HTTP base
 * address and timeouts, storage and extra keys, and integer or string codes for orders, courses,
 * payments, ads and verification flows. Codes are plain ints or strings rather than enums, and
 * values repeat across groups, so a value only has meaning within its own group. Fields marked
 * final are compile-time constants, which Java copies into each class that reads them, so changing
 * one requires rebuilding its readers. Fields without final can be reassigned at run time, and
 * every reader then sees the new value.
 */
package com.ixvera.chuangweitatea.utils;

public class Constants {
    /**
     * Not final, so the log tag can be replaced while the app runs.
     */
    public static String ERROR_LOG_KEY = "changweita";
    public static String CHAT_URL = "wss://app.example:8307";

    /**
     * The five socket tags below are distinct strings, so a receiver can tell them apart with
     * equals or a switch.
     */
    public static final String PING = "ping";
    public static final String JOIN = "join_group";
    public static final String SEND_GIFT = "send_gift";
    public static final String SEND_TXT = "send_group";
    public static final String LEAVE = "leave_group";


    /**
     * Ends with a slash, so a relative path can be appended without adding a separator.
     */
    public static String HOST_URL = "https://www.app.example/api/v1/";
    public static final String SP_NAME = "chuang_wei_ta";
    public static final String KEY = "key";

    public static final String URL = "url";
    public static final String TYPE = "type";

    public static final String ID = "id";

    public static final String SCORE = "score";


    public static final String SCHOOL_ID = "school_id";
    public static final String GRADE_ID = "grade_id";

    public static final String PHONE = "phone";
    public static final String MONEY = "money";
    //回调状态码
    public static final String CODE = "code";
    public static final String BEAN = "bean";
    //test 1 production 2
    public final static String IS_TEST = "1";

    public static final int WX_SHARE = 1;
    public static final String SEND_WX_CODE = "share_wx_code";
    public final static int APP_BANNER = 1;
    //成人教育
    public final static int TYPE_EDU_AD = 1;
    //活动
    public final static int TYPE_ACT_AD = 2;
    //公告
    public final static int TYPE_NOTICE_AD = 3;

    public static final String WX_APP_KEY = "YOUR_WX_APP_ID";

    /**
     * Not final, so it is read at run time and not copied into callers.
     */
    public static int APP_ERROR_CODE = 1024;

    /**
     * CREATE_ABILITY and CREATE_ADD are both 2, and EXE_ABILITY, MODIFY_ADD and ONLINE_TYPE are
     * all 1, so these codes cannot be told apart once mixed together.
     */
    public static final int CREATE_ABILITY = 2;
    public static final int EXE_ABILITY = 1;
    public static final int EQ_ABILITY = 3;
    public static final int CREATE_ADD = 2;
    public static final int MODIFY_ADD = 1;
    public static final int LEAD_ABILITY = 0;
    public static final int ONLINE_TYPE = 1;
    public static final int OFFLINE_TYPE = 2;

    /**
     * 分页起始值
     */
    public static int PAGE_INIT = 1;

    /**
     * set timeout
     */
    public static int TIMEOUT_CONNECT = 60;
    public static int TIMEOUT_READ = 60;
    public static final int COME_INTEGRAL = 1;
    public static final int OUT_INTEGRAL = 2;
    /**
     * ALL_INTEGRAL is 0, so it never collides with the values 1 and 2 used by the other two codes.
     */
    public static final int ALL_INTEGRAL = 0;

    public static final int GOODS_TYPE = 1;//商品
    /**
     * COURSE_TYPE and OFFLINE_COURSE_TYPE are both 2, and PAY_ONLINE_COURSE_TYPE and GOODS_TYPE
     * are both 1.
     */
    public static final int COURSE_TYPE = 2;//上课
    public static final int FREE_COURSE_TYPE=3;//免费课程
    public static final int OFFLINE_COURSE_TYPE=2;//面授课
    public static final int PAY_ONLINE_COURSE_TYPE =1;//网课
    public static final int IS_FREE = 1;//是否免费
    /**
     * The status codes run from 0 to 4 in the flow's order, and -1 sits outside that range for a
     * cancelled order.
     */
    public static final int UPAY_STATUS = 0;
    public static final int WAIT_SEND_STATUS = 1;
    public static final int WAIT_RECEIVE_STATUS = 2;
    public static final int FINISH_STATUS = 3;
    public static final int ALREADY_COMMENTS_STATUS = 4;
    public static final int CANCEL_ORDER_STATUS = -1;
    public static final int LIVING = 2;
    public static final int ALREADY_CHOOSE = 1;
    public static final int UNCHOOSE_COURSE = 2;
    public static final int CHECK_COURSE_WARE = 1;
    public static final int UNCHECK_COURSE_WARE = 0;
    public static final int STILL_NO_LIVING = 1;
    public static final int WILL_LIVE_TYPE = 2;

    public static final int LIVING_TYPE = 1;
    public static final int VIDEO_TYPE = 1;
    public static final int IMG_TYPE = 2;
    public static final int FILE_TYPE = 3;

    /**
     * These string filters are distinct from one another, unlike the payment strings below.
     */
    public static final String ALL_ORDER = "all";
    public static final String UNPAY_ORDER = "unpay";
    public static final String UNRECEIVE_ORDER = "unreceive";
    public static final String COMPLETE_ORDER = "complete";
    public static final String FINISH_ORDER = "finish";

    /**
     * WX_RECHARGE and WXPAY_SCORE are both "wxpay", and three constants hold "alipay", so string
     * comparison cannot tell which constant a value came from.
     */
    public static final String WX_RECHARGE = "wxpay";
    public static final String ALIPAY_RECHARGE = "alipay";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    public static final int COMMON_LECTURE_TYPE = 1;//表示用户输入信息时的讲座类型

    public static final int WX_QQ = 3;
    public static final int WX_CIRCLE = 2;

    public static final String FROM = "from";
    public static final int ACT_LECTURE_TYPE = 2;//活动
    public static final int ALL_LECTURE_TYPE = 1;

    public static final int MY_LECTURE_TYPE = 2;
    public static final String NO = "no";
    public static final String WECHAT_TYPE = "wechat";
    /**
     * Among these flow codes, NEW_PHONE and FORGET_TYPE share the value 2.
     */
    public static final int MODIFY_TYPE = 4;
    public static final int FORGET_TYPE = 2;
    public static final int REG_TYPE = 1;
    public static final String BALANCE_SCORE = "dlpay";
    public static final String ALIPAY_SCORE = "alipay";
    public static final String WXPAY_SCORE = "wxpay";
    public static final String ALIPAY_TYPE = "alipay";
    public static final int LOGOFF_TYPE =5 ;
    public static final int NEW_PHONE =2 ;
    public static final int LOGIN_TYPE =3 ;

}
