/*
 * Describes one function button as an id, a title and a drawable resource id, and supplies fixed
 * button lists for several screens. Each static factory builds and returns a fresh ArrayList, so a
 * caller may reorder or change it without affecting other callers. Ids are numbered within a
 * single list only, so a click handler has to know which list an item came from before acting on
 * its id.
 */
package com.torlavex.gamecourse.data.entity.user;

import com.torlavex.gamecourse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能按钮bean
 *
 * @Package com.torlavex.gamecourse.data.entity.user
 */
public class FuncBean {

    /**
     * Identifies the button inside its own list; the same numbers are reused across lists.
     */
    public int id;

    public String title;

    /**
     * Android drawable resource id, or 0 where no icon is set, as in the push setting list.
     */
    public int imgRes;

    public FuncBean(int id, String title, int imgRes) {
        this.id = id;
        this.title = title;
        this.imgRes = imgRes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }

    /**
     * @return 被邀请的人历史页面功能按钮
     */
    public static List<FuncBean> getInvitedUserFuncBtn() {
        List<FuncBean> funcBeanList = new ArrayList<>();
        // All three entries share the same placeholder drawable.
        funcBeanList.add(new FuncBean(1, "佣金记录", R.drawable.user_ic_placeholder));
        funcBeanList.add(new FuncBean(2, "消费记录", R.drawable.user_ic_placeholder));
        funcBeanList.add(new FuncBean(3, "学习记录", R.drawable.user_ic_placeholder));
        return funcBeanList;
    }

    /**
     * 获取 ‘我’ 的主页模块功能数据，本地模拟
     *
     * @param type 0: 我的学习、我的缓存、我的关注等标识，其他：关于我们、系统公告、风险声明、退出登录等标识
     */
    public static List<FuncBean> getMeFuncBtn(int type) {
        List<FuncBean> funcBeanList = new ArrayList<>();
        // Type 0 yields six entries with ids 1 to 6. Any other value, negatives included, yields
        // four entries with ids 6, 7, 9 and 10, so id 6 names a different button in each branch.
        if (type == 0) {
            funcBeanList.add(new FuncBean(1, "我的学习", R.drawable.me_ic_bought_course));
            funcBeanList.add(new FuncBean(2, "我的缓存", R.drawable.me_ic_cache));
            funcBeanList.add(new FuncBean(3, "我的关注", R.drawable.me_ic_my_follow));
            funcBeanList.add(new FuncBean(4, "我的消费", R.drawable.me_ic_record_consume));
            funcBeanList.add(new FuncBean(5, "我的积分", R.drawable.me_ic_score));
            funcBeanList.add(new FuncBean(6, "我的订单", R.drawable.me_ic_order));
        } else {
            funcBeanList.add(new FuncBean(6, "关于我们", R.drawable.me_ic_about_our));
            funcBeanList.add(new FuncBean(7, "系统公告", R.drawable.me_ic_system_notice));
            funcBeanList.add(new FuncBean(9, "风险声明", R.drawable.me_ic_risk_statement));
            funcBeanList.add(new FuncBean(10, "退出登录", R.drawable.me_ic_logout));
        }
        return funcBeanList;
    }

    /*
     * 获取 ‘我’ 的邀请者功能模块，本地模拟
     */
    public static List<FuncBean> getOfficeFuncBtn() {
        List<FuncBean> funcBeanList = new ArrayList<>();
        // Ids here start again at 1, as they do in getOfficeFuncBtn2, so ids alone do not tell the
        // two office lists apart.
        funcBeanList.add(new FuncBean(1, "我的邀请码", R.drawable.me_ic_office_my_invitation_code));
        funcBeanList.add(new FuncBean(2, "我的邀请", R.drawable.me_ic_office_my_invited_people));
        funcBeanList.add(new FuncBean(3, "我的佣金", R.drawable.me_ic_office_my_commission));
        funcBeanList.add(new FuncBean(4, "层级架构", R.drawable.me_ic_office_hierarchical));
        return funcBeanList;
    }

    /*
     * 邀请者模块第二部分
     */
    public static List<FuncBean> getOfficeFuncBtn2() {
        List<FuncBean> funcBeanList = new ArrayList<>();
        funcBeanList.add(new FuncBean(1, "银行卡", R.drawable.me_ic_office_bank_card));
        funcBeanList.add(new FuncBean(2, "我要提现", R.drawable.me_ic_office_withdraw));
        funcBeanList.add(new FuncBean(3, "佣金规则", R.drawable.me_ic_ofiice_commission_rule));
        return funcBeanList;
    }

    /**
     * 推送设置页面
     */
    public static List<FuncBean> getPushSetting() {
        List<FuncBean> funcBeanList = new ArrayList<>();
        // Each entry passes 0 as imgRes. Android never assigns 0 to a resource, so these rows
        // carry no icon.
        funcBeanList.add(new FuncBean(1, "老师动态推送", 0));
        funcBeanList.add(new FuncBean(2, "课程推送", 0));
        funcBeanList.add(new FuncBean(3, "直播推送", 0));
        funcBeanList.add(new FuncBean(4, "产品信息推送", 0));
        funcBeanList.add(new FuncBean(5, "活动推送", 0));
        return funcBeanList;
    }

    /**
     * 积分获取来源页面
     */
    public static List<FuncBean> getScoreWay() {
        List<FuncBean> funcBeanList = new ArrayList<>();
        // Entries are added in id order 1 to 4, and the list keeps that order.
        funcBeanList.add(new FuncBean(1, "每日签到", R.drawable.me_ic_get_score_by_sign_in));
        funcBeanList.add(new FuncBean(2, "分享课程链接", R.drawable.me_ic_get_score_by_share));
        funcBeanList.add(new FuncBean(3, "学习课程", R.drawable.me_ic_get_score_by_learn_course));
        funcBeanList.add(new FuncBean(4, "邀请新人注册", R.drawable.me_ic_get_score_by_invite_user));
        return funcBeanList;
    }
}
