/*
 * Central store of app-wide values, grouped into nested static classes by use: an app key, storage
 * folders, image placeholders, numeric state and result codes, intent extra keys, preference keys
 * and server endpoint paths. Fields set from literals are compile-time constants that Java copies
 * into every class reading them, so a changed value reaches callers only after they are
 * recompiled. WechatConfig.WECHAT_APP_KEY and the StoragePaths fields instead run code once, when
 * their nested class is first initialized, and keep that value for the rest of the process.
 * WECHAT_APP_KEY is read from preferences under a key defined in PrefKeys.
 */
package app.constants;

import android.os.Environment;

import app.store.PreferenceHelper;

import com.torlavex.gamecourse.R;

/**
 * @description: App所有字段
 */
public class AppConstants {

    /**
     * The two key fields do not share initialization timing: APP_KEY is a literal constant inlined
     * at each use, so reading it never initializes this class; only the first read of
     * WECHAT_APP_KEY does.
     */
    public static class WechatConfig {
        public static final String APP_KEY = "YOUR_APP_KEY";
        /**
         * Evaluated once, at class initialization, by asking PreferenceHelper for the string
         * stored under PrefKeys.WECHAT_APP_KEY_PREF; PreferenceHelper must already be usable at
         * that moment, and a value saved under that key later is not seen here until the process
         * restarts.
         */
        public static final String WECHAT_APP_KEY = PreferenceHelper.getInstance().getString(PrefKeys.WECHAT_APP_KEY_PREF);
    }

    /**
     * Unlike literal constants, both fields are computed when this class is first touched, from
     * the external storage root Android reports at that time, and are never refreshed afterwards.
     */
    public static class StoragePaths {
        public static final String EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
        /**
         * getAbsolutePath returns the path without a trailing separator, hence the leading slash
         * on the appended folder name; for a storage root of /storage/emulated/0 the result is
         * that root, a slash, then the folder name.
         */
        public static final String PLAYER_CACHE_DIR = EXTERNAL_STORAGE_DIR + "/PLDroidPlayer";
    }

    /**
     * Only two drawables back the seven placeholder fields: default, cover, banner, error and
     * empty share the image placeholder, while user and avatar share the user placeholder, so
     * pointing one field at a new drawable changes only the screens reading that field.
     * CORNER_RADIUS is a bare number whose unit is decided where it is applied. VIDEO_FRAME_SUFFIX
     * starts with a question mark, so it yields a cover-image link only when appended to a video
     * URL with no query string yet; a URL already holding one would end up with two question
     * marks.
     */
    public static class ImageConfig {
        //默认占位图
        public static final int PLACEHOLDER_DEFAULT = R.drawable.ic_img_place_holder;
        //圆角大小
        public static final int CORNER_RADIUS = 16;
        //用户占位图
        public static final int PLACEHOLDER_USER = R.drawable.user_ic_placeholder;
        //封面占位图
        public static final int PLACEHOLDER_COVER = R.drawable.ic_img_place_holder;
        //banner占位图
        public static final int PLACEHOLDER_BANNER = R.drawable.ic_img_place_holder;
        //教师头像占位图
        public static final int PLACEHOLDER_AVATAR = R.drawable.user_ic_placeholder;
        //加载失败图
        public static final int PLACEHOLDER_ERROR = R.drawable.ic_img_place_holder;
        //空态图
        public static final int PLACEHOLDER_EMPTY = R.drawable.ic_img_place_holder;
        //视频封面Url拼接参数
        public static final String VIDEO_FRAME_SUFFIX = "?vframe/jpg/offset/5";
    }

    /**
     * The STATE_ values run consecutively from STATE_NONE at 0 to STATE_FAILED at 4, so each state
     * is a distinct small int; the other fields are not part of that sequence.
     */
    public static class ResultCode {
        public static final int STATE_NONE = 0;
        public static final int STATE_WAITING = 1;
        public static final int STATE_RUNNING = 2;
        public static final int STATE_DONE = 3;
        public static final int STATE_FAILED = 4;
        /**
         * The two five-digit codes are adjacent, 30102 and 30103, and lie far outside the 0 to 4
         * state range, so an int holding one of them cannot be mistaken for a state.
         */
        public static final int PHONE_NOT_REGISTERED = 30102;
        public static final int WECHAT_NOT_BOUND = 30103;
        /**
         * VALUE_ENABLED is 1, the same as STATE_WAITING, so an int alone cannot tell them apart,
         * and a switch that uses both constants as case labels fails to compile with a duplicate
         * label.
         */
        public static final int VALUE_ENABLED = 1;
    }

    /**
     * Each value is a lookup key, so the side that stores an extra and the side that reads it must
     * use the same constant; keys match exactly and case-sensitively, so PLATFORM_LIST, whose
     * value starts with a capital letter, differs from a lower-case spelling. Because the values
     * are inlined constants, a renamed key takes effect only in classes recompiled with it.
     */
    public static class IntentExtras {
        //类型
        public static final String TYPE = "type";
        //ID
        public static final String ID = "id";
        //标题
        public static final String TITLE = "title";
        //列表
        public static final String ARRAY_LIST = "arrayList";
        //对象
        public static final String BEAN = "bean";
        //参数
        public static final String PARAMS = "params";
        //平台List
        public static final String PLATFORM_LIST = "PlatformList";
        //手机号
        public static final String PHONE_NUMBER = "phoneNumber";
        //邀请码
        public static final String INVITATION_CODE = "invitationCode";
        //微信用户对象
        public static final String WECHAT_USER_BEAN = "wechatUserBean";
        //课程ID
        public static final String COURSE_ID = "courseId";
        //章节ID
        public static final String SECTION_ID = "sectionId";
        //课程包ID
        public static final String BUNDLE_ID = "bundleId";
        //能否加载更多
        public static final String ABLE_LOAD_MORE = "ableLoadMore";
        //搜索条件
        public static final String SEARCH_CONDITION = "searchCondition";
        //位置
        public static final String POSITION = "position";
        //老师Bean
        public static final String TEACHER_BEAN = "teacherBean";
        //是否需要跳转登录页面
        public static final String IS_GO_LOGIN = "isGoLogin";
        //订单编号
        public static final String ORDER_NUMBER = "orderNumber";
        //是否购买
        public static final String IS_BUY = "isBuy";
        //总金额
        public static final String TOTAL_MONEY = "totalMoney";
        //视频封面链接
        public static final String VIDEO_COVER_URL = "videoCoverUrl";
        //播放文件路径
        public static final String PLAYED_FILE_PATH = "playedFilePath";
        //直播流
        public static final String LIVE_STREAMING = "liveStreaming";
        //循环播放
        public static final String VIDEO_LOOP_PLAY = "videoLoopPlay";
        //开始位置
        public static final String START_POSITION = "startPosition";
        //本地路径
        public static final String LOCAL_PATH = "localPath";
    }

    /**
     * Keys for values kept through PreferenceHelper. Data saved under a key is found again only by
     * the same string, so changing a value here leaves earlier data under the old string unread
     * rather than moving it. The mixed styles, underscores in the two pay keys and camel case
     * elsewhere, are part of the stored key and must be kept exactly. WECHAT_APP_KEY_PREF is also
     * read by WechatConfig during its class initialization.
     */
    public static class PrefKeys {
        //TOKEN
        public static final String TOKEN = "token";
        //设备ID
        public static final String DEVICE_ID = "deviceId";
        //融云App key
        public static final String RONG_CLOUD_APP_KEY = "rongCloudAppKey";
        //微信App key Pref
        public static final String WECHAT_APP_KEY_PREF = "wechatAppKey";
        //微信支付参数
        public static final String WECHAT_PAY_PARAM = "wechat_pay_param";
        //微信支付参数类型
        public static final String WECHAT_PAY_TYPE = "wechat_pay_type";
        //主页功能页Tab
        public static final String HOME_FUNC_TAB = "homeFuncTab";
        //项目信息
        public static final String PROJECT_INFO = "projectInfo";
        //银行卡Bean
        public static final String BANK_BEAN = "bankBean";
        //搜索记录
        public static final String SEARCH_RECORD = "searchRecord";
        //第一次进入APP
        public static final String FIRST_ENTRY_APP = "firstEntryApp";
        //重置融云App Token
        public static final String RESET_RONG_APP_TOKEN = "resetRongAppToken";
        //默认搜索位置
        public static final String DEFAULT_SEARCH_POSITION = "defaultSearchPosition";
        //用户协议
        public static final String USER_AGREEMENT = "userAgreement";
    }

    /**
     * Relative endpoint paths paired with BASE_URL: BASE_URL ends with a slash and most paths
     * start without one, so plain concatenation puts exactly one slash between them. The first
     * path segment (public, user, course, payment, live, community) groups paths by prefix, and it
     * does not always match the comment header above, for example live paths and a payment path
     * sit in the community block. AppConfig.BASE_URL is a separate field holding the same string,
     * so editing one leaves the other unchanged.
     */
    public static class ApiPaths {
        // Public Module
        public static final String BASE_URL = "https://api.example/";                                       //BaseUrl
        public static final String REGISTER_DEVICE = "public/api/registerDevice";                           //注册设备
        public static final String LOGIN_OR_REGISTER = "user/api/loginOrRegister";                          //登陆或注册
        public static final String UPDATE_LOGIN_TIME = "user/api/updateLoginTime";                          //更新登录时间
        public static final String BANNER_LIST = "public/api/banner/info/list";                             //Banner列表
        public static final String BLOCK_DATA = "public/api/block/info/data";                               //专题列表
        public static final String HOT_KEYWORD = "public/api/search/hot/keyword";                           //热搜词
        public static final String FULL_SEARCH = "public/api/search/fullSearch";                            //全文检索
        public static final String FULL_SEARCH_TYPE = "public/api/search/fullSearchType";                   //分类全文检索
        public static final String COURSE_TYPE_LIST = "course/api/course/type/list";                       //课程分类列表
        public static final String WECHAT_APP_ID = "user/api/getWeChatAppId";                               //获取微信AppId
        public static final String COURSE_SEARCH = "public/api/search/course/search";                      //搜索数据
        public static final String WECHAT_LOGIN = "user/api/weChatLogin";                                   //微信登陆
        public static final String PACKAGE_INFO = "public/api/package/info";                                //课程包详情
        public static final String NEWS_TYPE_LIST = "public/api/news/type/list";                            //资讯分类列表
        public static final String NEWS_FIND_BY_TYPE_ID = "public/api/news/info/findByTypeId";             //根据分类id查询资讯
        public static final String COOPERATION_REQUEST = "public/api/cooperation/request";                  //机构合作请求
        public static final String COOPERATION_INTENT = "public/api/cooperation/intent";                    //机构合作意向
        public static final String ALIYUN_PRIVATE_PATH = "public/api/qiniu/getPrivatePath";                 //七牛获取私有链接
        public static final String SYSTEM_NOTICE = "public/api/notice/systemNotice";                        //系统公告
        public static final String TEACHER_INFO = "public/api/teacher/info";                                //老师信息
        public static final String HORSE_RACE_LAMP_LIST = "public/api/notice/horseRaceLampList";            //首页简报跑马灯列表
        public static final String ABOUT_US_INFO = "public/api/about/us/info";                              //关于我们
        public static final String PLATFORM_INFO = "public/api/platform/info";                              //平台单条信息
        public static final String PLATFORM_AGREEMENT = "public/api/platform/agreement";                    //服务协议
        public static final String ACTIVITY_LIST = "public/api/activity/list";                              //活动列表
        /**
         * The three invite paths share the public/api/activity/invite/new prefix and differ only
         * in their last segment.
         */
        public static final String INVITE_NEW_INFO = "public/api/activity/invite/new/info";                 //拉新活动信息
        public static final String INVITE_NEW_START = "public/api/activity/invite/new/start";               //拉新活动开始
        public static final String INVITE_NEW_RECEIVE = "public/api/activity/invite/new/receive";           //拉新活动领取
        public static final String GRID_LIBRARY_LIST = "public/api/grid/library/list";                      //宫格列表
        public static final String COURSE_INFO = "course/api/course/info";                                  //课程详情
        public static final String QUERY_VERSION = "public/api/platform/queryVersion";                      //版本信息
        public static final String QINIU_TOKEN = "public/api/qiniu/token";                                  //七牛Token
        public static final String IS_LIVE = "live/api/live/isLive";                                        //是否直播中
        /**
         * Follow and unfollow are separate paths under public/api/teacher, and TEACHER_FOLLOW_LIST
         * adds a list segment to the follow path.
         */
        public static final String TEACHER_FOLLOW = "public/api/teacher/follow";                            //关注
        public static final String TEACHER_UNFOLLOW = "public/api/teacher/unFollow";                        //取消关注
        /**
         * These VIP reads live under public/api/course/vip, while the VIP order create and prepay
         * paths use payment/api/course/vip instead.
         */
        public static final String VIP_INFO = "public/api/course/vip/info";                                 //VIP 课程信息
        public static final String VIP_COURSE_LIST = "public/api/course/vip/vipCourseList";                 //VIP 关联课程
        public static final String VIP_COURSE_TEACHER_LIST = "public/api/course/vip/vipCourseTeacherList";  //VIP 关联老师
        public static final String TEACHER_TYPE = "public/api/teacher/type";                                //老师分类列表
        public static final String LIVE_BANNER = "live/api/live/liveBanner";                                //直播轮播列表
        public static final String TEACHER_JOIN_TYPE = "public/api/search/teacher/joinType";                //老师参与分类
        public static final String MONTH_LIVE = "live/api/live/monthLive";                                  //月度直播
        public static final String TEACHER_FOLLOW_LIST = "public/api/teacher/follow/list";                  //关注的老师列表
        public static final String DAY_LIVE = "live/api/live/dayLive";                                      //某日直播列表
        public static final String PACKAGE_JOIN_TYPE = "public/api/search/package/joinType";                //课程包参与分类
        public static final String GROUP_JOIN_TYPE = "public/api/search/group/joinType";                    //社区参与分类
        public static final String LIVE_RECORD = "/live/api/live/liveRecord";                               //直播记录

        // Payment Module
        public static final String COURSE_ORDER_CREATE = "payment/api/order/course/create";                 //我的课程：创建课程订单
        /**
         * Course, VIP and package purchases each get a create path and a prepay path that differ
         * only in the last segment, so each prepay constant sits right after its create constant.
         */
        public static final String COURSE_PREPAY = "payment/api/order/course/prepay";                       //我的课程：课程订单预支付
        public static final String VIP_ORDER_CREATE = "payment/api/course/vip/order/create";                //VIP课程：创建课程订单
        public static final String VIP_ORDER_PREPAY = "payment/api/course/vip/order/prepay";                //VIP课程：课程订单预支付
        public static final String PACKAGE_ORDER_CREATE = "payment/api/package/order/create";               //课程包：创建课程订单
        public static final String PACKAGE_PREPAY = "payment/api/package/order/prepay";                     //课程包：课程订单预支付
        /**
         * Both quick pay paths share payment/api/pay with PAY_SUCCESS and CHECK_ORDER_STATE,
         * whereas CANCEL_ORDER sits under payment/api/order.
         */
        public static final String QUICK_PAY_SEND_SMS = "payment/api/pay/quickPaySendSms";                  //快捷支付获取验证码
        public static final String QUICK_PAY = "payment/api/pay/quickPay";                                  //快捷支付
        public static final String PAY_SUCCESS = "payment/api/pay/paySuccess";                              //支付完成
        public static final String CANCEL_ORDER = "payment/api/order/cancelOrder";                          //取消订单
        public static final String ADAPAY = "payment/api/pay/adapay";                                       //Adapay支付
        public static final String CHECK_ORDER_STATE = "payment/api/pay/checkOrderState";                   //查询订单状态

        // User Module
        public static final String USER_GET = "user/api/user/get";                                          //获取用户信息
        public static final String BASE_INFO = "user/api/user/getBaseInfo";                                  //用户基本信息
        public static final String INVITATION_CODE_PATH = "user/api/user/invitationCode";                    //邀请码
        public static final String WALLET = "user/api/user/wallet";                                          //我的钱包
        /**
         * All four card operations share the user/api/user/card prefix and differ only in the
         * final segment.
         */
        public static final String CARD_LIST = "user/api/user/card/list";                                    //卡包列表
        public static final String CARD_INFO = "user/api/user/card/info";                                    //卡包详情
        public static final String CARD_SAVE = "user/api/user/card/save";                                    //保存银行卡信息
        public static final String CARD_DELETE = "user/api/user/card/delete";                                //解绑卡包
        public static final String COMPLETION_INVITER_CODE = "user/api/completionInviterCode";               //填写邀请码
        public static final String UNREAD_COUNT = "/public/api/msg/unLookCount";                             //获取未读消息条数
        public static final String MSG_LIST = "public/api/msg/list";                                        //消息列表
        public static final String MSG_INFO = "public/api/msg/info";                                        //单条消息
        public static final String MODIFY_USER_INFO = "user/api/user/modifyUserInfo";                        //更新头像或名字
        public static final String SEND_MSG = "user/api/sendMsg";                                            //获取手机验证码
        public static final String VERIFY_PHONE_CODE = "user/api/verifyPhoneCode";                           //验证手机验证码
        public static final String CHECK_IN = "user/api/user/checkIn";                                       //用户签到
        /**
         * Order list and detail reads sit under user/api/order, a different prefix from the
         * payment/api/order used for cancelling an order.
         */
        public static final String ORDER_LIST = "user/api/order/list";                                       //我的消费：订单列表
        public static final String ORDER_INFO = "user/api/order/info";                                       //我的消费：订单详情
        public static final String POSITION_RULE = "user/api/team/positionRule";                             //晋升规则
        public static final String QUERY_INVITE_USER = "user/api/office/queryInviteUser";                    //邀请用户列表
        public static final String GET_INVITE_USER_INFO = "user/api/office/getInviteUserInfo";               //邀请用户信息
        public static final String USER_COURSE_QUERY = "user/api/course/query";                              //我的课程
        public static final String USER_GROUP_QUERY = "user/api/group/query";                                //我的社区
        public static final String USER_LIVE_QUERY = "user/api/live/query";                                  //我的直播
        public static final String WX_SHARE_SCORE = "user/api/wx/share/score";                               //分享朋友圈积分
        public static final String WITHDRAWAL_APPLY = "user/api/office/withdrawal/apply";                    //提现申请
        public static final String QUERY_USER_LINK = "user/api/office/queryUserLink";                        //获取用户上下级
        public static final String QUERY_SCORE_LOG = "user/api/user/queryScoreLog";                          //积分记录
        public static final String QUERY_COMMISSION_LOG = "user/api/user/queryCommissionLog";                //佣金记录
        public static final String QUERY_BUY_LOG = "user/api/user/queryBuyLog";                              //购买记录
        public static final String RONGYUN_REGISTER = "user/api/rongyun/register";                           //融云注册

        // Course Module
        public static final String QUERY_SECTION_INFO = "course/api/course/querySectionInfo";               //章节信息
        public static final String QUERY_CHAPTER_SECTION = "course/api/course/queryChapterSection";         //获取章节信息
        public static final String LOG_STUDY_LONG = "course/api/course/study/logStudyLong";                 //记录学习时长
        public static final String SECTION_UPDATE_STATE = "course/api/course/section/updateState";          //更新章节状态
        public static final String QUERY_COMMENT = "course/api/course/queryComment";                        //课程评论列表
        public static final String QUERY_REPLY = "course/api/course/queryReply";                            //查询回复评论
        /**
         * Creating, replying, liking and unliking comments all sit directly under
         * course/api/course, each as its own final segment.
         */
        public static final String CREATE_COMMENT = "course/api/course/createComment";                      //创建评论
        public static final String REPLY_COMMENT = "course/api/course/replyComment";                        //创建评论回复
        public static final String LIKE_COMMENT = "course/api/course/likeComment";                          //评论点赞
        public static final String UNLIKE_COMMENT = "course/api/course/unLikeComment";                      //取消点赞评论点赞
        public static final String SECTION_DOWNLOAD_URL = "course/api/course/querySectionDownloadUrl";      //课程下载地址
        public static final String QUERY_COURSE_TEACHER = "course/api/course/queryCourseTeacher";           //课程老师列表

        // Community Module
        public static final String GROUP_APP_KEY = "community/api/group/getAppKey";                          //APP Key
        public static final String GROUP_LIST = "community/api/group/groupList";                             //社区列表
        public static final String GROUP_INFO = "community/api/group/info";                                  //社区信息
        public static final String GROUP_QUIT = "community/api/group/quit";                                  //退出社区
        public static final String GROUP_MEMBER = "community/api/group/member";                              //群成员
        public static final String GROUP_MEMBER_PAGE = "community/api/group/memberPage";                     //群成员分页查询
        public static final String GROUP_NOTICE = "community/api/group/notice";                             //群公告
        public static final String GROUP_TYPE_LIST = "community/api/group/type/list";                        //社区分类列表
        /**
         * These three paths carry the live/api/live prefix although listed under the community
         * header, the same prefix used by IS_LIVE, LIVE_BANNER, MONTH_LIVE and DAY_LIVE in the
         * public block.
         */
        public static final String LIVE_STREAM_QUERY = "live/api/live/stream/query";                           //查询直播间拉流地址
        public static final String LIVE_INFO = "live/api/live/info";                                           //直播间详情
        public static final String LIVE_LIST = "live/api/live/liveList";                                       //直播间列表
        /**
         * Filed with community but routed under payment/api/group/order, beside GROUP_PREPAY.
         */
        public static final String GROUP_ORDER_CREATE = "/payment/api/group/order/create";                    //创建社区订单
        public static final String GROUP_PREPAY = "payment/api/group/order/prepay";                          //社区订单预支付

        /**
         * Sits outside the module headers but shares the public/api/notice prefix with
         * SYSTEM_NOTICE and HORSE_RACE_LAMP_LIST in the public block.
         */
        public static final String SYSTEM_NOTICE_INFO = "public/api/notice/systemNoticeInfo";               //系统公告详情

        // Sale Module
        public static final String SALE_TARGET_INFO = "public/api/sale/targetInfo";                         //推广目标信息

        // Analysis Module
        public static final String ANALYSIS_QUERY = "public/api/analysis/info/query";                       //查询分析
        public static final String ANALYSIS_DELETE = "/public/api/analysis/info/del";                       //删除
        public static final String ANALYSIS_SAVE = "public/api/analysis/info/save";                     //保存分析
        /**
         * Shares the public/api/analysis/info prefix with ANALYSIS_QUERY and ANALYSIS_SAVE,
         * differing only in its last segment.
         */
        public static final String ANALYSIS_QUERY_ME = "public/api/analysis/info/queryMe";              //我的分析
    }
}
