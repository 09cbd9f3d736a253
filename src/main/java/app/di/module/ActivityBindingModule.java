/*
 * Registers injectable activities with dagger.android: each abstract method annotated with
 * @ContributesAndroidInjector makes Dagger generate a subcomponent for its return type and bind
 * that subcomponent's factory into the injector factory map under the activity's class. At runtime
 * DispatchingAndroidInjector looks up the injected instance's class in that map and builds a fresh
 * subcomponent for each injection, so no state carries over between two launches of the same
 * activity. The methods are never called; only their return types matter, and their order has no
 * effect. These bindings exist only in a component that installs this module.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.ChannelManagerActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeListActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchConditionActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchContentActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchContentByTypeActivity;
import com.torlavex.gamecourse.ui.main.activity.SplashActivity;
import com.torlavex.gamecourse.ui.me.activity.AboutUsActivity;
import com.torlavex.gamecourse.ui.me.activity.CachePlayerActivity;
import com.torlavex.gamecourse.ui.me.activity.CommissionRuleActivity;
import com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity;
import com.torlavex.gamecourse.ui.me.activity.HierarchicalActivity;
import com.torlavex.gamecourse.ui.me.activity.InvitedPeopleDetailsActivity;
import com.torlavex.gamecourse.ui.me.activity.InvitedUserDetailsActivity;
import com.torlavex.gamecourse.ui.me.activity.ModifyHeadPortraitActivity;
import com.torlavex.gamecourse.ui.me.activity.ModifyNameAndCodeActivity;
import com.torlavex.gamecourse.ui.me.activity.MyCacheChapterActivity;
import com.torlavex.gamecourse.ui.me.activity.MyCacheCourseActivity;
import com.torlavex.gamecourse.ui.me.activity.MyCommissionActivity;
import com.torlavex.gamecourse.ui.me.activity.MyConsumeActivity;
import com.torlavex.gamecourse.ui.me.activity.MyFollowTeacherActivity;
import com.torlavex.gamecourse.ui.me.activity.MyInvitationCodeActivity;
import com.torlavex.gamecourse.ui.me.activity.MyInvitedUserActivity;
import com.torlavex.gamecourse.ui.me.activity.MyScoreActivity;
import com.torlavex.gamecourse.ui.me.activity.OfficeActivity;
import com.torlavex.gamecourse.ui.me.activity.PersonalInfoActivity;
import com.torlavex.gamecourse.ui.me.activity.ProgressOfLearningActivity;
import com.torlavex.gamecourse.ui.me.activity.PushSettingActivity;
import com.torlavex.gamecourse.ui.me.activity.SendDailyAnalysisActivity;
import com.torlavex.gamecourse.ui.me.activity.SystemNoticeActivity;
import com.torlavex.gamecourse.ui.me.activity.SystemNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.me.activity.WithDrawActivity;
import com.torlavex.gamecourse.ui.media.activity.BatchDownloadActivity;
import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity;
import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.ui.order.activity.AddBankActivity;
import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderBundlePrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.PayResultActivity;
import com.torlavex.gamecourse.ui.school.activity.AllGroupMemberActivity;
import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupCategoryListActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupListActivity;
import com.torlavex.gamecourse.ui.school.activity.LessonNoPermissionActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.SearchResultActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.WriteCommentActivity;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.gamecourse.wxapi.WXEntryActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBindingModule {
    //注入到Activity
    @ContributesAndroidInjector
    public abstract MainActivity contributeMainActivity();

    /**
     * Lookup is by the exact runtime class, so a subclass of a listed activity has no factory of
     * its own and needs a separate entry before it can be injected.
     */
    @ContributesAndroidInjector
    public abstract SplashActivity contributeSplashActivity();

    /**
     * An activity that asks for injection without an entry here or in another installed module
     * makes DispatchingAndroidInjector throw IllegalArgumentException, since no factory is found
     * under its class.
     */
    @ContributesAndroidInjector
    public abstract LoginActivity contributeLoginActivity();

    /**
     * WXEntryActivity lives in a wxapi package rather than under ui, but the map key is the class
     * object itself, so its package has no bearing on the lookup.
     */
    @ContributesAndroidInjector
    public abstract WXEntryActivity contributeWXEntryActivity();

    @ContributesAndroidInjector
    public abstract CourseDetailsActivity contributeCourseDetailsActivity();

    @ContributesAndroidInjector
    public abstract TeacherDetailsActivity contributeTeacherDetailsActivity();

    @ContributesAndroidInjector
    public abstract BundleDetailsActivity contributeBundleDetailsActivity();

    @ContributesAndroidInjector
    public abstract VipDetailsActivity contributeVipDetailsActivity();

    /**
     * SearchContentModule also binds a factory under the SearchContentActivity class key; a map
     * binding holds one value per key, so installing both modules in one component gives Dagger
     * two bindings for one key, which it reports as an error.
     */
    @ContributesAndroidInjector
    public abstract SearchContentActivity contributeSearchContentActivity();

    @ContributesAndroidInjector
    public abstract SearchResultActivity contributeSearchResultActivity();

    /**
     * The generated subcomponents carry no scope annotation, so an unscoped binding requested by
     * an activity is created fresh for each injection rather than shared with other activities.
     */
    @ContributesAndroidInjector
    public abstract PersonalInfoActivity contributePersonalInfoActivity();

    @ContributesAndroidInjector
    public abstract ModifyNameAndCodeActivity contributeModifyNameAndCodeActivity();

    @ContributesAndroidInjector
    public abstract OrderPrepayActivity contributeOrderPrepayActivity();

    @ContributesAndroidInjector
    public abstract OrderVipPrepayActivity contributeOrderVipPrepayActivity();

    @ContributesAndroidInjector
    public abstract OrderPayActivity contributeOrderPayActivity();

    @ContributesAndroidInjector
    public abstract OrderBundlePrepayActivity contributeOrderBundlePrepayActivity();

    @ContributesAndroidInjector
    public abstract PayResultActivity contributePayResultActivity();

    @ContributesAndroidInjector
    public abstract MyConsumeActivity contributeMyConsumeActivity();

    @ContributesAndroidInjector
    public abstract MyScoreActivity contributeMyScoreActivity();

    /**
     * CourseCategoryListActivity2 is a class distinct from CourseCategoryListActivity, so it gets
     * its own key and subcomponent; dropping either entry leaves that activity without an
     * injector.
     */
    @ContributesAndroidInjector
    public abstract CourseCategoryListActivity2 contributeCourseCategoryListActivity2();

    @ContributesAndroidInjector
    public abstract CourseCategoryListActivity contributeCourseCategoryListActivity();

    @ContributesAndroidInjector
    public abstract CachePlayerActivity contributeCachePlayerActivity();

    @ContributesAndroidInjector
    public abstract MyCommissionActivity contributeMyCommissionActivity();

    @ContributesAndroidInjector
    public abstract BankListActivity contributeBankListActivity();

    @ContributesAndroidInjector
    public abstract AddBankActivity contributeAddBankActivity();

    @ContributesAndroidInjector
    public abstract WithDrawActivity contributeWithDrawActivity();

    @ContributesAndroidInjector
    public abstract MyInvitationCodeActivity contributeMyInvitationCodeActivity();

    @ContributesAndroidInjector
    public abstract MyInvitedUserActivity contributeMyInvitedUserActivity();

    @ContributesAndroidInjector
    public abstract CommissionRuleActivity contributeCommissionRuleActivity();

    @ContributesAndroidInjector
    public abstract ModifyHeadPortraitActivity contributeModifyHeadPortraitActivity();

    @ContributesAndroidInjector
    public abstract OfficeActivity contributeOfficeActivity();

    @ContributesAndroidInjector
    public abstract HierarchicalActivity contributeHierarchicalActivity();

    @ContributesAndroidInjector
    public abstract GroupListActivity contributeGroupListActivity();

    @ContributesAndroidInjector
    public abstract GroupCategoryListActivity contributeGroupCategoryListActivity();

    /**
     * LiveListModule binds a factory under this same class key, so the duplicate-key rule
     * described for SearchContentActivity applies here too.
     */
    @ContributesAndroidInjector
    public abstract LiveListActivity contributeLiveListActivity();

    @ContributesAndroidInjector
    public abstract LivingDetailsActivity contributeLivingDetailsActivity();

    @ContributesAndroidInjector
    public abstract MyFollowTeacherActivity contributeMyFollowTeacherActivity();

    /**
     * AboutUsModule binds a factory under this same class key, so that module and this one cannot
     * both be installed in one component.
     */
    @ContributesAndroidInjector
    public abstract AboutUsActivity contributeAboutUsActivity();

    /**
     * LiveRecordDetailsModule also keys a factory by this class, so the same duplicate-key rule
     * applies.
     */
    @ContributesAndroidInjector
    public abstract LiveRecordDetailsActivity contributeLiveRecordDetailsActivity();

    @ContributesAndroidInjector
    public abstract InvitedUserDetailsActivity contributeInvitedUserDetailsActivity();

    @ContributesAndroidInjector
    public abstract InvitedPeopleDetailsActivity contributeInvitedPeopleDetailsActivity();

    @ContributesAndroidInjector
    public abstract WriteCommentActivity contributeWriteCommentActivity();

    @ContributesAndroidInjector
    public abstract ChapterDetailsActivity contributeChapterDetailsActivity();

    @ContributesAndroidInjector
    public abstract GroupDetailsActivity contributeGroupDetailsActivity();

    @ContributesAndroidInjector
    public abstract LessonNoPermissionActivity contributeLessonNoPermissionActivity();

    @ContributesAndroidInjector
    public abstract PushSettingActivity contributePushSettingActivity();

    @ContributesAndroidInjector
    public abstract ChannelManagerActivity contributeChannelManagerActivity();

    @ContributesAndroidInjector
    public abstract SystemNoticeActivity contributeSystemNoticeActivity();

    @ContributesAndroidInjector
    public abstract SendDailyAnalysisActivity contributeSendDailyAnalysisActivity();

    @ContributesAndroidInjector
    public abstract DailyAnalysisListActivity contributeDailyAnalysisListActivity();

    @ContributesAndroidInjector
    public abstract MyCacheCourseActivity contributeMyCacheCourseActivity();

    @ContributesAndroidInjector
    public abstract MyCacheChapterActivity contributeMyCacheChapterActivity();

    @ContributesAndroidInjector
    public abstract BatchDownloadActivity contributeBatchDownloadActivity();

    @ContributesAndroidInjector
    public abstract ActivitiesListActivity contributeActivitiesListActivity();

    @ContributesAndroidInjector
    public abstract ActivityDetailsActivity contributeActivityDetailsActivity();

    /**
     * SearchContentByTypeModule also keys a factory by this class, so the same duplicate-key rule
     * applies.
     */
    @ContributesAndroidInjector
    public abstract SearchContentByTypeActivity contributeSearchContentByTypeActivity();

    @ContributesAndroidInjector
    public abstract AllGroupMemberActivity contributeAllGroupMemberActivity();

    @ContributesAndroidInjector
    public abstract SearchConditionActivity contributeSearchConditionActivity();

    @ContributesAndroidInjector
    public abstract AllTeachersActivity contributeAllTeachersActivity();

    @ContributesAndroidInjector
    public abstract ProgressOfLearningActivity contributeProgressOfLearningActivity();

    @ContributesAndroidInjector
    public abstract GroupHomeActivity contributeGroupHomeActivity();

    @ContributesAndroidInjector
    public abstract MessageNoticeListActivity contributeMessageNoticeListActivity();

    @ContributesAndroidInjector
    public abstract MessageNoticeDetailsActivity contributeMessageNoticeDetailsActivity();

    /**
     * New activities are added as another method of this same shape; the method name is free, but
     * two methods returning the same activity would repeat a map key.
     */
    @ContributesAndroidInjector
    public abstract SystemNoticeDetailsActivity contributeSystemNoticeDetailsActivity();
}
