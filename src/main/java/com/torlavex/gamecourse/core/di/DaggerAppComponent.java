package com.torlavex.gamecourse.core.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.App_MembersInjector;
import com.torlavex.gamecourse.core.chat.ChatConfig;
import app.chat.ChatManager;
import com.torlavex.gamecourse.data.account.AccountStore;
import com.torlavex.gamecourse.data.local.LocalStore;
import com.torlavex.gamecourse.data.remote.ApiService;
import com.torlavex.gamecourse.data.repository.GroupRepository;
import com.torlavex.gamecourse.data.repository.GroupRepository_Factory;
import app.data.remote.LiveRepository;
import com.torlavex.gamecourse.data.repository.MainRepository;
import com.torlavex.gamecourse.data.repository.NewsRepository;
import com.torlavex.gamecourse.data.repository.OrderRepository;
import com.torlavex.gamecourse.data.repository.PersonalRepository;
import app.data.remote.SchoolRepository;
import com.torlavex.gamecourse.data.repository.UserRepository;
import com.torlavex.gamecourse.ui.base.BaseFragment_MembersInjector;
import com.torlavex.gamecourse.ui.main.HomeFragment2;
import com.torlavex.gamecourse.ui.main.activity.ChannelManagerActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity;
import com.torlavex.gamecourse.ui.main.activity.MessageNoticeListActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchConditionActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchContentActivity;
import com.torlavex.gamecourse.ui.main.activity.SearchContentByTypeActivity;
import com.torlavex.gamecourse.ui.main.activity.SplashActivity;
import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;
import com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment;
import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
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
import com.torlavex.gamecourse.ui.me.fragment.CommissionFragment;
import com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment;
import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import com.torlavex.gamecourse.ui.media.activity.BatchDownloadActivity;
import com.torlavex.gamecourse.ui.media.fragment.AudioFragment;
import com.torlavex.gamecourse.ui.media.fragment.BiliPlayFragment;
import com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.ui.news.ActivitiesFragment;
import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity;
import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment;
import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;
import com.torlavex.gamecourse.ui.order.activity.AddBankActivity;
import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.gamecourse.ui.order.activity.BankPayFragmentDialog;
import com.torlavex.gamecourse.ui.order.activity.OrderBundlePrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import com.torlavex.gamecourse.ui.order.activity.PayResultActivity;
import com.torlavex.gamecourse.ui.order.fragment.OrderListFragment;
import com.torlavex.gamecourse.ui.school.activity.AllGroupMemberActivity;
import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupListActivity;
import com.torlavex.gamecourse.ui.school.activity.LessonNoPermissionActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.SearchResultActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.WriteCommentActivity;
import com.torlavex.gamecourse.ui.school.dialog.CommentListDialog;
import com.torlavex.gamecourse.ui.school.fragment.AllGroupFragment;
import com.torlavex.gamecourse.ui.school.fragment.ChapterFragment;
import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;
import com.torlavex.gamecourse.ui.school.fragment.GroupListFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;
import com.torlavex.gamecourse.ui.school.fragment.LiveCalendarFragment;
import com.torlavex.gamecourse.ui.school.fragment.LiveInfoListFragment;
import com.torlavex.gamecourse.ui.school.fragment.LiveTeacherIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.TeacherFragment;
import com.torlavex.gamecourse.ui.school.fragment.TodayLiveListFragment;
import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import com.torlavex.gamecourse.ui.user.dialog.PlatformDialog;
import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.HomeFuncTabViewModel;
import com.torlavex.gamecourse.viewmodel.main.MainViewModel;
import com.torlavex.gamecourse.viewmodel.main.MessageNoticeViewModel;
import com.torlavex.gamecourse.viewmodel.main.SearchViewModel;
import com.torlavex.gamecourse.viewmodel.main.SystemMessageViewModel;
import com.torlavex.gamecourse.viewmodel.main.WorkTogetherViewModel;
import com.torlavex.gamecourse.viewmodel.me.AnalysisViewModel;
import com.torlavex.gamecourse.viewmodel.me.ConsumeRecordViewModel;
import com.torlavex.gamecourse.viewmodel.me.HierarchicalViewModel;
import com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.gamecourse.viewmodel.me.ProgressOfLearningViewModel;
import com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel;
import com.torlavex.gamecourse.viewmodel.me.SystemNoticeViewModel;
import com.torlavex.gamecourse.viewmodel.me.WechatViewModel;
import com.torlavex.gamecourse.viewmodel.me.WithDrawViewModel;
import com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel;
import com.torlavex.gamecourse.viewmodel.news.TradeInfoViewModel;
import com.torlavex.gamecourse.viewmodel.news.VipViewModel;
import com.torlavex.gamecourse.viewmodel.order.BankPayViewModel;
import com.torlavex.gamecourse.viewmodel.order.BankViewModel;
import com.torlavex.gamecourse.viewmodel.order.OrderViewModel;
import com.torlavex.gamecourse.viewmodel.order.PayResultViewModel;
import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;
import com.torlavex.gamecourse.viewmodel.school.BundleViewModel;
import com.torlavex.gamecourse.viewmodel.school.CacheFileViewModel;
import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;
import com.torlavex.gamecourse.viewmodel.school.CommentViewModel;
import com.torlavex.gamecourse.viewmodel.school.CourseDetailsViewModel;
import com.torlavex.gamecourse.viewmodel.school.CourseViewModel;
import com.torlavex.gamecourse.viewmodel.school.GroupDetailsViewModel;
import com.torlavex.gamecourse.viewmodel.school.GroupHomeViewModel;
import com.torlavex.gamecourse.viewmodel.school.GroupViewModel;
import com.torlavex.gamecourse.viewmodel.school.HotRecommendViewModel;
import com.torlavex.gamecourse.viewmodel.school.LessonNoPermissionViewModel;
import com.torlavex.gamecourse.viewmodel.school.LiveDetailsViewModel;
import com.torlavex.gamecourse.viewmodel.school.LiveViewModel;
import com.torlavex.gamecourse.viewmodel.school.SearchTeacherViewModel;
import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;
import com.torlavex.gamecourse.viewmodel.user.LoginViewModel;
import com.torlavex.gamecourse.viewmodel.user.MessageCodeViewModel;
import com.torlavex.gamecourse.viewmodel.user.RegisterDeviceViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.gamecourse.viewmodel.user.WalletViewModel;
import com.torlavex.gamecourse.wxapi.WXEntryActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

/**
 * Application component: wires repositories, view models and the injectors of every screen.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Within this class, only initialize and initialize2 assign these fields. The nested injectors
     * read them later, when a screen is injected.
     */
    public Provider<MyFollowTeacherActivityModule.Injector.Factory> myFollowTeacherActivityInjectorProvider;
    public Provider<BankPayFragmentDialogModule.Injector.Factory> bankPayFragmentDialogInjectorProvider;
    public Provider<ConsumeRecordViewModel> consumeRecordViewModelProvider;
    public Provider<MyInvitedUserActivityModule.Injector.Factory> myInvitedUserActivityInjectorProvider;
    public Provider<ProgressOfLearningFragmentModule.Injector.Factory> progressOfLearningFragmentInjectorProvider;
    public Provider<OrderViewModel> orderViewModelProvider;
    public Provider<ModifyHeadPortraitActivityModule.Injector.Factory> modifyHeadPortraitActivityInjectorProvider;
    public Provider<CommissionFragmentModule.Injector.Factory> commissionFragmentInjectorProvider;
    public Provider<UserInfoViewModel> userInfoViewModelProvider;
    public Provider<ModifyNameAndCodeActivityModule.Injector.Factory> modifyNameAndCodeActivityInjectorProvider;
    public Provider<ConsumeFragmentModule.Injector.Factory> consumeFragmentInjectorProvider;
    public Provider<LiveRepository> liveRepositoryProvider;
    public Provider<LiveRecordDetailsActivityModule.Injector.Factory> liveRecordDetailsActivityInjectorProvider;
    public Provider<AllGroupFragmentModule.Injector.Factory> allGroupFragmentInjectorProvider;
    public Provider<LiveViewModel> liveViewModelProvider;
    public Provider<LivingDetailsActivityModule.Injector.Factory> livingDetailsActivityInjectorProvider;
    public Provider<WorkTogetherFragmentModule.Injector.Factory> workTogetherFragmentInjectorProvider;
    public Provider<LiveDetailsViewModel> liveDetailsViewModelProvider;
    public Provider<ActivitiesListActivityModule.Injector.Factory> activitiesListActivityInjectorProvider;
    public Provider<OrderListFragmentModule.Injector.Factory> orderListFragmentInjectorProvider;
    public Provider<GroupViewModel> groupViewModelProvider;
    public Provider<GroupListActivityModule.Injector.Factory> groupListActivityInjectorProvider;
    public Provider<LiveTeacherIntroduceFragmentModule.Injector.Factory> liveTeacherIntroduceFragmentInjectorProvider;
    public Provider<SystemMessageViewModel> systemMessageViewModelProvider;
    public Provider<SystemNoticeActivityModule.Injector.Factory> systemNoticeActivityInjectorProvider;
    public Provider<VipDetailsContentListFragmentModule.Injector.Factory> vipDetailsContentListFragmentInjectorProvider;
    public Provider<ProgressOfLearningViewModel> progressOfLearningViewModelProvider;
    public Provider<SystemNoticeDetailsActivityModule.Injector.Factory> systemNoticeDetailsActivityInjectorProvider;
    public Provider<CommentListDialogModule.Injector.Factory> commentListDialogInjectorProvider;
    public Provider<ModifyUserInfoViewModel> modifyUserInfoViewModelProvider;
    public Provider<AboutUsActivityModule.Injector.Factory> aboutUsActivityInjectorProvider;
    public Provider<QiNiuPlayFragmentModule.Injector.Factory> qiNiuPlayFragmentInjectorProvider;
    public Provider<WithDrawViewModel> withDrawViewModelProvider;
    public Provider<HierarchicalActivityModule.Injector.Factory> hierarchicalActivityInjectorProvider;
    public Provider<AudioFragmentModule.Injector.Factory> audioFragmentInjectorProvider;
    public Provider<GroupDetailsViewModel> groupDetailsViewModelProvider;
    public Provider<InvitedPeopleDetailsActivityModule.Injector.Factory> invitedPeopleDetailsActivityInjectorProvider;
    public Provider<ChatRoomFragmentModule.Injector.Factory> chatRoomFragmentInjectorProvider;
    public Provider<PayResultViewModel> payResultViewModelProvider;
    public Provider<PersonalInfoActivityModule.Injector.Factory> personalInfoActivityInjectorProvider;
    public Provider<GroupListFragmentModule.Injector.Factory> groupListFragmentInjectorProvider;
    public Provider<GroupHomeViewModel> groupHomeViewModelProvider;
    public Provider<WithDrawActivityModule.Injector.Factory> withDrawActivityInjectorProvider;
    public Provider<BiliPlayFragmentModule.Injector.Factory> biliPlayFragmentInjectorProvider;
    public Provider<HierarchicalViewModel> hierarchicalViewModelProvider;
    public Provider<GroupDetailsActivityModule.Injector.Factory> groupDetailsActivityInjectorProvider;
    public Provider<Context> contextProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<PayResultActivityModule.Injector.Factory> payResultActivityInjectorProvider;
    /**
     * This is wrapped in DoubleCheck in initialize, and in this class only the api service
     * provider consumes it.
     */
    public Provider<j.c0> httpClientProvider;
    public Provider<WorkTogetherViewModel> workTogetherViewModelProvider;
    public Provider<GroupHomeActivityModule.Injector.Factory> groupHomeActivityInjectorProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<MessageNoticeViewModel> messageNoticeViewModelProvider;
    public Provider<AllGroupMemberActivityModule.Injector.Factory> allGroupMemberActivityInjectorProvider;
    public Provider<LocalStore> localStoreProvider;
    public Provider<CacheFileViewModel> cacheFileViewModelProvider;
    public Provider<InvitedUserDetailsActivityModule.Injector.Factory> invitedUserDetailsActivityInjectorProvider;
    public Provider<MainRepository> mainRepositoryProvider;
    public Provider<WechatViewModel> wechatViewModelProvider;
    public Provider<SearchConditionActivityModule.Injector.Factory> searchConditionActivityInjectorProvider;
    public Provider<GroupRepository> groupRepositoryProvider;
    public Provider<HomeFuncTabViewModel> homeFuncTabViewModelProvider;
    public Provider<SearchContentByTypeActivityModule.Injector.Factory> searchContentByTypeActivityInjectorProvider;
    public Provider<ChatConfig> chatConfigProvider;
    public Provider<LessonNoPermissionViewModel> lessonNoPermissionViewModelProvider;
    public Provider<MessageNoticeListActivityModule.Injector.Factory> messageNoticeListActivityInjectorProvider;
    public Provider<ChatManager> chatManagerProvider;
    /**
     * The map holds providers, not view models. A view model is only created when the factory
     * requests that entry.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<MessageNoticeDetailsActivityModule.Injector.Factory> messageNoticeDetailsActivityInjectorProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    /**
     * DoubleCheck in initialize2 makes this a single factory for the whole component, and every
     * screen below receives that same instance.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<BatchDownloadActivityModule.Injector.Factory> batchDownloadActivityInjectorProvider;
    public Provider<AccountStore> accountStoreProvider;
    public Provider<OrderPayActivityModule.Injector.Factory> orderPayActivityInjectorProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<SplashActivityModule.Injector.Factory> splashActivityInjectorProvider;
    public Provider<MyCacheChapterActivityModule.Injector.Factory> myCacheChapterActivityInjectorProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<MainActivityModule.Injector.Factory> mainActivityInjectorProvider;
    public Provider<CommissionRuleActivityModule.Injector.Factory> commissionRuleActivityInjectorProvider;
    public Provider<MessageCodeViewModel> messageCodeViewModelProvider;
    public Provider<CourseDetailsActivityModule.Injector.Factory> courseDetailsActivityInjectorProvider;
    public Provider<MyCacheCourseActivityModule.Injector.Factory> myCacheCourseActivityInjectorProvider;
    public Provider<RegisterDeviceViewModel> registerDeviceViewModelProvider;
    public Provider<ChapterDetailsActivityModule.Injector.Factory> chapterDetailsActivityInjectorProvider;
    public Provider<CachePlayerActivityModule.Injector.Factory> cachePlayerActivityInjectorProvider;
    public Provider<NewsRepository> newsRepositoryProvider;
    public Provider<SearchResultActivityModule.Injector.Factory> searchResultActivityInjectorProvider;
    public Provider<WXEntryActivityModule.Injector.Factory> wxEntryActivityInjectorProvider;
    public Provider<TradeInfoViewModel> tradeInfoViewModelProvider;
    public Provider<CourseCategoryListActivityModule.Injector.Factory> courseCategoryListActivityInjectorProvider;
    public Provider<ChannelManagerActivityModule.Injector.Factory> channelManagerActivityInjectorProvider;
    public Provider<SchoolRepository> schoolRepositoryProvider;
    public Provider<CourseCategoryListActivity2Module.Injector.Factory> courseCategoryListActivity2InjectorProvider;
    public Provider<SearchContentActivityModule.Injector.Factory> searchContentActivityInjectorProvider;
    public Provider<CourseViewModel> courseViewModelProvider;
    public Provider<BundleDetailsActivityModule.Injector.Factory> bundleDetailsActivityInjectorProvider;
    public Provider<PushSettingActivityModule.Injector.Factory> pushSettingActivityInjectorProvider;
    public Provider<CourseDetailsViewModel> courseDetailsViewModelProvider;
    public Provider<OrderPrepayActivityModule.Injector.Factory> orderPrepayActivityInjectorProvider;
    public Provider<LoginActivityModule.Injector.Factory> loginActivityInjectorProvider;
    public Provider<CommentViewModel> commentViewModelProvider;
    public Provider<BankListActivityModule.Injector.Factory> bankListActivityInjectorProvider;
    public Provider<MyInvitationCodeActivityModule.Injector.Factory> myInvitationCodeActivityInjectorProvider;
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<AddBankActivityModule.Injector.Factory> addBankActivityInjectorProvider;
    public Provider<LessonNoPermissionActivityModule.Injector.Factory> lessonNoPermissionActivityInjectorProvider;
    public Provider<PrepayOrderViewModel> prepayOrderViewModelProvider;
    public Provider<WriteCommentActivityModule.Injector.Factory> writeCommentActivityInjectorProvider;
    public Provider<LoginControlFragmentModule.Injector.Factory> loginControlFragmentInjectorProvider;
    public Provider<WalletViewModel> walletViewModelProvider;
    public Provider<OrderBundlePrepayActivityModule.Injector.Factory> orderBundlePrepayActivityInjectorProvider;
    public Provider<PlatformDialogModule.Injector.Factory> platformDialogInjectorProvider;
    public Provider<BankViewModel> bankViewModelProvider;
    public Provider<SendDailyAnalysisActivityModule.Injector.Factory> sendDailyAnalysisActivityInjectorProvider;
    public Provider<HomeFragment2Module.Injector.Factory> homeFragment2InjectorProvider;
    public Provider<ChapterViewModel> chapterViewModelProvider;
    public Provider<DailyAnalysisListActivityModule.Injector.Factory> dailyAnalysisListActivityInjectorProvider;
    public Provider<CourseFragmentModule.Injector.Factory> courseFragmentInjectorProvider;
    public Provider<HotRecommendViewModel> hotRecommendViewModelProvider;
    public Provider<ActivityDetailsActivityModule.Injector.Factory> activityDetailsActivityInjectorProvider;
    public Provider<TradeInfoListFragmentModule.Injector.Factory> tradeInfoListFragmentInjectorProvider;
    public Provider<BankPayViewModel> bankPayViewModelProvider;
    public Provider<VipDetailsActivityModule.Injector.Factory> vipDetailsActivityInjectorProvider;
    public Provider<TradeInfoFragmentModule.Injector.Factory> tradeInfoFragmentInjectorProvider;
    public Provider<BundleViewModel> bundleViewModelProvider;
    public Provider<OrderVipPrepayActivityModule.Injector.Factory> orderVipPrepayActivityInjectorProvider;
    public Provider<ChapterFragmentModule.Injector.Factory> chapterFragmentInjectorProvider;
    public Provider<PersonalRepository> personalRepositoryProvider;
    public Provider<AllTeachersActivityModule.Injector.Factory> allTeachersActivityInjectorProvider;
    public Provider<CommentFragmentModule.Injector.Factory> commentFragmentInjectorProvider;
    public Provider<AnalysisViewModel> analysisViewModelProvider;
    public Provider<TeacherDetailsActivityModule.Injector.Factory> teacherDetailsActivityInjectorProvider;
    public Provider<HotRecommendFragmentModule.Injector.Factory> hotRecommendFragmentInjectorProvider;
    public Provider<ActivitiesViewModel> activitiesViewModelProvider;
    public Provider<ProgressOfLearningActivityModule.Injector.Factory> progressOfLearningActivityInjectorProvider;
    public Provider<ActivitiesFragmentModule.Injector.Factory> activitiesFragmentInjectorProvider;
    public Provider<VipViewModel> vipViewModelProvider;
    public Provider<MyConsumeActivityModule.Injector.Factory> myConsumeActivityInjectorProvider;
    public Provider<TeacherFragmentModule.Injector.Factory> teacherFragmentInjectorProvider;
    public Provider<SearchTeacherViewModel> searchTeacherViewModelProvider;
    public Provider<LiveListActivityModule.Injector.Factory> liveListActivityInjectorProvider;
    public Provider<PersonalCenterFragmentModule.Injector.Factory> personalCenterFragmentInjectorProvider;
    public Provider<TeacherViewModel> teacherViewModelProvider;
    public Provider<MyScoreActivityModule.Injector.Factory> myScoreActivityInjectorProvider;
    public Provider<TodayLiveListFragmentModule.Injector.Factory> todayLiveListFragmentInjectorProvider;
    public Provider<SystemNoticeViewModel> systemNoticeViewModelProvider;
    public Provider<OfficeActivityModule.Injector.Factory> officeActivityInjectorProvider;
    public Provider<LiveCalendarFragmentModule.Injector.Factory> liveCalendarFragmentInjectorProvider;
    public Provider<PersonalCenterViewModel> personalCenterViewModelProvider;
    public Provider<MyCommissionActivityModule.Injector.Factory> myCommissionActivityInjectorProvider;
    public Provider<LiveInfoListFragmentModule.Injector.Factory> liveInfoListFragmentInjectorProvider;
    public Provider<ScoreOrCommissionRecordViewModel> scoreOrCommissionRecordViewModelProvider;

    /**
     * initialize must run before initialize2. The second half reads contextProvider,
     * apiServiceProvider, localStoreProvider, mainRepositoryProvider, groupRepositoryProvider and
     * chatConfigProvider, and only the first half assigns them. Swapping the two calls would pass
     * null providers to the chat manager, repository and view model factories.
     */
    public DaggerAppComponent(AppModule appModule, Application application) {
        initialize(appModule, application);
        initialize2(appModule, application);
    }

    /**
     * This builds a new dispatching injector, and with it a new 93-entry map, on every call. App
     * and every fragment below call it. The empty second map means no injector is registered by
     * class name, only by the Class keys from getInjectorFactories.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }

    /** Maps every injectable screen class to the provider of its injector factory. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
        // The size 93 is the number of entries below, so keep it in step when a screen is added or
        // removed. The raw (Provider) casts are needed because Java generics are invariant: a
        // Provider<SplashActivityModule.Injector.Factory> is not a
        // Provider<AndroidInjector.Factory<?>>. A screen class with no entry here cannot be
        // injected through the dispatching injector.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(93)
                .put(SplashActivity.class, (Provider) splashActivityInjectorProvider)
                .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
                .put(CourseDetailsActivity.class, (Provider) courseDetailsActivityInjectorProvider)
                .put(ChapterDetailsActivity.class, (Provider) chapterDetailsActivityInjectorProvider)
                .put(SearchResultActivity.class, (Provider) searchResultActivityInjectorProvider)
                .put(CourseCategoryListActivity.class, (Provider) courseCategoryListActivityInjectorProvider)
                .put(CourseCategoryListActivity2.class, (Provider) courseCategoryListActivity2InjectorProvider)
                .put(BundleDetailsActivity.class, (Provider) bundleDetailsActivityInjectorProvider)
                .put(OrderPrepayActivity.class, (Provider) orderPrepayActivityInjectorProvider)
                .put(BankListActivity.class, (Provider) bankListActivityInjectorProvider)
                .put(AddBankActivity.class, (Provider) addBankActivityInjectorProvider)
                .put(WriteCommentActivity.class, (Provider) writeCommentActivityInjectorProvider)
                .put(OrderBundlePrepayActivity.class, (Provider) orderBundlePrepayActivityInjectorProvider)
                .put(SendDailyAnalysisActivity.class, (Provider) sendDailyAnalysisActivityInjectorProvider)
                .put(DailyAnalysisListActivity.class, (Provider) dailyAnalysisListActivityInjectorProvider)
                .put(ActivityDetailsActivity.class, (Provider) activityDetailsActivityInjectorProvider)
                .put(VipDetailsActivity.class, (Provider) vipDetailsActivityInjectorProvider)
                .put(OrderVipPrepayActivity.class, (Provider) orderVipPrepayActivityInjectorProvider)
                .put(AllTeachersActivity.class, (Provider) allTeachersActivityInjectorProvider)
                .put(TeacherDetailsActivity.class, (Provider) teacherDetailsActivityInjectorProvider)
                .put(ProgressOfLearningActivity.class, (Provider) progressOfLearningActivityInjectorProvider)
                .put(MyConsumeActivity.class, (Provider) myConsumeActivityInjectorProvider)
                .put(LiveListActivity.class, (Provider) liveListActivityInjectorProvider)
                .put(MyScoreActivity.class, (Provider) myScoreActivityInjectorProvider)
                .put(OfficeActivity.class, (Provider) officeActivityInjectorProvider)
                .put(MyCommissionActivity.class, (Provider) myCommissionActivityInjectorProvider)
                .put(MyFollowTeacherActivity.class, (Provider) myFollowTeacherActivityInjectorProvider)
                .put(MyInvitedUserActivity.class, (Provider) myInvitedUserActivityInjectorProvider)
                .put(ModifyHeadPortraitActivity.class, (Provider) modifyHeadPortraitActivityInjectorProvider)
                .put(ModifyNameAndCodeActivity.class, (Provider) modifyNameAndCodeActivityInjectorProvider)
                .put(LiveRecordDetailsActivity.class, (Provider) liveRecordDetailsActivityInjectorProvider)
                .put(LivingDetailsActivity.class, (Provider) livingDetailsActivityInjectorProvider)
                .put(ActivitiesListActivity.class, (Provider) activitiesListActivityInjectorProvider)
                .put(GroupListActivity.class, (Provider) groupListActivityInjectorProvider)
                .put(SystemNoticeActivity.class, (Provider) systemNoticeActivityInjectorProvider)
                .put(SystemNoticeDetailsActivity.class, (Provider) systemNoticeDetailsActivityInjectorProvider)
                .put(AboutUsActivity.class, (Provider) aboutUsActivityInjectorProvider)
                .put(HierarchicalActivity.class, (Provider) hierarchicalActivityInjectorProvider)
                .put(InvitedPeopleDetailsActivity.class, (Provider) invitedPeopleDetailsActivityInjectorProvider)
                .put(PersonalInfoActivity.class, (Provider) personalInfoActivityInjectorProvider)
                .put(WithDrawActivity.class, (Provider) withDrawActivityInjectorProvider)
                .put(GroupDetailsActivity.class, (Provider) groupDetailsActivityInjectorProvider)
                .put(PayResultActivity.class, (Provider) payResultActivityInjectorProvider)
                .put(GroupHomeActivity.class, (Provider) groupHomeActivityInjectorProvider)
                .put(AllGroupMemberActivity.class, (Provider) allGroupMemberActivityInjectorProvider)
                .put(InvitedUserDetailsActivity.class, (Provider) invitedUserDetailsActivityInjectorProvider)
                .put(SearchConditionActivity.class, (Provider) searchConditionActivityInjectorProvider)
                .put(SearchContentByTypeActivity.class, (Provider) searchContentByTypeActivityInjectorProvider)
                .put(MessageNoticeListActivity.class, (Provider) messageNoticeListActivityInjectorProvider)
                .put(MessageNoticeDetailsActivity.class, (Provider) messageNoticeDetailsActivityInjectorProvider)
                .put(BatchDownloadActivity.class, (Provider) batchDownloadActivityInjectorProvider)
                .put(OrderPayActivity.class, (Provider) orderPayActivityInjectorProvider)
                .put(MyCacheChapterActivity.class, (Provider) myCacheChapterActivityInjectorProvider)
                .put(CommissionRuleActivity.class, (Provider) commissionRuleActivityInjectorProvider)
                .put(MyCacheCourseActivity.class, (Provider) myCacheCourseActivityInjectorProvider)
                .put(CachePlayerActivity.class, (Provider) cachePlayerActivityInjectorProvider)
                .put(WXEntryActivity.class, (Provider) wxEntryActivityInjectorProvider)
                .put(ChannelManagerActivity.class, (Provider) channelManagerActivityInjectorProvider)
                .put(SearchContentActivity.class, (Provider) searchContentActivityInjectorProvider)
                .put(PushSettingActivity.class, (Provider) pushSettingActivityInjectorProvider)
                .put(LoginActivity.class, (Provider) loginActivityInjectorProvider)
                .put(MyInvitationCodeActivity.class, (Provider) myInvitationCodeActivityInjectorProvider)
                .put(LessonNoPermissionActivity.class, (Provider) lessonNoPermissionActivityInjectorProvider)
                .put(LoginControlFragment.class, (Provider) loginControlFragmentInjectorProvider)
                .put(PlatformDialog.class, (Provider) platformDialogInjectorProvider)
                .put(HomeFragment2.class, (Provider) homeFragment2InjectorProvider)
                .put(CourseFragment.class, (Provider) courseFragmentInjectorProvider)
                .put(TradeInfoListFragment.class, (Provider) tradeInfoListFragmentInjectorProvider)
                .put(TradeInfoFragment.class, (Provider) tradeInfoFragmentInjectorProvider)
                .put(ChapterFragment.class, (Provider) chapterFragmentInjectorProvider)
                .put(CommentFragment.class, (Provider) commentFragmentInjectorProvider)
                .put(HotRecommendFragment.class, (Provider) hotRecommendFragmentInjectorProvider)
                .put(ActivitiesFragment.class, (Provider) activitiesFragmentInjectorProvider)
                .put(TeacherFragment.class, (Provider) teacherFragmentInjectorProvider)
                .put(PersonalCenterFragment.class, (Provider) personalCenterFragmentInjectorProvider)
                .put(TodayLiveListFragment.class, (Provider) todayLiveListFragmentInjectorProvider)
                .put(LiveCalendarFragment.class, (Provider) liveCalendarFragmentInjectorProvider)
                .put(LiveInfoListFragment.class, (Provider) liveInfoListFragmentInjectorProvider)
                .put(BankPayFragmentDialog.class, (Provider) bankPayFragmentDialogInjectorProvider)
                .put(ProgressOfLearningFragment.class, (Provider) progressOfLearningFragmentInjectorProvider)
                .put(CommissionFragment.class, (Provider) commissionFragmentInjectorProvider)
                .put(ConsumeFragment.class, (Provider) consumeFragmentInjectorProvider)
                .put(AllGroupFragment.class, (Provider) allGroupFragmentInjectorProvider)
                .put(WorkTogetherFragment.class, (Provider) workTogetherFragmentInjectorProvider)
                .put(OrderListFragment.class, (Provider) orderListFragmentInjectorProvider)
                .put(LiveTeacherIntroduceFragment.class, (Provider) liveTeacherIntroduceFragmentInjectorProvider)
                .put(VipDetailsContentListFragment.class, (Provider) vipDetailsContentListFragmentInjectorProvider)
                .put(CommentListDialog.class, (Provider) commentListDialogInjectorProvider)
                .put(QiNiuPlayFragment.class, (Provider) qiNiuPlayFragmentInjectorProvider)
                .put(AudioFragment.class, (Provider) audioFragmentInjectorProvider)
                .put(ChatRoomFragment.class, (Provider) chatRoomFragmentInjectorProvider)
                .put(GroupListFragment.class, (Provider) groupListFragmentInjectorProvider)
                .put(BiliPlayFragment.class, (Provider) biliPlayFragmentInjectorProvider).build();
    }

    /**
     * Both application and appModule must be set on the returned builder before build().
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /** Second half of the graph: chat manager, repositories, view models and the view model factory. */
    private void initialize2(AppModule appModule, Application application) {
        // DoubleCheck caches the chat manager, so MainViewModel, GroupHomeViewModel and every
        // screen that injects a ChatManager share one instance per component. The raw local
        // variable is that same provider, handed on to MainViewModel's factory. Its inputs
        // (context, chat config and local store) were all set in initialize.
        Provider chatManager = chatManagerProvider = DoubleCheck.provider(
                AppModule_ProvideChatManagerFactory.create(appModule, contextProvider, chatConfigProvider, localStoreProvider));
        // View model providers are not wrapped in DoubleCheck, so this component caches no view
        // model. Each get() goes back to the factory.
        mainViewModelProvider = com.torlavex.gamecourse.viewmodel.main.MainViewModel_Factory.create(contextProvider, mainRepositoryProvider, chatManager, localStoreProvider);
        // The account store is cached once per component. UserRepository, several view models and
        // the screens that inject an AccountStore directly all share that one instance.
        Provider accountStore = accountStoreProvider = DoubleCheck.provider(AppModule_ProvideAccountStoreFactory.create(appModule, contextProvider));
        // userRepositoryProvider is assigned inside this argument, which has to happen before the
        // lines below reuse it for the message code, register device, wallet and user info view
        // models. Repositories are not cached by this component either.
        loginViewModelProvider = com.torlavex.gamecourse.viewmodel.user.LoginViewModel_Factory.create(
                userRepositoryProvider = com.torlavex.gamecourse.data.repository.UserRepository_Factory.create(apiServiceProvider, localStoreProvider, accountStore));
        messageCodeViewModelProvider = com.torlavex.gamecourse.viewmodel.user.MessageCodeViewModel_Factory.create(userRepositoryProvider);
        registerDeviceViewModelProvider = com.torlavex.gamecourse.viewmodel.user.RegisterDeviceViewModel_Factory.create(userRepositoryProvider);
        // This uses the same inline pattern as UserRepository. The news, school, order, personal
        // and live repository providers are each first assigned where their first view model is
        // built, and reused by the later lines.
        tradeInfoViewModelProvider = com.torlavex.gamecourse.viewmodel.news.TradeInfoViewModel_Factory.create(
                newsRepositoryProvider = com.torlavex.gamecourse.data.repository.NewsRepository_Factory.create(apiServiceProvider));
        courseViewModelProvider = com.torlavex.gamecourse.viewmodel.school.CourseViewModel_Factory.create(
                schoolRepositoryProvider = com.torlavex.gamecourse.data.repository.SchoolRepository_Factory.create(apiServiceProvider));
        courseDetailsViewModelProvider = com.torlavex.gamecourse.viewmodel.school.CourseDetailsViewModel_Factory.create(schoolRepositoryProvider);
        commentViewModelProvider = com.torlavex.gamecourse.viewmodel.school.CommentViewModel_Factory.create(schoolRepositoryProvider, accountStoreProvider);
        prepayOrderViewModelProvider = com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel_Factory.create(
                orderRepositoryProvider = com.torlavex.gamecourse.data.repository.OrderRepository_Factory.create(apiServiceProvider));
        walletViewModelProvider = com.torlavex.gamecourse.viewmodel.user.WalletViewModel_Factory.create(userRepositoryProvider);
        bankViewModelProvider = com.torlavex.gamecourse.viewmodel.order.BankViewModel_Factory.create(orderRepositoryProvider);
        chapterViewModelProvider = com.torlavex.gamecourse.viewmodel.school.ChapterViewModel_Factory.create(contextProvider, schoolRepositoryProvider);
        hotRecommendViewModelProvider = com.torlavex.gamecourse.viewmodel.school.HotRecommendViewModel_Factory.create(schoolRepositoryProvider);
        bankPayViewModelProvider = com.torlavex.gamecourse.viewmodel.order.BankPayViewModel_Factory.create(orderRepositoryProvider);
        bundleViewModelProvider = com.torlavex.gamecourse.viewmodel.school.BundleViewModel_Factory.create(schoolRepositoryProvider);
        analysisViewModelProvider = com.torlavex.gamecourse.viewmodel.me.AnalysisViewModel_Factory.create(
                personalRepositoryProvider = com.torlavex.gamecourse.data.repository.PersonalRepository_Factory.create(apiServiceProvider, localStoreProvider));
        activitiesViewModelProvider = com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel_Factory.create(newsRepositoryProvider);
        vipViewModelProvider = com.torlavex.gamecourse.viewmodel.news.VipViewModel_Factory.create(newsRepositoryProvider);
        searchTeacherViewModelProvider = com.torlavex.gamecourse.viewmodel.school.SearchTeacherViewModel_Factory.create(schoolRepositoryProvider);
        teacherViewModelProvider = com.torlavex.gamecourse.viewmodel.school.TeacherViewModel_Factory.create(schoolRepositoryProvider);
        systemNoticeViewModelProvider = com.torlavex.gamecourse.viewmodel.me.SystemNoticeViewModel_Factory.create(personalRepositoryProvider);
        personalCenterViewModelProvider = com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel_Factory.create(personalRepositoryProvider);
        scoreOrCommissionRecordViewModelProvider = com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel_Factory.create(personalRepositoryProvider);
        consumeRecordViewModelProvider = com.torlavex.gamecourse.viewmodel.me.ConsumeRecordViewModel_Factory.create(personalRepositoryProvider);
        orderViewModelProvider = com.torlavex.gamecourse.viewmodel.order.OrderViewModel_Factory.create(orderRepositoryProvider);
        userInfoViewModelProvider = com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel_Factory.create(userRepositoryProvider);
        liveViewModelProvider = com.torlavex.gamecourse.viewmodel.school.LiveViewModel_Factory.create(
                liveRepositoryProvider = com.torlavex.gamecourse.data.repository.LiveRepository_Factory.create(apiServiceProvider));
        liveDetailsViewModelProvider = com.torlavex.gamecourse.viewmodel.school.LiveDetailsViewModel_Factory.create(liveRepositoryProvider);
        groupViewModelProvider = com.torlavex.gamecourse.viewmodel.school.GroupViewModel_Factory.create(schoolRepositoryProvider);
        systemMessageViewModelProvider = com.torlavex.gamecourse.viewmodel.main.SystemMessageViewModel_Factory.create(mainRepositoryProvider);
        progressOfLearningViewModelProvider = com.torlavex.gamecourse.viewmodel.me.ProgressOfLearningViewModel_Factory.create(personalRepositoryProvider, accountStoreProvider);
        modifyUserInfoViewModelProvider = com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel_Factory.create(contextProvider, personalRepositoryProvider, accountStoreProvider);
        withDrawViewModelProvider = com.torlavex.gamecourse.viewmodel.me.WithDrawViewModel_Factory.create(personalRepositoryProvider, accountStoreProvider);
        groupDetailsViewModelProvider = com.torlavex.gamecourse.viewmodel.school.GroupDetailsViewModel_Factory.create(schoolRepositoryProvider);
        payResultViewModelProvider = com.torlavex.gamecourse.viewmodel.order.PayResultViewModel_Factory.create(orderRepositoryProvider);
        // groupRepositoryProvider comes from initialize. chatManagerProvider is the cached
        // provider assigned at the top of this method.
        groupHomeViewModelProvider = com.torlavex.gamecourse.viewmodel.school.GroupHomeViewModel_Factory.create(groupRepositoryProvider, chatManagerProvider, accountStoreProvider);
        hierarchicalViewModelProvider = com.torlavex.gamecourse.viewmodel.me.HierarchicalViewModel_Factory.create(personalRepositoryProvider);
        searchViewModelProvider = com.torlavex.gamecourse.viewmodel.main.SearchViewModel_Factory.create(mainRepositoryProvider);
        workTogetherViewModelProvider = com.torlavex.gamecourse.viewmodel.main.WorkTogetherViewModel_Factory.create(mainRepositoryProvider, accountStoreProvider);
        messageNoticeViewModelProvider = com.torlavex.gamecourse.viewmodel.main.MessageNoticeViewModel_Factory.create(mainRepositoryProvider);
        cacheFileViewModelProvider = com.torlavex.gamecourse.viewmodel.school.CacheFileViewModel_Factory.create(schoolRepositoryProvider, localStoreProvider);
        wechatViewModelProvider = com.torlavex.gamecourse.viewmodel.me.WechatViewModel_Factory.create(personalRepositoryProvider);
        homeFuncTabViewModelProvider = com.torlavex.gamecourse.viewmodel.main.HomeFuncTabViewModel_Factory.create(mainRepositoryProvider, localStoreProvider);
        // Every view model provider must be assigned above the map that follows. The map stores
        // each provider field's value at the moment it is built, so a provider assigned after it
        // would sit in the map as null. The map size 44 is the number of entries. Keep it in step
        // when a view model is added or removed.
        lessonNoPermissionViewModelProvider = com.torlavex.gamecourse.viewmodel.school.LessonNoPermissionViewModel_Factory.create(schoolRepositoryProvider);
        // All view models, keyed by class, behind one shared factory
        viewModelFactoryProvider = DoubleCheck.provider(com.torlavex.gamecourse.viewmodel.ViewModelFactory_Factory.create(
                viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(44)
                .put(MainViewModel.class, (Provider) mainViewModelProvider)
                .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                .put(MessageCodeViewModel.class, (Provider) messageCodeViewModelProvider)
                .put(RegisterDeviceViewModel.class, (Provider) registerDeviceViewModelProvider)
                .put(TradeInfoViewModel.class, (Provider) tradeInfoViewModelProvider)
                .put(CourseViewModel.class, (Provider) courseViewModelProvider)
                .put(CourseDetailsViewModel.class, (Provider) courseDetailsViewModelProvider)
                .put(CommentViewModel.class, (Provider) commentViewModelProvider)
                .put(PrepayOrderViewModel.class, (Provider) prepayOrderViewModelProvider)
                .put(WalletViewModel.class, (Provider) walletViewModelProvider)
                .put(BankViewModel.class, (Provider) bankViewModelProvider)
                .put(ChapterViewModel.class, (Provider) chapterViewModelProvider)
                .put(HotRecommendViewModel.class, (Provider) hotRecommendViewModelProvider)
                .put(BankPayViewModel.class, (Provider) bankPayViewModelProvider)
                .put(BundleViewModel.class, (Provider) bundleViewModelProvider)
                .put(AnalysisViewModel.class, (Provider) analysisViewModelProvider)
                .put(ActivitiesViewModel.class, (Provider) activitiesViewModelProvider)
                .put(VipViewModel.class, (Provider) vipViewModelProvider)
                .put(SearchTeacherViewModel.class, (Provider) searchTeacherViewModelProvider)
                .put(TeacherViewModel.class, (Provider) teacherViewModelProvider)
                .put(SystemNoticeViewModel.class, (Provider) systemNoticeViewModelProvider)
                .put(PersonalCenterViewModel.class, (Provider) personalCenterViewModelProvider)
                .put(ScoreOrCommissionRecordViewModel.class, (Provider) scoreOrCommissionRecordViewModelProvider)
                .put(ConsumeRecordViewModel.class, (Provider) consumeRecordViewModelProvider)
                .put(OrderViewModel.class, (Provider) orderViewModelProvider)
                .put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider)
                .put(LiveViewModel.class, (Provider) liveViewModelProvider)
                .put(LiveDetailsViewModel.class, (Provider) liveDetailsViewModelProvider)
                .put(GroupViewModel.class, (Provider) groupViewModelProvider)
                .put(SystemMessageViewModel.class, (Provider) systemMessageViewModelProvider)
                .put(ProgressOfLearningViewModel.class, (Provider) progressOfLearningViewModelProvider)
                .put(ModifyUserInfoViewModel.class, (Provider) modifyUserInfoViewModelProvider)
                .put(WithDrawViewModel.class, (Provider) withDrawViewModelProvider)
                .put(GroupDetailsViewModel.class, (Provider) groupDetailsViewModelProvider)
                .put(PayResultViewModel.class, (Provider) payResultViewModelProvider)
                .put(GroupHomeViewModel.class, (Provider) groupHomeViewModelProvider)
                .put(HierarchicalViewModel.class, (Provider) hierarchicalViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(WorkTogetherViewModel.class, (Provider) workTogetherViewModelProvider)
                .put(MessageNoticeViewModel.class, (Provider) messageNoticeViewModelProvider)
                .put(CacheFileViewModel.class, (Provider) cacheFileViewModelProvider)
                .put(WechatViewModel.class, (Provider) wechatViewModelProvider)
                .put(HomeFuncTabViewModel.class, (Provider) homeFuncTabViewModelProvider)
                .put(LessonNoPermissionViewModel.class, (Provider) lessonNoPermissionViewModelProvider)
                .build()));
    }

    /** First half of the graph: injector factories for every screen and the basic services. */
    private void initialize(AppModule appModule, Application application) {
        // Each get() returns a new builder, and nothing is cached. The builders are inner classes,
        // so they reach viewModelFactoryProvider, accountStoreProvider and chatManagerProvider
        // only when a screen is injected. Creating them before initialize2 assigns those fields is
        // therefore harmless.
        splashActivityInjectorProvider = new Provider<SplashActivityModule.Injector.Factory>() {
            @Override
            public SplashActivityModule.Injector.Factory get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        mainActivityInjectorProvider = new Provider<MainActivityModule.Injector.Factory>() {
            @Override
            public MainActivityModule.Injector.Factory get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        courseDetailsActivityInjectorProvider = new Provider<CourseDetailsActivityModule.Injector.Factory>() {
            @Override
            public CourseDetailsActivityModule.Injector.Factory get() {
                return new CourseDetailsActivitySubcomponentBuilder();
            }
        };
        chapterDetailsActivityInjectorProvider = new Provider<ChapterDetailsActivityModule.Injector.Factory>() {
            @Override
            public ChapterDetailsActivityModule.Injector.Factory get() {
                return new ChapterDetailsActivitySubcomponentBuilder();
            }
        };
        searchResultActivityInjectorProvider = new Provider<SearchResultActivityModule.Injector.Factory>() {
            @Override
            public SearchResultActivityModule.Injector.Factory get() {
                return new SearchResultActivitySubcomponentBuilder();
            }
        };
        courseCategoryListActivityInjectorProvider = new Provider<CourseCategoryListActivityModule.Injector.Factory>() {
            @Override
            public CourseCategoryListActivityModule.Injector.Factory get() {
                return new CourseCategoryListActivitySubcomponentBuilder();
            }
        };
        courseCategoryListActivity2InjectorProvider = new Provider<CourseCategoryListActivity2Module.Injector.Factory>() {
            @Override
            public CourseCategoryListActivity2Module.Injector.Factory get() {
                return new CourseCategoryListActivity2SubcomponentBuilder();
            }
        };
        bundleDetailsActivityInjectorProvider = new Provider<BundleDetailsActivityModule.Injector.Factory>() {
            @Override
            public BundleDetailsActivityModule.Injector.Factory get() {
                return new BundleDetailsActivitySubcomponentBuilder();
            }
        };
        orderPrepayActivityInjectorProvider = new Provider<OrderPrepayActivityModule.Injector.Factory>() {
            @Override
            public OrderPrepayActivityModule.Injector.Factory get() {
                return new OrderPrepayActivitySubcomponentBuilder();
            }
        };
        bankListActivityInjectorProvider = new Provider<BankListActivityModule.Injector.Factory>() {
            @Override
            public BankListActivityModule.Injector.Factory get() {
                return new BankListActivitySubcomponentBuilder();
            }
        };
        addBankActivityInjectorProvider = new Provider<AddBankActivityModule.Injector.Factory>() {
            @Override
            public AddBankActivityModule.Injector.Factory get() {
                return new AddBankActivitySubcomponentBuilder();
            }
        };
        writeCommentActivityInjectorProvider = new Provider<WriteCommentActivityModule.Injector.Factory>() {
            @Override
            public WriteCommentActivityModule.Injector.Factory get() {
                return new WriteCommentActivitySubcomponentBuilder();
            }
        };
        orderBundlePrepayActivityInjectorProvider = new Provider<OrderBundlePrepayActivityModule.Injector.Factory>() {
            @Override
            public OrderBundlePrepayActivityModule.Injector.Factory get() {
                return new OrderBundlePrepayActivitySubcomponentBuilder();
            }
        };
        sendDailyAnalysisActivityInjectorProvider = new Provider<SendDailyAnalysisActivityModule.Injector.Factory>() {
            @Override
            public SendDailyAnalysisActivityModule.Injector.Factory get() {
                return new SendDailyAnalysisActivitySubcomponentBuilder();
            }
        };
        dailyAnalysisListActivityInjectorProvider = new Provider<DailyAnalysisListActivityModule.Injector.Factory>() {
            @Override
            public DailyAnalysisListActivityModule.Injector.Factory get() {
                return new DailyAnalysisListActivitySubcomponentBuilder();
            }
        };
        activityDetailsActivityInjectorProvider = new Provider<ActivityDetailsActivityModule.Injector.Factory>() {
            @Override
            public ActivityDetailsActivityModule.Injector.Factory get() {
                return new ActivityDetailsActivitySubcomponentBuilder();
            }
        };
        vipDetailsActivityInjectorProvider = new Provider<VipDetailsActivityModule.Injector.Factory>() {
            @Override
            public VipDetailsActivityModule.Injector.Factory get() {
                return new VipDetailsActivitySubcomponentBuilder();
            }
        };
        orderVipPrepayActivityInjectorProvider = new Provider<OrderVipPrepayActivityModule.Injector.Factory>() {
            @Override
            public OrderVipPrepayActivityModule.Injector.Factory get() {
                return new OrderVipPrepayActivitySubcomponentBuilder();
            }
        };
        allTeachersActivityInjectorProvider = new Provider<AllTeachersActivityModule.Injector.Factory>() {
            @Override
            public AllTeachersActivityModule.Injector.Factory get() {
                return new AllTeachersActivitySubcomponentBuilder();
            }
        };
        teacherDetailsActivityInjectorProvider = new Provider<TeacherDetailsActivityModule.Injector.Factory>() {
            @Override
            public TeacherDetailsActivityModule.Injector.Factory get() {
                return new TeacherDetailsActivitySubcomponentBuilder();
            }
        };
        progressOfLearningActivityInjectorProvider = new Provider<ProgressOfLearningActivityModule.Injector.Factory>() {
            @Override
            public ProgressOfLearningActivityModule.Injector.Factory get() {
                return new ProgressOfLearningActivitySubcomponentBuilder();
            }
        };
        myConsumeActivityInjectorProvider = new Provider<MyConsumeActivityModule.Injector.Factory>() {
            @Override
            public MyConsumeActivityModule.Injector.Factory get() {
                return new MyConsumeActivitySubcomponentBuilder();
            }
        };
        liveListActivityInjectorProvider = new Provider<LiveListActivityModule.Injector.Factory>() {
            @Override
            public LiveListActivityModule.Injector.Factory get() {
                return new LiveListActivitySubcomponentBuilder();
            }
        };
        myScoreActivityInjectorProvider = new Provider<MyScoreActivityModule.Injector.Factory>() {
            @Override
            public MyScoreActivityModule.Injector.Factory get() {
                return new MyScoreActivitySubcomponentBuilder();
            }
        };
        officeActivityInjectorProvider = new Provider<OfficeActivityModule.Injector.Factory>() {
            @Override
            public OfficeActivityModule.Injector.Factory get() {
                return new OfficeActivitySubcomponentBuilder();
            }
        };
        myCommissionActivityInjectorProvider = new Provider<MyCommissionActivityModule.Injector.Factory>() {
            @Override
            public MyCommissionActivityModule.Injector.Factory get() {
                return new MyCommissionActivitySubcomponentBuilder();
            }
        };
        myFollowTeacherActivityInjectorProvider = new Provider<MyFollowTeacherActivityModule.Injector.Factory>() {
            @Override
            public MyFollowTeacherActivityModule.Injector.Factory get() {
                return new MyFollowTeacherActivitySubcomponentBuilder();
            }
        };
        myInvitedUserActivityInjectorProvider = new Provider<MyInvitedUserActivityModule.Injector.Factory>() {
            @Override
            public MyInvitedUserActivityModule.Injector.Factory get() {
                return new MyInvitedUserActivitySubcomponentBuilder();
            }
        };
        modifyHeadPortraitActivityInjectorProvider = new Provider<ModifyHeadPortraitActivityModule.Injector.Factory>() {
            @Override
            public ModifyHeadPortraitActivityModule.Injector.Factory get() {
                return new ModifyHeadPortraitActivitySubcomponentBuilder();
            }
        };
        modifyNameAndCodeActivityInjectorProvider = new Provider<ModifyNameAndCodeActivityModule.Injector.Factory>() {
            @Override
            public ModifyNameAndCodeActivityModule.Injector.Factory get() {
                return new ModifyNameAndCodeActivitySubcomponentBuilder();
            }
        };
        liveRecordDetailsActivityInjectorProvider = new Provider<LiveRecordDetailsActivityModule.Injector.Factory>() {
            @Override
            public LiveRecordDetailsActivityModule.Injector.Factory get() {
                return new LiveRecordDetailsActivitySubcomponentBuilder();
            }
        };
        livingDetailsActivityInjectorProvider = new Provider<LivingDetailsActivityModule.Injector.Factory>() {
            @Override
            public LivingDetailsActivityModule.Injector.Factory get() {
                return new LivingDetailsActivitySubcomponentBuilder();
            }
        };
        activitiesListActivityInjectorProvider = new Provider<ActivitiesListActivityModule.Injector.Factory>() {
            @Override
            public ActivitiesListActivityModule.Injector.Factory get() {
                return new ActivitiesListActivitySubcomponentBuilder();
            }
        };
        groupListActivityInjectorProvider = new Provider<GroupListActivityModule.Injector.Factory>() {
            @Override
            public GroupListActivityModule.Injector.Factory get() {
                return new GroupListActivitySubcomponentBuilder();
            }
        };
        systemNoticeActivityInjectorProvider = new Provider<SystemNoticeActivityModule.Injector.Factory>() {
            @Override
            public SystemNoticeActivityModule.Injector.Factory get() {
                return new SystemNoticeActivitySubcomponentBuilder();
            }
        };
        systemNoticeDetailsActivityInjectorProvider = new Provider<SystemNoticeDetailsActivityModule.Injector.Factory>() {
            @Override
            public SystemNoticeDetailsActivityModule.Injector.Factory get() {
                return new SystemNoticeDetailsActivitySubcomponentBuilder();
            }
        };
        aboutUsActivityInjectorProvider = new Provider<AboutUsActivityModule.Injector.Factory>() {
            @Override
            public AboutUsActivityModule.Injector.Factory get() {
                return new AboutUsActivitySubcomponentBuilder();
            }
        };
        hierarchicalActivityInjectorProvider = new Provider<HierarchicalActivityModule.Injector.Factory>() {
            @Override
            public HierarchicalActivityModule.Injector.Factory get() {
                return new HierarchicalActivitySubcomponentBuilder();
            }
        };
        invitedPeopleDetailsActivityInjectorProvider = new Provider<InvitedPeopleDetailsActivityModule.Injector.Factory>() {
            @Override
            public InvitedPeopleDetailsActivityModule.Injector.Factory get() {
                return new InvitedPeopleDetailsActivitySubcomponentBuilder();
            }
        };
        personalInfoActivityInjectorProvider = new Provider<PersonalInfoActivityModule.Injector.Factory>() {
            @Override
            public PersonalInfoActivityModule.Injector.Factory get() {
                return new PersonalInfoActivitySubcomponentBuilder();
            }
        };
        withDrawActivityInjectorProvider = new Provider<WithDrawActivityModule.Injector.Factory>() {
            @Override
            public WithDrawActivityModule.Injector.Factory get() {
                return new WithDrawActivitySubcomponentBuilder();
            }
        };
        groupDetailsActivityInjectorProvider = new Provider<GroupDetailsActivityModule.Injector.Factory>() {
            @Override
            public GroupDetailsActivityModule.Injector.Factory get() {
                return new GroupDetailsActivitySubcomponentBuilder();
            }
        };
        payResultActivityInjectorProvider = new Provider<PayResultActivityModule.Injector.Factory>() {
            @Override
            public PayResultActivityModule.Injector.Factory get() {
                return new PayResultActivitySubcomponentBuilder();
            }
        };
        groupHomeActivityInjectorProvider = new Provider<GroupHomeActivityModule.Injector.Factory>() {
            @Override
            public GroupHomeActivityModule.Injector.Factory get() {
                return new GroupHomeActivitySubcomponentBuilder();
            }
        };
        allGroupMemberActivityInjectorProvider = new Provider<AllGroupMemberActivityModule.Injector.Factory>() {
            @Override
            public AllGroupMemberActivityModule.Injector.Factory get() {
                return new AllGroupMemberActivitySubcomponentBuilder();
            }
        };
        invitedUserDetailsActivityInjectorProvider = new Provider<InvitedUserDetailsActivityModule.Injector.Factory>() {
            @Override
            public InvitedUserDetailsActivityModule.Injector.Factory get() {
                return new InvitedUserDetailsActivitySubcomponentBuilder();
            }
        };
        searchConditionActivityInjectorProvider = new Provider<SearchConditionActivityModule.Injector.Factory>() {
            @Override
            public SearchConditionActivityModule.Injector.Factory get() {
                return new SearchConditionActivitySubcomponentBuilder();
            }
        };
        searchContentByTypeActivityInjectorProvider = new Provider<SearchContentByTypeActivityModule.Injector.Factory>() {
            @Override
            public SearchContentByTypeActivityModule.Injector.Factory get() {
                return new SearchContentByTypeActivitySubcomponentBuilder();
            }
        };
        messageNoticeListActivityInjectorProvider = new Provider<MessageNoticeListActivityModule.Injector.Factory>() {
            @Override
            public MessageNoticeListActivityModule.Injector.Factory get() {
                return new MessageNoticeListActivitySubcomponentBuilder();
            }
        };
        messageNoticeDetailsActivityInjectorProvider = new Provider<MessageNoticeDetailsActivityModule.Injector.Factory>() {
            @Override
            public MessageNoticeDetailsActivityModule.Injector.Factory get() {
                return new MessageNoticeDetailsActivitySubcomponentBuilder();
            }
        };
        batchDownloadActivityInjectorProvider = new Provider<BatchDownloadActivityModule.Injector.Factory>() {
            @Override
            public BatchDownloadActivityModule.Injector.Factory get() {
                return new BatchDownloadActivitySubcomponentBuilder();
            }
        };
        orderPayActivityInjectorProvider = new Provider<OrderPayActivityModule.Injector.Factory>() {
            @Override
            public OrderPayActivityModule.Injector.Factory get() {
                return new OrderPayActivitySubcomponentBuilder();
            }
        };
        myCacheChapterActivityInjectorProvider = new Provider<MyCacheChapterActivityModule.Injector.Factory>() {
            @Override
            public MyCacheChapterActivityModule.Injector.Factory get() {
                return new MyCacheChapterActivitySubcomponentBuilder();
            }
        };
        commissionRuleActivityInjectorProvider = new Provider<CommissionRuleActivityModule.Injector.Factory>() {
            @Override
            public CommissionRuleActivityModule.Injector.Factory get() {
                return new CommissionRuleActivitySubcomponentBuilder();
            }
        };
        myCacheCourseActivityInjectorProvider = new Provider<MyCacheCourseActivityModule.Injector.Factory>() {
            @Override
            public MyCacheCourseActivityModule.Injector.Factory get() {
                return new MyCacheCourseActivitySubcomponentBuilder();
            }
        };
        cachePlayerActivityInjectorProvider = new Provider<CachePlayerActivityModule.Injector.Factory>() {
            @Override
            public CachePlayerActivityModule.Injector.Factory get() {
                return new CachePlayerActivitySubcomponentBuilder();
            }
        };
        wxEntryActivityInjectorProvider = new Provider<WXEntryActivityModule.Injector.Factory>() {
            @Override
            public WXEntryActivityModule.Injector.Factory get() {
                return new WXEntryActivitySubcomponentBuilder();
            }
        };
        channelManagerActivityInjectorProvider = new Provider<ChannelManagerActivityModule.Injector.Factory>() {
            @Override
            public ChannelManagerActivityModule.Injector.Factory get() {
                return new ChannelManagerActivitySubcomponentBuilder();
            }
        };
        searchContentActivityInjectorProvider = new Provider<SearchContentActivityModule.Injector.Factory>() {
            @Override
            public SearchContentActivityModule.Injector.Factory get() {
                return new SearchContentActivitySubcomponentBuilder();
            }
        };
        pushSettingActivityInjectorProvider = new Provider<PushSettingActivityModule.Injector.Factory>() {
            @Override
            public PushSettingActivityModule.Injector.Factory get() {
                return new PushSettingActivitySubcomponentBuilder();
            }
        };
        loginActivityInjectorProvider = new Provider<LoginActivityModule.Injector.Factory>() {
            @Override
            public LoginActivityModule.Injector.Factory get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        myInvitationCodeActivityInjectorProvider = new Provider<MyInvitationCodeActivityModule.Injector.Factory>() {
            @Override
            public MyInvitationCodeActivityModule.Injector.Factory get() {
                return new MyInvitationCodeActivitySubcomponentBuilder();
            }
        };
        lessonNoPermissionActivityInjectorProvider = new Provider<LessonNoPermissionActivityModule.Injector.Factory>() {
            @Override
            public LessonNoPermissionActivityModule.Injector.Factory get() {
                return new LessonNoPermissionActivitySubcomponentBuilder();
            }
        };
        loginControlFragmentInjectorProvider = new Provider<LoginControlFragmentModule.Injector.Factory>() {
            @Override
            public LoginControlFragmentModule.Injector.Factory get() {
                return new LoginControlFragmentSubcomponentBuilder();
            }
        };
        platformDialogInjectorProvider = new Provider<PlatformDialogModule.Injector.Factory>() {
            @Override
            public PlatformDialogModule.Injector.Factory get() {
                return new PlatformDialogSubcomponentBuilder();
            }
        };
        homeFragment2InjectorProvider = new Provider<HomeFragment2Module.Injector.Factory>() {
            @Override
            public HomeFragment2Module.Injector.Factory get() {
                return new HomeFragment2SubcomponentBuilder();
            }
        };
        courseFragmentInjectorProvider = new Provider<CourseFragmentModule.Injector.Factory>() {
            @Override
            public CourseFragmentModule.Injector.Factory get() {
                return new CourseFragmentSubcomponentBuilder();
            }
        };
        tradeInfoListFragmentInjectorProvider = new Provider<TradeInfoListFragmentModule.Injector.Factory>() {
            @Override
            public TradeInfoListFragmentModule.Injector.Factory get() {
                return new TradeInfoListFragmentSubcomponentBuilder();
            }
        };
        tradeInfoFragmentInjectorProvider = new Provider<TradeInfoFragmentModule.Injector.Factory>() {
            @Override
            public TradeInfoFragmentModule.Injector.Factory get() {
                return new TradeInfoFragmentSubcomponentBuilder();
            }
        };
        chapterFragmentInjectorProvider = new Provider<ChapterFragmentModule.Injector.Factory>() {
            @Override
            public ChapterFragmentModule.Injector.Factory get() {
                return new ChapterFragmentSubcomponentBuilder();
            }
        };
        commentFragmentInjectorProvider = new Provider<CommentFragmentModule.Injector.Factory>() {
            @Override
            public CommentFragmentModule.Injector.Factory get() {
                return new CommentFragmentSubcomponentBuilder();
            }
        };
        hotRecommendFragmentInjectorProvider = new Provider<HotRecommendFragmentModule.Injector.Factory>() {
            @Override
            public HotRecommendFragmentModule.Injector.Factory get() {
                return new HotRecommendFragmentSubcomponentBuilder();
            }
        };
        activitiesFragmentInjectorProvider = new Provider<ActivitiesFragmentModule.Injector.Factory>() {
            @Override
            public ActivitiesFragmentModule.Injector.Factory get() {
                return new ActivitiesFragmentSubcomponentBuilder();
            }
        };
        teacherFragmentInjectorProvider = new Provider<TeacherFragmentModule.Injector.Factory>() {
            @Override
            public TeacherFragmentModule.Injector.Factory get() {
                return new TeacherFragmentSubcomponentBuilder();
            }
        };
        personalCenterFragmentInjectorProvider = new Provider<PersonalCenterFragmentModule.Injector.Factory>() {
            @Override
            public PersonalCenterFragmentModule.Injector.Factory get() {
                return new PersonalCenterFragmentSubcomponentBuilder();
            }
        };
        todayLiveListFragmentInjectorProvider = new Provider<TodayLiveListFragmentModule.Injector.Factory>() {
            @Override
            public TodayLiveListFragmentModule.Injector.Factory get() {
                return new TodayLiveListFragmentSubcomponentBuilder();
            }
        };
        liveCalendarFragmentInjectorProvider = new Provider<LiveCalendarFragmentModule.Injector.Factory>() {
            @Override
            public LiveCalendarFragmentModule.Injector.Factory get() {
                return new LiveCalendarFragmentSubcomponentBuilder();
            }
        };
        liveInfoListFragmentInjectorProvider = new Provider<LiveInfoListFragmentModule.Injector.Factory>() {
            @Override
            public LiveInfoListFragmentModule.Injector.Factory get() {
                return new LiveInfoListFragmentSubcomponentBuilder();
            }
        };
        bankPayFragmentDialogInjectorProvider = new Provider<BankPayFragmentDialogModule.Injector.Factory>() {
            @Override
            public BankPayFragmentDialogModule.Injector.Factory get() {
                return new BankPayFragmentDialogSubcomponentBuilder();
            }
        };
        progressOfLearningFragmentInjectorProvider = new Provider<ProgressOfLearningFragmentModule.Injector.Factory>() {
            @Override
            public ProgressOfLearningFragmentModule.Injector.Factory get() {
                return new ProgressOfLearningFragmentSubcomponentBuilder();
            }
        };
        commissionFragmentInjectorProvider = new Provider<CommissionFragmentModule.Injector.Factory>() {
            @Override
            public CommissionFragmentModule.Injector.Factory get() {
                return new CommissionFragmentSubcomponentBuilder();
            }
        };
        consumeFragmentInjectorProvider = new Provider<ConsumeFragmentModule.Injector.Factory>() {
            @Override
            public ConsumeFragmentModule.Injector.Factory get() {
                return new ConsumeFragmentSubcomponentBuilder();
            }
        };
        allGroupFragmentInjectorProvider = new Provider<AllGroupFragmentModule.Injector.Factory>() {
            @Override
            public AllGroupFragmentModule.Injector.Factory get() {
                return new AllGroupFragmentSubcomponentBuilder();
            }
        };
        workTogetherFragmentInjectorProvider = new Provider<WorkTogetherFragmentModule.Injector.Factory>() {
            @Override
            public WorkTogetherFragmentModule.Injector.Factory get() {
                return new WorkTogetherFragmentSubcomponentBuilder();
            }
        };
        orderListFragmentInjectorProvider = new Provider<OrderListFragmentModule.Injector.Factory>() {
            @Override
            public OrderListFragmentModule.Injector.Factory get() {
                return new OrderListFragmentSubcomponentBuilder();
            }
        };
        liveTeacherIntroduceFragmentInjectorProvider = new Provider<LiveTeacherIntroduceFragmentModule.Injector.Factory>() {
            @Override
            public LiveTeacherIntroduceFragmentModule.Injector.Factory get() {
                return new LiveTeacherIntroduceFragmentSubcomponentBuilder();
            }
        };
        vipDetailsContentListFragmentInjectorProvider = new Provider<VipDetailsContentListFragmentModule.Injector.Factory>() {
            @Override
            public VipDetailsContentListFragmentModule.Injector.Factory get() {
                return new VipDetailsContentListFragmentSubcomponentBuilder();
            }
        };
        commentListDialogInjectorProvider = new Provider<CommentListDialogModule.Injector.Factory>() {
            @Override
            public CommentListDialogModule.Injector.Factory get() {
                return new CommentListDialogSubcomponentBuilder();
            }
        };
        qiNiuPlayFragmentInjectorProvider = new Provider<QiNiuPlayFragmentModule.Injector.Factory>() {
            @Override
            public QiNiuPlayFragmentModule.Injector.Factory get() {
                return new QiNiuPlayFragmentSubcomponentBuilder();
            }
        };
        audioFragmentInjectorProvider = new Provider<AudioFragmentModule.Injector.Factory>() {
            @Override
            public AudioFragmentModule.Injector.Factory get() {
                return new AudioFragmentSubcomponentBuilder();
            }
        };
        chatRoomFragmentInjectorProvider = new Provider<ChatRoomFragmentModule.Injector.Factory>() {
            @Override
            public ChatRoomFragmentModule.Injector.Factory get() {
                return new ChatRoomFragmentSubcomponentBuilder();
            }
        };
        groupListFragmentInjectorProvider = new Provider<GroupListFragmentModule.Injector.Factory>() {
            @Override
            public GroupListFragmentModule.Injector.Factory get() {
                return new GroupListFragmentSubcomponentBuilder();
            }
        };
        biliPlayFragmentInjectorProvider = new Provider<BiliPlayFragmentModule.Injector.Factory>() {
            @Override
            public BiliPlayFragmentModule.Injector.Factory get() {
                return new BiliPlayFragmentSubcomponentBuilder();
            }
        };
        // Context, http client, api service and local store are each wrapped in DoubleCheck, so
        // one instance of each serves the whole component. They must be assigned before the
        // repository factories below, which capture these providers when created.
        contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        // httpClientProvider is assigned inside the argument so that the api service is built on
        // the one cached client.
        apiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModule,
                httpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModule))));
        Provider localStore = localStoreProvider = DoubleCheck.provider(AppModule_ProvideLocalStoreFactory.create(appModule, contextProvider));
        mainRepositoryProvider = com.torlavex.gamecourse.data.repository.MainRepository_Factory.create(apiServiceProvider, localStore);
        // The cast holds because GroupRepository_Factory.create returns that type. The same
        // uncached provider is stored in groupRepositoryProvider for GroupHomeViewModel and passed
        // to ChatConfig below.
        GroupRepository_Factory groupRepositoryFactory = (GroupRepository_Factory) (groupRepositoryProvider = GroupRepository_Factory.create(apiServiceProvider, localStoreProvider));
        // This must be assigned here, before initialize2 builds the chat manager from it. The
        // provider itself is not wrapped in DoubleCheck.
        chatConfigProvider = com.torlavex.gamecourse.core.chat.ChatConfig_Factory.create(contextProvider, groupRepositoryFactory);
    }

    /**
     * App receives a dispatching injector over all 93 screen entries, built fresh by
     * getDispatchingAndroidInjector.
     */
    private App injectApp(App app) {
        App_MembersInjector.injectAndroidInjector(app, getDispatchingAndroidInjector());
        return app;
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Only the base-class injector is set. This fragment receives no view model factory.
     */
    public final class BiliPlayFragmentSubcomponentImpl implements BiliPlayFragmentModule.Injector {
        private BiliPlayFragment injectBiliPlayFragment(BiliPlayFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            return fragment;
        }

        public BiliPlayFragmentSubcomponentImpl(BiliPlayFragment fragment) {}

        @Override
        public void inject(BiliPlayFragment fragment) {
            injectBiliPlayFragment(fragment);
        }
    }

    /**
     * This null-checks the fragment, throwing NullPointerException, then returns a new injector.
     * The fragment is not stored: the injector's constructor discards it, and inject works on the
     * instance passed in. Every builder below follows this pattern.
     */
    public final class BiliPlayFragmentSubcomponentBuilder implements BiliPlayFragmentModule.Injector.Factory {
        public BiliPlayFragmentSubcomponentBuilder() {}

        @Override
        public BiliPlayFragmentModule.Injector create(BiliPlayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BiliPlayFragmentSubcomponentImpl(fragment);
        }
    }

    public final class GroupListFragmentSubcomponentImpl implements GroupListFragmentModule.Injector {
        private GroupListFragment injectGroupListFragment(GroupListFragment fragment) {
            // The base-class member is set first and the fragment's own members after it, in
            // superclass-first order. Each fragment injector below sets fresh androidInjector from
            // a newly built dispatching injector.
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.GroupListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public GroupListFragmentSubcomponentImpl(GroupListFragment fragment) {}

        @Override
        public void inject(GroupListFragment fragment) {
            injectGroupListFragment(fragment);
        }
    }

    public final class GroupListFragmentSubcomponentBuilder implements GroupListFragmentModule.Injector.Factory {
        public GroupListFragmentSubcomponentBuilder() {}

        @Override
        public GroupListFragmentModule.Injector create(GroupListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ChatRoomFragmentSubcomponentImpl implements ChatRoomFragmentModule.Injector {
        private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            // This fragment receives the one cached chat manager and no view model factory.
            com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment_MembersInjector.injectChatManager(fragment, (ChatManager) chatManagerProvider.get());
            return fragment;
        }

        public ChatRoomFragmentSubcomponentImpl(ChatRoomFragment fragment) {}

        @Override
        public void inject(ChatRoomFragment fragment) {
            injectChatRoomFragment(fragment);
        }
    }

    public final class ChatRoomFragmentSubcomponentBuilder implements ChatRoomFragmentModule.Injector.Factory {
        public ChatRoomFragmentSubcomponentBuilder() {}

        @Override
        public ChatRoomFragmentModule.Injector create(ChatRoomFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatRoomFragmentSubcomponentImpl(fragment);
        }
    }

    public final class AudioFragmentSubcomponentImpl implements AudioFragmentModule.Injector {
        private AudioFragment injectAudioFragment(AudioFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.media.fragment.AudioFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public AudioFragmentSubcomponentImpl(AudioFragment fragment) {}

        @Override
        public void inject(AudioFragment fragment) {
            injectAudioFragment(fragment);
        }
    }

    public final class AudioFragmentSubcomponentBuilder implements AudioFragmentModule.Injector.Factory {
        public AudioFragmentSubcomponentBuilder() {}

        @Override
        public AudioFragmentModule.Injector create(AudioFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AudioFragmentSubcomponentImpl(fragment);
        }
    }

    public final class QiNiuPlayFragmentSubcomponentImpl implements QiNiuPlayFragmentModule.Injector {
        private QiNiuPlayFragment injectQiNiuPlayFragment(QiNiuPlayFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public QiNiuPlayFragmentSubcomponentImpl(QiNiuPlayFragment fragment) {}

        @Override
        public void inject(QiNiuPlayFragment fragment) {
            injectQiNiuPlayFragment(fragment);
        }
    }

    public final class QiNiuPlayFragmentSubcomponentBuilder implements QiNiuPlayFragmentModule.Injector.Factory {
        public QiNiuPlayFragmentSubcomponentBuilder() {}

        @Override
        public QiNiuPlayFragmentModule.Injector create(QiNiuPlayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QiNiuPlayFragmentSubcomponentImpl(fragment);
        }
    }

    public final class CommentListDialogSubcomponentImpl implements CommentListDialogModule.Injector {
        /**
         * This dialog has no BaseFragment injector call, so it receives no androidInjector, only
         * the shared view model factory passed as ViewModelProvider.Factory.
         */
        private CommentListDialog injectCommentListDialog(CommentListDialog dialog) {
            app.school.dialog.CommentListDialog_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return dialog;
        }

        public CommentListDialogSubcomponentImpl(CommentListDialog dialog) {}

        @Override
        public void inject(CommentListDialog dialog) {
            injectCommentListDialog(dialog);
        }
    }

    public final class CommentListDialogSubcomponentBuilder implements CommentListDialogModule.Injector.Factory {
        public CommentListDialogSubcomponentBuilder() {}

        @Override
        public CommentListDialogModule.Injector create(CommentListDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new CommentListDialogSubcomponentImpl(dialog);
        }
    }

    public final class VipDetailsContentListFragmentSubcomponentImpl implements VipDetailsContentListFragmentModule.Injector {
        private VipDetailsContentListFragment injectVipDetailsContentListFragment(VipDetailsContentListFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public VipDetailsContentListFragmentSubcomponentImpl(VipDetailsContentListFragment fragment) {}

        @Override
        public void inject(VipDetailsContentListFragment fragment) {
            injectVipDetailsContentListFragment(fragment);
        }
    }

    public final class VipDetailsContentListFragmentSubcomponentBuilder implements VipDetailsContentListFragmentModule.Injector.Factory {
        public VipDetailsContentListFragmentSubcomponentBuilder() {}

        @Override
        public VipDetailsContentListFragmentModule.Injector create(VipDetailsContentListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VipDetailsContentListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class LiveTeacherIntroduceFragmentSubcomponentImpl implements LiveTeacherIntroduceFragmentModule.Injector {
        private LiveTeacherIntroduceFragment injectLiveTeacherIntroduceFragment(LiveTeacherIntroduceFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.LiveTeacherIntroduceFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LiveTeacherIntroduceFragmentSubcomponentImpl(LiveTeacherIntroduceFragment fragment) {}

        @Override
        public void inject(LiveTeacherIntroduceFragment fragment) {
            injectLiveTeacherIntroduceFragment(fragment);
        }
    }

    public final class LiveTeacherIntroduceFragmentSubcomponentBuilder implements LiveTeacherIntroduceFragmentModule.Injector.Factory {
        public LiveTeacherIntroduceFragmentSubcomponentBuilder() {}

        @Override
        public LiveTeacherIntroduceFragmentModule.Injector create(LiveTeacherIntroduceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveTeacherIntroduceFragmentSubcomponentImpl(fragment);
        }
    }

    public final class OrderListFragmentSubcomponentImpl implements OrderListFragmentModule.Injector {
        private OrderListFragment injectOrderListFragment(OrderListFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.order.fragment.OrderListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public OrderListFragmentSubcomponentImpl(OrderListFragment fragment) {}

        @Override
        public void inject(OrderListFragment fragment) {
            injectOrderListFragment(fragment);
        }
    }

    public final class OrderListFragmentSubcomponentBuilder implements OrderListFragmentModule.Injector.Factory {
        public OrderListFragmentSubcomponentBuilder() {}

        @Override
        public OrderListFragmentModule.Injector create(OrderListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OrderListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class WorkTogetherFragmentSubcomponentImpl implements WorkTogetherFragmentModule.Injector {
        private WorkTogetherFragment injectWorkTogetherFragment(WorkTogetherFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public WorkTogetherFragmentSubcomponentImpl(WorkTogetherFragment fragment) {}

        @Override
        public void inject(WorkTogetherFragment fragment) {
            injectWorkTogetherFragment(fragment);
        }
    }

    public final class WorkTogetherFragmentSubcomponentBuilder implements WorkTogetherFragmentModule.Injector.Factory {
        public WorkTogetherFragmentSubcomponentBuilder() {}

        @Override
        public WorkTogetherFragmentModule.Injector create(WorkTogetherFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WorkTogetherFragmentSubcomponentImpl(fragment);
        }
    }

    public final class AllGroupFragmentSubcomponentImpl implements AllGroupFragmentModule.Injector {
        private AllGroupFragment injectAllGroupFragment(AllGroupFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            // This fragment receives three component-wide instances: the view model factory, the
            // account store and the chat manager.
            app.school.fragment.inject.AllGroupFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            app.school.fragment.inject.AllGroupFragment_MembersInjector.injectAccountStore(fragment, (AccountStore) accountStoreProvider.get());
            app.school.fragment.inject.AllGroupFragment_MembersInjector.injectChatManager(fragment, (ChatManager) chatManagerProvider.get());
            return fragment;
        }

        public AllGroupFragmentSubcomponentImpl(AllGroupFragment fragment) {}

        @Override
        public void inject(AllGroupFragment fragment) {
            injectAllGroupFragment(fragment);
        }
    }

    public final class AllGroupFragmentSubcomponentBuilder implements AllGroupFragmentModule.Injector.Factory {
        public AllGroupFragmentSubcomponentBuilder() {}

        @Override
        public AllGroupFragmentModule.Injector create(AllGroupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AllGroupFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ConsumeFragmentSubcomponentImpl implements ConsumeFragmentModule.Injector {
        private ConsumeFragment injectConsumeFragment(ConsumeFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ConsumeFragmentSubcomponentImpl(ConsumeFragment fragment) {}

        @Override
        public void inject(ConsumeFragment fragment) {
            injectConsumeFragment(fragment);
        }
    }

    public final class ConsumeFragmentSubcomponentBuilder implements ConsumeFragmentModule.Injector.Factory {
        public ConsumeFragmentSubcomponentBuilder() {}

        @Override
        public ConsumeFragmentModule.Injector create(ConsumeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConsumeFragmentSubcomponentImpl(fragment);
        }
    }

    public final class CommissionFragmentSubcomponentImpl implements CommissionFragmentModule.Injector {
        private CommissionFragment injectCommissionFragment(CommissionFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.me.fragment.CommissionFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public CommissionFragmentSubcomponentImpl(CommissionFragment fragment) {}

        @Override
        public void inject(CommissionFragment fragment) {
            injectCommissionFragment(fragment);
        }
    }

    public final class CommissionFragmentSubcomponentBuilder implements CommissionFragmentModule.Injector.Factory {
        public CommissionFragmentSubcomponentBuilder() {}

        @Override
        public CommissionFragmentModule.Injector create(CommissionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommissionFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ProgressOfLearningFragmentSubcomponentImpl implements ProgressOfLearningFragmentModule.Injector {
        private ProgressOfLearningFragment injectProgressOfLearningFragment(ProgressOfLearningFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ProgressOfLearningFragmentSubcomponentImpl(ProgressOfLearningFragment fragment) {}

        @Override
        public void inject(ProgressOfLearningFragment fragment) {
            injectProgressOfLearningFragment(fragment);
        }
    }

    public final class ProgressOfLearningFragmentSubcomponentBuilder implements ProgressOfLearningFragmentModule.Injector.Factory {
        public ProgressOfLearningFragmentSubcomponentBuilder() {}

        @Override
        public ProgressOfLearningFragmentModule.Injector create(ProgressOfLearningFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProgressOfLearningFragmentSubcomponentImpl(fragment);
        }
    }

    public final class BankPayFragmentDialogSubcomponentImpl implements BankPayFragmentDialogModule.Injector {
        private BankPayFragmentDialog injectBankPayFragmentDialog(BankPayFragmentDialog dialog) {
            // Like CommentListDialog, this dialog receives only the view model factory and no
            // androidInjector.
            com.torlavex.gamecourse.ui.order.activity.BankPayFragmentDialog_MembersInjector.injectViewModelFactory(dialog, (ViewModelFactory) viewModelFactoryProvider.get());
            return dialog;
        }

        public BankPayFragmentDialogSubcomponentImpl(BankPayFragmentDialog dialog) {}

        @Override
        public void inject(BankPayFragmentDialog dialog) {
            injectBankPayFragmentDialog(dialog);
        }
    }

    public final class BankPayFragmentDialogSubcomponentBuilder implements BankPayFragmentDialogModule.Injector.Factory {
        public BankPayFragmentDialogSubcomponentBuilder() {}

        @Override
        public BankPayFragmentDialogModule.Injector create(BankPayFragmentDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new BankPayFragmentDialogSubcomponentImpl(dialog);
        }
    }

    public final class LiveInfoListFragmentSubcomponentImpl implements LiveInfoListFragmentModule.Injector {
        private LiveInfoListFragment injectLiveInfoListFragment(LiveInfoListFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.LiveInfoListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LiveInfoListFragmentSubcomponentImpl(LiveInfoListFragment fragment) {}

        @Override
        public void inject(LiveInfoListFragment fragment) {
            injectLiveInfoListFragment(fragment);
        }
    }

    public final class LiveInfoListFragmentSubcomponentBuilder implements LiveInfoListFragmentModule.Injector.Factory {
        public LiveInfoListFragmentSubcomponentBuilder() {}

        @Override
        public LiveInfoListFragmentModule.Injector create(LiveInfoListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveInfoListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class LiveCalendarFragmentSubcomponentImpl implements LiveCalendarFragmentModule.Injector {
        private LiveCalendarFragment injectLiveCalendarFragment(LiveCalendarFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.LiveCalendarFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LiveCalendarFragmentSubcomponentImpl(LiveCalendarFragment fragment) {}

        @Override
        public void inject(LiveCalendarFragment fragment) {
            injectLiveCalendarFragment(fragment);
        }
    }

    public final class LiveCalendarFragmentSubcomponentBuilder implements LiveCalendarFragmentModule.Injector.Factory {
        public LiveCalendarFragmentSubcomponentBuilder() {}

        @Override
        public LiveCalendarFragmentModule.Injector create(LiveCalendarFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveCalendarFragmentSubcomponentImpl(fragment);
        }
    }

    public final class TodayLiveListFragmentSubcomponentImpl implements TodayLiveListFragmentModule.Injector {
        private TodayLiveListFragment injectTodayLiveListFragment(TodayLiveListFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.TodayLiveListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TodayLiveListFragmentSubcomponentImpl(TodayLiveListFragment fragment) {}

        @Override
        public void inject(TodayLiveListFragment fragment) {
            injectTodayLiveListFragment(fragment);
        }
    }

    public final class TodayLiveListFragmentSubcomponentBuilder implements TodayLiveListFragmentModule.Injector.Factory {
        public TodayLiveListFragmentSubcomponentBuilder() {}

        @Override
        public TodayLiveListFragmentModule.Injector create(TodayLiveListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TodayLiveListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PersonalCenterFragmentSubcomponentImpl implements PersonalCenterFragmentModule.Injector {
        private PersonalCenterFragment injectPersonalCenterFragment(PersonalCenterFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.me.PersonalCenterFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public PersonalCenterFragmentSubcomponentImpl(PersonalCenterFragment fragment) {}

        @Override
        public void inject(PersonalCenterFragment fragment) {
            injectPersonalCenterFragment(fragment);
        }
    }

    public final class PersonalCenterFragmentSubcomponentBuilder implements PersonalCenterFragmentModule.Injector.Factory {
        public PersonalCenterFragmentSubcomponentBuilder() {}

        @Override
        public PersonalCenterFragmentModule.Injector create(PersonalCenterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalCenterFragmentSubcomponentImpl(fragment);
        }
    }

    public final class TeacherFragmentSubcomponentImpl implements TeacherFragmentModule.Injector {
        private TeacherFragment injectTeacherFragment(TeacherFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.TeacherFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TeacherFragmentSubcomponentImpl(TeacherFragment fragment) {}

        @Override
        public void inject(TeacherFragment fragment) {
            injectTeacherFragment(fragment);
        }
    }

    public final class TeacherFragmentSubcomponentBuilder implements TeacherFragmentModule.Injector.Factory {
        public TeacherFragmentSubcomponentBuilder() {}

        @Override
        public TeacherFragmentModule.Injector create(TeacherFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TeacherFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ActivitiesFragmentSubcomponentImpl implements ActivitiesFragmentModule.Injector {
        private ActivitiesFragment injectActivitiesFragment(ActivitiesFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.news.ActivitiesFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ActivitiesFragmentSubcomponentImpl(ActivitiesFragment fragment) {}

        @Override
        public void inject(ActivitiesFragment fragment) {
            injectActivitiesFragment(fragment);
        }
    }

    public final class ActivitiesFragmentSubcomponentBuilder implements ActivitiesFragmentModule.Injector.Factory {
        public ActivitiesFragmentSubcomponentBuilder() {}

        @Override
        public ActivitiesFragmentModule.Injector create(ActivitiesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivitiesFragmentSubcomponentImpl(fragment);
        }
    }

    public final class HotRecommendFragmentSubcomponentImpl implements HotRecommendFragmentModule.Injector {
        private HotRecommendFragment injectHotRecommendFragment(HotRecommendFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.HotRecommendFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public HotRecommendFragmentSubcomponentImpl(HotRecommendFragment fragment) {}

        @Override
        public void inject(HotRecommendFragment fragment) {
            injectHotRecommendFragment(fragment);
        }
    }

    public final class HotRecommendFragmentSubcomponentBuilder implements HotRecommendFragmentModule.Injector.Factory {
        public HotRecommendFragmentSubcomponentBuilder() {}

        @Override
        public HotRecommendFragmentModule.Injector create(HotRecommendFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HotRecommendFragmentSubcomponentImpl(fragment);
        }
    }

    public final class CommentFragmentSubcomponentImpl implements CommentFragmentModule.Injector {
        private CommentFragment injectCommentFragment(CommentFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.CommentFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            // Besides the view model factory, this fragment receives the shared account store.
            app.school.fragment.inject.CommentFragment_MembersInjector.injectAccountStore(fragment, (AccountStore) accountStoreProvider.get());
            return fragment;
        }

        public CommentFragmentSubcomponentImpl(CommentFragment fragment) {}

        @Override
        public void inject(CommentFragment fragment) {
            injectCommentFragment(fragment);
        }
    }

    public final class CommentFragmentSubcomponentBuilder implements CommentFragmentModule.Injector.Factory {
        public CommentFragmentSubcomponentBuilder() {}

        @Override
        public CommentFragmentModule.Injector create(CommentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommentFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ChapterFragmentSubcomponentImpl implements ChapterFragmentModule.Injector {
        private ChapterFragment injectChapterFragment(ChapterFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.ChapterFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ChapterFragmentSubcomponentImpl(ChapterFragment fragment) {}

        @Override
        public void inject(ChapterFragment fragment) {
            injectChapterFragment(fragment);
        }
    }

    public final class ChapterFragmentSubcomponentBuilder implements ChapterFragmentModule.Injector.Factory {
        public ChapterFragmentSubcomponentBuilder() {}

        @Override
        public ChapterFragmentModule.Injector create(ChapterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChapterFragmentSubcomponentImpl(fragment);
        }
    }

    public final class TradeInfoFragmentSubcomponentImpl implements TradeInfoFragmentModule.Injector {
        private TradeInfoFragment injectTradeInfoFragment(TradeInfoFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TradeInfoFragmentSubcomponentImpl(TradeInfoFragment fragment) {}

        @Override
        public void inject(TradeInfoFragment fragment) {
            injectTradeInfoFragment(fragment);
        }
    }

    public final class TradeInfoFragmentSubcomponentBuilder implements TradeInfoFragmentModule.Injector.Factory {
        public TradeInfoFragmentSubcomponentBuilder() {}

        @Override
        public TradeInfoFragmentModule.Injector create(TradeInfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TradeInfoFragmentSubcomponentImpl(fragment);
        }
    }

    public final class TradeInfoListFragmentSubcomponentImpl implements TradeInfoListFragmentModule.Injector {
        private TradeInfoListFragment injectTradeInfoListFragment(TradeInfoListFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TradeInfoListFragmentSubcomponentImpl(TradeInfoListFragment fragment) {}

        @Override
        public void inject(TradeInfoListFragment fragment) {
            injectTradeInfoListFragment(fragment);
        }
    }

    public final class TradeInfoListFragmentSubcomponentBuilder implements TradeInfoListFragmentModule.Injector.Factory {
        public TradeInfoListFragmentSubcomponentBuilder() {}

        @Override
        public TradeInfoListFragmentModule.Injector create(TradeInfoListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TradeInfoListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class CourseFragmentSubcomponentImpl implements CourseFragmentModule.Injector {
        private CourseFragment injectCourseFragment(CourseFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.main.fragment.CourseFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public CourseFragmentSubcomponentImpl(CourseFragment fragment) {}

        @Override
        public void inject(CourseFragment fragment) {
            injectCourseFragment(fragment);
        }
    }

    public final class CourseFragmentSubcomponentBuilder implements CourseFragmentModule.Injector.Factory {
        public CourseFragmentSubcomponentBuilder() {}

        @Override
        public CourseFragmentModule.Injector create(CourseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CourseFragmentSubcomponentImpl(fragment);
        }
    }

    public final class HomeFragment2SubcomponentImpl implements HomeFragment2Module.Injector {
        private HomeFragment2 injectHomeFragment2(HomeFragment2 fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.main.HomeFragment2_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public HomeFragment2SubcomponentImpl(HomeFragment2 fragment) {}

        @Override
        public void inject(HomeFragment2 fragment) {
            injectHomeFragment2(fragment);
        }
    }

    public final class HomeFragment2SubcomponentBuilder implements HomeFragment2Module.Injector.Factory {
        public HomeFragment2SubcomponentBuilder() {}

        @Override
        public HomeFragment2Module.Injector create(HomeFragment2 fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragment2SubcomponentImpl(fragment);
        }
    }

    public final class PlatformDialogSubcomponentImpl implements PlatformDialogModule.Injector {
        private PlatformDialog injectPlatformDialog(PlatformDialog dialog) {
            // Like the other dialogs, this one receives only the view model factory, passed as
            // ViewModelProvider.Factory.
            com.torlavex.gamecourse.ui.user.dialog.PlatformDialog_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return dialog;
        }

        public PlatformDialogSubcomponentImpl(PlatformDialog dialog) {}

        @Override
        public void inject(PlatformDialog dialog) {
            injectPlatformDialog(dialog);
        }
    }

    public final class PlatformDialogSubcomponentBuilder implements PlatformDialogModule.Injector.Factory {
        public PlatformDialogSubcomponentBuilder() {}

        @Override
        public PlatformDialogModule.Injector create(PlatformDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new PlatformDialogSubcomponentImpl(dialog);
        }
    }

    public final class LoginControlFragmentSubcomponentImpl implements LoginControlFragmentModule.Injector {
        private LoginControlFragment injectLoginControlFragment(LoginControlFragment fragment) {
            BaseFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LoginControlFragmentSubcomponentImpl(LoginControlFragment fragment) {}

        @Override
        public void inject(LoginControlFragment fragment) {
            injectLoginControlFragment(fragment);
        }
    }

    public final class LoginControlFragmentSubcomponentBuilder implements LoginControlFragmentModule.Injector.Factory {
        public LoginControlFragmentSubcomponentBuilder() {}

        @Override
        public LoginControlFragmentModule.Injector create(LoginControlFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginControlFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Activity injectors set only the members they list. Unlike the fragments above, no activity
     * receives an androidInjector here.
     */
    public final class LessonNoPermissionActivitySubcomponentImpl implements LessonNoPermissionActivityModule.Injector {
        private LessonNoPermissionActivity injectLessonNoPermissionActivity(LessonNoPermissionActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.LessonNoPermissionActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LessonNoPermissionActivitySubcomponentImpl(LessonNoPermissionActivity activity) {}

        @Override
        public void inject(LessonNoPermissionActivity activity) {
            injectLessonNoPermissionActivity(activity);
        }
    }

    public final class LessonNoPermissionActivitySubcomponentBuilder implements LessonNoPermissionActivityModule.Injector.Factory {
        public LessonNoPermissionActivitySubcomponentBuilder() {}

        @Override
        public LessonNoPermissionActivityModule.Injector create(LessonNoPermissionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LessonNoPermissionActivitySubcomponentImpl(activity);
        }
    }

    public final class MyInvitationCodeActivitySubcomponentImpl implements MyInvitationCodeActivityModule.Injector {
        private MyInvitationCodeActivity injectMyInvitationCodeActivity(MyInvitationCodeActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyInvitationCodeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyInvitationCodeActivitySubcomponentImpl(MyInvitationCodeActivity activity) {}

        @Override
        public void inject(MyInvitationCodeActivity activity) {
            injectMyInvitationCodeActivity(activity);
        }
    }

    public final class MyInvitationCodeActivitySubcomponentBuilder implements MyInvitationCodeActivityModule.Injector.Factory {
        public MyInvitationCodeActivitySubcomponentBuilder() {}

        @Override
        public MyInvitationCodeActivityModule.Injector create(MyInvitationCodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyInvitationCodeActivitySubcomponentImpl(activity);
        }
    }

    public final class LoginActivitySubcomponentImpl implements LoginActivityModule.Injector {
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            com.torlavex.gamecourse.ui.user.activity.LoginActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return activity;
        }

        public LoginActivitySubcomponentImpl(LoginActivity activity) {}

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }
    }

    public final class LoginActivitySubcomponentBuilder implements LoginActivityModule.Injector.Factory {
        public LoginActivitySubcomponentBuilder() {}

        @Override
        public LoginActivityModule.Injector create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    public final class PushSettingActivitySubcomponentImpl implements PushSettingActivityModule.Injector {
        private PushSettingActivity injectPushSettingActivity(PushSettingActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.PushSettingActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public PushSettingActivitySubcomponentImpl(PushSettingActivity activity) {}

        @Override
        public void inject(PushSettingActivity activity) {
            injectPushSettingActivity(activity);
        }
    }

    public final class PushSettingActivitySubcomponentBuilder implements PushSettingActivityModule.Injector.Factory {
        public PushSettingActivitySubcomponentBuilder() {}

        @Override
        public PushSettingActivityModule.Injector create(PushSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PushSettingActivitySubcomponentImpl(activity);
        }
    }

    public final class SearchContentActivitySubcomponentImpl implements SearchContentActivityModule.Injector {
        private SearchContentActivity injectSearchContentActivity(SearchContentActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.SearchContentActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SearchContentActivitySubcomponentImpl(SearchContentActivity activity) {}

        @Override
        public void inject(SearchContentActivity activity) {
            injectSearchContentActivity(activity);
        }
    }

    public final class SearchContentActivitySubcomponentBuilder implements SearchContentActivityModule.Injector.Factory {
        public SearchContentActivitySubcomponentBuilder() {}

        @Override
        public SearchContentActivityModule.Injector create(SearchContentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchContentActivitySubcomponentImpl(activity);
        }
    }

    public final class ChannelManagerActivitySubcomponentImpl implements ChannelManagerActivityModule.Injector {
        private ChannelManagerActivity injectChannelManagerActivity(ChannelManagerActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.ChannelManagerActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ChannelManagerActivitySubcomponentImpl(ChannelManagerActivity activity) {}

        @Override
        public void inject(ChannelManagerActivity activity) {
            injectChannelManagerActivity(activity);
        }
    }

    public final class ChannelManagerActivitySubcomponentBuilder implements ChannelManagerActivityModule.Injector.Factory {
        public ChannelManagerActivitySubcomponentBuilder() {}

        @Override
        public ChannelManagerActivityModule.Injector create(ChannelManagerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChannelManagerActivitySubcomponentImpl(activity);
        }
    }

    public final class WXEntryActivitySubcomponentImpl implements WXEntryActivityModule.Injector {
        private WXEntryActivity injectWXEntryActivity(WXEntryActivity activity) {
            com.torlavex.gamecourse.wxapi.WXEntryActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {}

        @Override
        public void inject(WXEntryActivity activity) {
            injectWXEntryActivity(activity);
        }
    }

    public final class WXEntryActivitySubcomponentBuilder implements WXEntryActivityModule.Injector.Factory {
        public WXEntryActivitySubcomponentBuilder() {}

        @Override
        public WXEntryActivityModule.Injector create(WXEntryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WXEntryActivitySubcomponentImpl(activity);
        }
    }

    public final class CachePlayerActivitySubcomponentImpl implements CachePlayerActivityModule.Injector {
        private CachePlayerActivity injectCachePlayerActivity(CachePlayerActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.CachePlayerActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CachePlayerActivitySubcomponentImpl(CachePlayerActivity activity) {}

        @Override
        public void inject(CachePlayerActivity activity) {
            injectCachePlayerActivity(activity);
        }
    }

    public final class CachePlayerActivitySubcomponentBuilder implements CachePlayerActivityModule.Injector.Factory {
        public CachePlayerActivitySubcomponentBuilder() {}

        @Override
        public CachePlayerActivityModule.Injector create(CachePlayerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CachePlayerActivitySubcomponentImpl(activity);
        }
    }

    public final class MyCacheCourseActivitySubcomponentImpl implements MyCacheCourseActivityModule.Injector {
        private MyCacheCourseActivity injectMyCacheCourseActivity(MyCacheCourseActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyCacheCourseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyCacheCourseActivitySubcomponentImpl(MyCacheCourseActivity activity) {}

        @Override
        public void inject(MyCacheCourseActivity activity) {
            injectMyCacheCourseActivity(activity);
        }
    }

    public final class MyCacheCourseActivitySubcomponentBuilder implements MyCacheCourseActivityModule.Injector.Factory {
        public MyCacheCourseActivitySubcomponentBuilder() {}

        @Override
        public MyCacheCourseActivityModule.Injector create(MyCacheCourseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyCacheCourseActivitySubcomponentImpl(activity);
        }
    }

    public final class CommissionRuleActivitySubcomponentImpl implements CommissionRuleActivityModule.Injector {
        private CommissionRuleActivity injectCommissionRuleActivity(CommissionRuleActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.CommissionRuleActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CommissionRuleActivitySubcomponentImpl(CommissionRuleActivity activity) {}

        @Override
        public void inject(CommissionRuleActivity activity) {
            injectCommissionRuleActivity(activity);
        }
    }

    public final class CommissionRuleActivitySubcomponentBuilder implements CommissionRuleActivityModule.Injector.Factory {
        public CommissionRuleActivitySubcomponentBuilder() {}

        @Override
        public CommissionRuleActivityModule.Injector create(CommissionRuleActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommissionRuleActivitySubcomponentImpl(activity);
        }
    }

    public final class MyCacheChapterActivitySubcomponentImpl implements MyCacheChapterActivityModule.Injector {
        private MyCacheChapterActivity injectMyCacheChapterActivity(MyCacheChapterActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyCacheChapterActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyCacheChapterActivitySubcomponentImpl(MyCacheChapterActivity activity) {}

        @Override
        public void inject(MyCacheChapterActivity activity) {
            injectMyCacheChapterActivity(activity);
        }
    }

    public final class MyCacheChapterActivitySubcomponentBuilder implements MyCacheChapterActivityModule.Injector.Factory {
        public MyCacheChapterActivitySubcomponentBuilder() {}

        @Override
        public MyCacheChapterActivityModule.Injector create(MyCacheChapterActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyCacheChapterActivitySubcomponentImpl(activity);
        }
    }

    public final class OrderPayActivitySubcomponentImpl implements OrderPayActivityModule.Injector {
        private OrderPayActivity injectOrderPayActivity(OrderPayActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.OrderPayActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderPayActivitySubcomponentImpl(OrderPayActivity activity) {}

        @Override
        public void inject(OrderPayActivity activity) {
            injectOrderPayActivity(activity);
        }
    }

    public final class OrderPayActivitySubcomponentBuilder implements OrderPayActivityModule.Injector.Factory {
        public OrderPayActivitySubcomponentBuilder() {}

        @Override
        public OrderPayActivityModule.Injector create(OrderPayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderPayActivitySubcomponentImpl(activity);
        }
    }

    public final class BatchDownloadActivitySubcomponentImpl implements BatchDownloadActivityModule.Injector {
        private BatchDownloadActivity injectBatchDownloadActivity(BatchDownloadActivity activity) {
            com.torlavex.gamecourse.ui.media.activity.BatchDownloadActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public BatchDownloadActivitySubcomponentImpl(BatchDownloadActivity activity) {}

        @Override
        public void inject(BatchDownloadActivity activity) {
            injectBatchDownloadActivity(activity);
        }
    }

    public final class BatchDownloadActivitySubcomponentBuilder implements BatchDownloadActivityModule.Injector.Factory {
        public BatchDownloadActivitySubcomponentBuilder() {}

        @Override
        public BatchDownloadActivityModule.Injector create(BatchDownloadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BatchDownloadActivitySubcomponentImpl(activity);
        }
    }

    public final class MessageNoticeDetailsActivitySubcomponentImpl implements MessageNoticeDetailsActivityModule.Injector {
        private MessageNoticeDetailsActivity injectMessageNoticeDetailsActivity(MessageNoticeDetailsActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MessageNoticeDetailsActivitySubcomponentImpl(MessageNoticeDetailsActivity activity) {}

        @Override
        public void inject(MessageNoticeDetailsActivity activity) {
            injectMessageNoticeDetailsActivity(activity);
        }
    }

    public final class MessageNoticeDetailsActivitySubcomponentBuilder implements MessageNoticeDetailsActivityModule.Injector.Factory {
        public MessageNoticeDetailsActivitySubcomponentBuilder() {}

        @Override
        public MessageNoticeDetailsActivityModule.Injector create(MessageNoticeDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageNoticeDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class MessageNoticeListActivitySubcomponentImpl implements MessageNoticeListActivityModule.Injector {
        private MessageNoticeListActivity injectMessageNoticeListActivity(MessageNoticeListActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.MessageNoticeListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MessageNoticeListActivitySubcomponentImpl(MessageNoticeListActivity activity) {}

        @Override
        public void inject(MessageNoticeListActivity activity) {
            injectMessageNoticeListActivity(activity);
        }
    }

    public final class MessageNoticeListActivitySubcomponentBuilder implements MessageNoticeListActivityModule.Injector.Factory {
        public MessageNoticeListActivitySubcomponentBuilder() {}

        @Override
        public MessageNoticeListActivityModule.Injector create(MessageNoticeListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageNoticeListActivitySubcomponentImpl(activity);
        }
    }

    public final class SearchContentByTypeActivitySubcomponentImpl implements SearchContentByTypeActivityModule.Injector {
        private SearchContentByTypeActivity injectSearchContentByTypeActivity(SearchContentByTypeActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.SearchContentByTypeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SearchContentByTypeActivitySubcomponentImpl(SearchContentByTypeActivity activity) {}

        @Override
        public void inject(SearchContentByTypeActivity activity) {
            injectSearchContentByTypeActivity(activity);
        }
    }

    public final class SearchContentByTypeActivitySubcomponentBuilder implements SearchContentByTypeActivityModule.Injector.Factory {
        public SearchContentByTypeActivitySubcomponentBuilder() {}

        @Override
        public SearchContentByTypeActivityModule.Injector create(SearchContentByTypeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchContentByTypeActivitySubcomponentImpl(activity);
        }
    }

    public final class SearchConditionActivitySubcomponentImpl implements SearchConditionActivityModule.Injector {
        private SearchConditionActivity injectSearchConditionActivity(SearchConditionActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.SearchConditionActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SearchConditionActivitySubcomponentImpl(SearchConditionActivity activity) {}

        @Override
        public void inject(SearchConditionActivity activity) {
            injectSearchConditionActivity(activity);
        }
    }

    public final class SearchConditionActivitySubcomponentBuilder implements SearchConditionActivityModule.Injector.Factory {
        public SearchConditionActivitySubcomponentBuilder() {}

        @Override
        public SearchConditionActivityModule.Injector create(SearchConditionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchConditionActivitySubcomponentImpl(activity);
        }
    }

    public final class InvitedUserDetailsActivitySubcomponentImpl implements InvitedUserDetailsActivityModule.Injector {
        private InvitedUserDetailsActivity injectInvitedUserDetailsActivity(InvitedUserDetailsActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.InvitedUserDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public InvitedUserDetailsActivitySubcomponentImpl(InvitedUserDetailsActivity activity) {}

        @Override
        public void inject(InvitedUserDetailsActivity activity) {
            injectInvitedUserDetailsActivity(activity);
        }
    }

    public final class InvitedUserDetailsActivitySubcomponentBuilder implements InvitedUserDetailsActivityModule.Injector.Factory {
        public InvitedUserDetailsActivitySubcomponentBuilder() {}

        @Override
        public InvitedUserDetailsActivityModule.Injector create(InvitedUserDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InvitedUserDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class AllGroupMemberActivitySubcomponentImpl implements AllGroupMemberActivityModule.Injector {
        private AllGroupMemberActivity injectAllGroupMemberActivity(AllGroupMemberActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.AllGroupMemberActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AllGroupMemberActivitySubcomponentImpl(AllGroupMemberActivity activity) {}

        @Override
        public void inject(AllGroupMemberActivity activity) {
            injectAllGroupMemberActivity(activity);
        }
    }

    public final class AllGroupMemberActivitySubcomponentBuilder implements AllGroupMemberActivityModule.Injector.Factory {
        public AllGroupMemberActivitySubcomponentBuilder() {}

        @Override
        public AllGroupMemberActivityModule.Injector create(AllGroupMemberActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AllGroupMemberActivitySubcomponentImpl(activity);
        }
    }

    public final class GroupHomeActivitySubcomponentImpl implements GroupHomeActivityModule.Injector {
        private GroupHomeActivity injectGroupHomeActivity(GroupHomeActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupHomeActivitySubcomponentImpl(GroupHomeActivity activity) {}

        @Override
        public void inject(GroupHomeActivity activity) {
            injectGroupHomeActivity(activity);
        }
    }

    public final class GroupHomeActivitySubcomponentBuilder implements GroupHomeActivityModule.Injector.Factory {
        public GroupHomeActivitySubcomponentBuilder() {}

        @Override
        public GroupHomeActivityModule.Injector create(GroupHomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupHomeActivitySubcomponentImpl(activity);
        }
    }

    public final class PayResultActivitySubcomponentImpl implements PayResultActivityModule.Injector {
        private PayResultActivity injectPayResultActivity(PayResultActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.PayResultActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            // This activity also receives the shared account store and chat manager, in addition
            // to the view model factory.
            com.torlavex.gamecourse.ui.order.activity.PayResultActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            com.torlavex.gamecourse.ui.order.activity.PayResultActivity_MembersInjector.injectChatManager(activity, (ChatManager) chatManagerProvider.get());
            return activity;
        }

        public PayResultActivitySubcomponentImpl(PayResultActivity activity) {}

        @Override
        public void inject(PayResultActivity activity) {
            injectPayResultActivity(activity);
        }
    }

    public final class PayResultActivitySubcomponentBuilder implements PayResultActivityModule.Injector.Factory {
        public PayResultActivitySubcomponentBuilder() {}

        @Override
        public PayResultActivityModule.Injector create(PayResultActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PayResultActivitySubcomponentImpl(activity);
        }
    }

    public final class GroupDetailsActivitySubcomponentImpl implements GroupDetailsActivityModule.Injector {
        private GroupDetailsActivity injectGroupDetailsActivity(GroupDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupDetailsActivitySubcomponentImpl(GroupDetailsActivity activity) {}

        @Override
        public void inject(GroupDetailsActivity activity) {
            injectGroupDetailsActivity(activity);
        }
    }

    public final class GroupDetailsActivitySubcomponentBuilder implements GroupDetailsActivityModule.Injector.Factory {
        public GroupDetailsActivitySubcomponentBuilder() {}

        @Override
        public GroupDetailsActivityModule.Injector create(GroupDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class WithDrawActivitySubcomponentImpl implements WithDrawActivityModule.Injector {
        private WithDrawActivity injectWithDrawActivity(WithDrawActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.WithDrawActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public WithDrawActivitySubcomponentImpl(WithDrawActivity activity) {}

        @Override
        public void inject(WithDrawActivity activity) {
            injectWithDrawActivity(activity);
        }
    }

    public final class WithDrawActivitySubcomponentBuilder implements WithDrawActivityModule.Injector.Factory {
        public WithDrawActivitySubcomponentBuilder() {}

        @Override
        public WithDrawActivityModule.Injector create(WithDrawActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WithDrawActivitySubcomponentImpl(activity);
        }
    }

    public final class PersonalInfoActivitySubcomponentImpl implements PersonalInfoActivityModule.Injector {
        private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.PersonalInfoActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public PersonalInfoActivitySubcomponentImpl(PersonalInfoActivity activity) {}

        @Override
        public void inject(PersonalInfoActivity activity) {
            injectPersonalInfoActivity(activity);
        }
    }

    public final class PersonalInfoActivitySubcomponentBuilder implements PersonalInfoActivityModule.Injector.Factory {
        public PersonalInfoActivitySubcomponentBuilder() {}

        @Override
        public PersonalInfoActivityModule.Injector create(PersonalInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PersonalInfoActivitySubcomponentImpl(activity);
        }
    }

    public final class InvitedPeopleDetailsActivitySubcomponentImpl implements InvitedPeopleDetailsActivityModule.Injector {
        private InvitedPeopleDetailsActivity injectInvitedPeopleDetailsActivity(InvitedPeopleDetailsActivity activity) {
            // This activity receives only the account store and no view model factory.
            com.torlavex.gamecourse.ui.me.activity.InvitedPeopleDetailsActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            return activity;
        }

        public InvitedPeopleDetailsActivitySubcomponentImpl(InvitedPeopleDetailsActivity activity) {}

        @Override
        public void inject(InvitedPeopleDetailsActivity activity) {
            injectInvitedPeopleDetailsActivity(activity);
        }
    }

    public final class InvitedPeopleDetailsActivitySubcomponentBuilder implements InvitedPeopleDetailsActivityModule.Injector.Factory {
        public InvitedPeopleDetailsActivitySubcomponentBuilder() {}

        @Override
        public InvitedPeopleDetailsActivityModule.Injector create(InvitedPeopleDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InvitedPeopleDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class HierarchicalActivitySubcomponentImpl implements HierarchicalActivityModule.Injector {
        private HierarchicalActivity injectHierarchicalActivity(HierarchicalActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.HierarchicalActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public HierarchicalActivitySubcomponentImpl(HierarchicalActivity activity) {}

        @Override
        public void inject(HierarchicalActivity activity) {
            injectHierarchicalActivity(activity);
        }
    }

    public final class HierarchicalActivitySubcomponentBuilder implements HierarchicalActivityModule.Injector.Factory {
        public HierarchicalActivitySubcomponentBuilder() {}

        @Override
        public HierarchicalActivityModule.Injector create(HierarchicalActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HierarchicalActivitySubcomponentImpl(activity);
        }
    }

    public final class AboutUsActivitySubcomponentImpl implements AboutUsActivityModule.Injector {
        private AboutUsActivity injectAboutUsActivity(AboutUsActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.AboutUsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {}

        @Override
        public void inject(AboutUsActivity activity) {
            injectAboutUsActivity(activity);
        }
    }

    public final class AboutUsActivitySubcomponentBuilder implements AboutUsActivityModule.Injector.Factory {
        public AboutUsActivitySubcomponentBuilder() {}

        @Override
        public AboutUsActivityModule.Injector create(AboutUsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutUsActivitySubcomponentImpl(activity);
        }
    }

    public final class SystemNoticeDetailsActivitySubcomponentImpl implements SystemNoticeDetailsActivityModule.Injector {
        private SystemNoticeDetailsActivity injectSystemNoticeDetailsActivity(SystemNoticeDetailsActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.SystemNoticeDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SystemNoticeDetailsActivitySubcomponentImpl(SystemNoticeDetailsActivity activity) {}

        @Override
        public void inject(SystemNoticeDetailsActivity activity) {
            injectSystemNoticeDetailsActivity(activity);
        }
    }

    public final class SystemNoticeDetailsActivitySubcomponentBuilder implements SystemNoticeDetailsActivityModule.Injector.Factory {
        public SystemNoticeDetailsActivitySubcomponentBuilder() {}

        @Override
        public SystemNoticeDetailsActivityModule.Injector create(SystemNoticeDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SystemNoticeDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class SystemNoticeActivitySubcomponentImpl implements SystemNoticeActivityModule.Injector {
        private SystemNoticeActivity injectSystemNoticeActivity(SystemNoticeActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.SystemNoticeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SystemNoticeActivitySubcomponentImpl(SystemNoticeActivity activity) {}

        @Override
        public void inject(SystemNoticeActivity activity) {
            injectSystemNoticeActivity(activity);
        }
    }

    public final class SystemNoticeActivitySubcomponentBuilder implements SystemNoticeActivityModule.Injector.Factory {
        public SystemNoticeActivitySubcomponentBuilder() {}

        @Override
        public SystemNoticeActivityModule.Injector create(SystemNoticeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SystemNoticeActivitySubcomponentImpl(activity);
        }
    }

    public final class GroupListActivitySubcomponentImpl implements GroupListActivityModule.Injector {
        private GroupListActivity injectGroupListActivity(GroupListActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.GroupListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupListActivitySubcomponentImpl(GroupListActivity activity) {}

        @Override
        public void inject(GroupListActivity activity) {
            injectGroupListActivity(activity);
        }
    }

    public final class GroupListActivitySubcomponentBuilder implements GroupListActivityModule.Injector.Factory {
        public GroupListActivitySubcomponentBuilder() {}

        @Override
        public GroupListActivityModule.Injector create(GroupListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupListActivitySubcomponentImpl(activity);
        }
    }

    public final class ActivitiesListActivitySubcomponentImpl implements ActivitiesListActivityModule.Injector {
        private ActivitiesListActivity injectActivitiesListActivity(ActivitiesListActivity activity) {
            com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ActivitiesListActivitySubcomponentImpl(ActivitiesListActivity activity) {}

        @Override
        public void inject(ActivitiesListActivity activity) {
            injectActivitiesListActivity(activity);
        }
    }

    public final class ActivitiesListActivitySubcomponentBuilder implements ActivitiesListActivityModule.Injector.Factory {
        public ActivitiesListActivitySubcomponentBuilder() {}

        @Override
        public ActivitiesListActivityModule.Injector create(ActivitiesListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivitiesListActivitySubcomponentImpl(activity);
        }
    }

    public final class LivingDetailsActivitySubcomponentImpl implements LivingDetailsActivityModule.Injector {
        private LivingDetailsActivity injectLivingDetailsActivity(LivingDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LivingDetailsActivitySubcomponentImpl(LivingDetailsActivity activity) {}

        @Override
        public void inject(LivingDetailsActivity activity) {
            injectLivingDetailsActivity(activity);
        }
    }

    public final class LivingDetailsActivitySubcomponentBuilder implements LivingDetailsActivityModule.Injector.Factory {
        public LivingDetailsActivitySubcomponentBuilder() {}

        @Override
        public LivingDetailsActivityModule.Injector create(LivingDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LivingDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class LiveRecordDetailsActivitySubcomponentImpl implements LiveRecordDetailsActivityModule.Injector {
        private LiveRecordDetailsActivity injectLiveRecordDetailsActivity(LiveRecordDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LiveRecordDetailsActivitySubcomponentImpl(LiveRecordDetailsActivity activity) {}

        @Override
        public void inject(LiveRecordDetailsActivity activity) {
            injectLiveRecordDetailsActivity(activity);
        }
    }

    public final class LiveRecordDetailsActivitySubcomponentBuilder implements LiveRecordDetailsActivityModule.Injector.Factory {
        public LiveRecordDetailsActivitySubcomponentBuilder() {}

        @Override
        public LiveRecordDetailsActivityModule.Injector create(LiveRecordDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveRecordDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class ModifyNameAndCodeActivitySubcomponentImpl implements ModifyNameAndCodeActivityModule.Injector {
        private ModifyNameAndCodeActivity injectModifyNameAndCodeActivity(ModifyNameAndCodeActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.ModifyNameAndCodeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ModifyNameAndCodeActivitySubcomponentImpl(ModifyNameAndCodeActivity activity) {}

        @Override
        public void inject(ModifyNameAndCodeActivity activity) {
            injectModifyNameAndCodeActivity(activity);
        }
    }

    public final class ModifyNameAndCodeActivitySubcomponentBuilder implements ModifyNameAndCodeActivityModule.Injector.Factory {
        public ModifyNameAndCodeActivitySubcomponentBuilder() {}

        @Override
        public ModifyNameAndCodeActivityModule.Injector create(ModifyNameAndCodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ModifyNameAndCodeActivitySubcomponentImpl(activity);
        }
    }

    public final class ModifyHeadPortraitActivitySubcomponentImpl implements ModifyHeadPortraitActivityModule.Injector {
        private ModifyHeadPortraitActivity injectModifyHeadPortraitActivity(ModifyHeadPortraitActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.ModifyHeadPortraitActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ModifyHeadPortraitActivitySubcomponentImpl(ModifyHeadPortraitActivity activity) {}

        @Override
        public void inject(ModifyHeadPortraitActivity activity) {
            injectModifyHeadPortraitActivity(activity);
        }
    }

    public final class ModifyHeadPortraitActivitySubcomponentBuilder implements ModifyHeadPortraitActivityModule.Injector.Factory {
        public ModifyHeadPortraitActivitySubcomponentBuilder() {}

        @Override
        public ModifyHeadPortraitActivityModule.Injector create(ModifyHeadPortraitActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ModifyHeadPortraitActivitySubcomponentImpl(activity);
        }
    }

    public final class MyInvitedUserActivitySubcomponentImpl implements MyInvitedUserActivityModule.Injector {
        private MyInvitedUserActivity injectMyInvitedUserActivity(MyInvitedUserActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyInvitedUserActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyInvitedUserActivitySubcomponentImpl(MyInvitedUserActivity activity) {}

        @Override
        public void inject(MyInvitedUserActivity activity) {
            injectMyInvitedUserActivity(activity);
        }
    }

    public final class MyInvitedUserActivitySubcomponentBuilder implements MyInvitedUserActivityModule.Injector.Factory {
        public MyInvitedUserActivitySubcomponentBuilder() {}

        @Override
        public MyInvitedUserActivityModule.Injector create(MyInvitedUserActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyInvitedUserActivitySubcomponentImpl(activity);
        }
    }

    public final class MyFollowTeacherActivitySubcomponentImpl implements MyFollowTeacherActivityModule.Injector {
        private MyFollowTeacherActivity injectMyFollowTeacherActivity(MyFollowTeacherActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyFollowTeacherActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyFollowTeacherActivitySubcomponentImpl(MyFollowTeacherActivity activity) {}

        @Override
        public void inject(MyFollowTeacherActivity activity) {
            injectMyFollowTeacherActivity(activity);
        }
    }

    public final class MyFollowTeacherActivitySubcomponentBuilder implements MyFollowTeacherActivityModule.Injector.Factory {
        public MyFollowTeacherActivitySubcomponentBuilder() {}

        @Override
        public MyFollowTeacherActivityModule.Injector create(MyFollowTeacherActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyFollowTeacherActivitySubcomponentImpl(activity);
        }
    }

    public final class MyCommissionActivitySubcomponentImpl implements MyCommissionActivityModule.Injector {
        private MyCommissionActivity injectMyCommissionActivity(MyCommissionActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyCommissionActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            // The account store is injected after the view model factory. Both are component-wide
            // instances.
            com.torlavex.gamecourse.ui.me.activity.MyCommissionActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            return activity;
        }

        public MyCommissionActivitySubcomponentImpl(MyCommissionActivity activity) {}

        @Override
        public void inject(MyCommissionActivity activity) {
            injectMyCommissionActivity(activity);
        }
    }

    public final class MyCommissionActivitySubcomponentBuilder implements MyCommissionActivityModule.Injector.Factory {
        public MyCommissionActivitySubcomponentBuilder() {}

        @Override
        public MyCommissionActivityModule.Injector create(MyCommissionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyCommissionActivitySubcomponentImpl(activity);
        }
    }

    public final class OfficeActivitySubcomponentImpl implements OfficeActivityModule.Injector {
        private OfficeActivity injectOfficeActivity(OfficeActivity activity) {
            // This activity receives only the account store and no view model factory.
            com.torlavex.gamecourse.ui.me.activity.OfficeActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            return activity;
        }

        public OfficeActivitySubcomponentImpl(OfficeActivity activity) {}

        @Override
        public void inject(OfficeActivity activity) {
            injectOfficeActivity(activity);
        }
    }

    public final class OfficeActivitySubcomponentBuilder implements OfficeActivityModule.Injector.Factory {
        public OfficeActivitySubcomponentBuilder() {}

        @Override
        public OfficeActivityModule.Injector create(OfficeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OfficeActivitySubcomponentImpl(activity);
        }
    }

    public final class MyScoreActivitySubcomponentImpl implements MyScoreActivityModule.Injector {
        private MyScoreActivity injectMyScoreActivity(MyScoreActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyScoreActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            com.torlavex.gamecourse.ui.me.activity.MyScoreActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            return activity;
        }

        public MyScoreActivitySubcomponentImpl(MyScoreActivity activity) {}

        @Override
        public void inject(MyScoreActivity activity) {
            injectMyScoreActivity(activity);
        }
    }

    public final class MyScoreActivitySubcomponentBuilder implements MyScoreActivityModule.Injector.Factory {
        public MyScoreActivitySubcomponentBuilder() {}

        @Override
        public MyScoreActivityModule.Injector create(MyScoreActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyScoreActivitySubcomponentImpl(activity);
        }
    }

    public final class LiveListActivitySubcomponentImpl implements LiveListActivityModule.Injector {
        private LiveListActivity injectLiveListActivity(LiveListActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.LiveListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LiveListActivitySubcomponentImpl(LiveListActivity activity) {}

        @Override
        public void inject(LiveListActivity activity) {
            injectLiveListActivity(activity);
        }
    }

    public final class LiveListActivitySubcomponentBuilder implements LiveListActivityModule.Injector.Factory {
        public LiveListActivitySubcomponentBuilder() {}

        @Override
        public LiveListActivityModule.Injector create(LiveListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveListActivitySubcomponentImpl(activity);
        }
    }

    public final class MyConsumeActivitySubcomponentImpl implements MyConsumeActivityModule.Injector {
        private MyConsumeActivity injectMyConsumeActivity(MyConsumeActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.MyConsumeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            com.torlavex.gamecourse.ui.me.activity.MyConsumeActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            return activity;
        }

        public MyConsumeActivitySubcomponentImpl(MyConsumeActivity activity) {}

        @Override
        public void inject(MyConsumeActivity activity) {
            injectMyConsumeActivity(activity);
        }
    }

    public final class MyConsumeActivitySubcomponentBuilder implements MyConsumeActivityModule.Injector.Factory {
        public MyConsumeActivitySubcomponentBuilder() {}

        @Override
        public MyConsumeActivityModule.Injector create(MyConsumeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyConsumeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * inject sets nothing on this activity. It stays in the injector map, so dispatching injection
     * of it still succeeds.
     */
    public final class ProgressOfLearningActivitySubcomponentImpl implements ProgressOfLearningActivityModule.Injector {
        public ProgressOfLearningActivitySubcomponentImpl(ProgressOfLearningActivity activity) {}

        @Override
        public void inject(ProgressOfLearningActivity activity) {}
    }

    public final class ProgressOfLearningActivitySubcomponentBuilder implements ProgressOfLearningActivityModule.Injector.Factory {
        public ProgressOfLearningActivitySubcomponentBuilder() {}

        @Override
        public ProgressOfLearningActivityModule.Injector create(ProgressOfLearningActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProgressOfLearningActivitySubcomponentImpl(activity);
        }
    }

    public final class TeacherDetailsActivitySubcomponentImpl implements TeacherDetailsActivityModule.Injector {
        private TeacherDetailsActivity injectTeacherDetailsActivity(TeacherDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public TeacherDetailsActivitySubcomponentImpl(TeacherDetailsActivity activity) {}

        @Override
        public void inject(TeacherDetailsActivity activity) {
            injectTeacherDetailsActivity(activity);
        }
    }

    public final class TeacherDetailsActivitySubcomponentBuilder implements TeacherDetailsActivityModule.Injector.Factory {
        public TeacherDetailsActivitySubcomponentBuilder() {}

        @Override
        public TeacherDetailsActivityModule.Injector create(TeacherDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TeacherDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class AllTeachersActivitySubcomponentImpl implements AllTeachersActivityModule.Injector {
        private AllTeachersActivity injectAllTeachersActivity(AllTeachersActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AllTeachersActivitySubcomponentImpl(AllTeachersActivity activity) {}

        @Override
        public void inject(AllTeachersActivity activity) {
            injectAllTeachersActivity(activity);
        }
    }

    public final class AllTeachersActivitySubcomponentBuilder implements AllTeachersActivityModule.Injector.Factory {
        public AllTeachersActivitySubcomponentBuilder() {}

        @Override
        public AllTeachersActivityModule.Injector create(AllTeachersActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AllTeachersActivitySubcomponentImpl(activity);
        }
    }

    public final class OrderVipPrepayActivitySubcomponentImpl implements OrderVipPrepayActivityModule.Injector {
        private OrderVipPrepayActivity injectOrderVipPrepayActivity(OrderVipPrepayActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderVipPrepayActivitySubcomponentImpl(OrderVipPrepayActivity activity) {}

        @Override
        public void inject(OrderVipPrepayActivity activity) {
            injectOrderVipPrepayActivity(activity);
        }
    }

    public final class OrderVipPrepayActivitySubcomponentBuilder implements OrderVipPrepayActivityModule.Injector.Factory {
        public OrderVipPrepayActivitySubcomponentBuilder() {}

        @Override
        public OrderVipPrepayActivityModule.Injector create(OrderVipPrepayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderVipPrepayActivitySubcomponentImpl(activity);
        }
    }

    public final class VipDetailsActivitySubcomponentImpl implements VipDetailsActivityModule.Injector {
        private VipDetailsActivity injectVipDetailsActivity(VipDetailsActivity activity) {
            com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public VipDetailsActivitySubcomponentImpl(VipDetailsActivity activity) {}

        @Override
        public void inject(VipDetailsActivity activity) {
            injectVipDetailsActivity(activity);
        }
    }

    public final class VipDetailsActivitySubcomponentBuilder implements VipDetailsActivityModule.Injector.Factory {
        public VipDetailsActivitySubcomponentBuilder() {}

        @Override
        public VipDetailsActivityModule.Injector create(VipDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VipDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class ActivityDetailsActivitySubcomponentImpl implements ActivityDetailsActivityModule.Injector {
        private ActivityDetailsActivity injectActivityDetailsActivity(ActivityDetailsActivity activity) {
            com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ActivityDetailsActivitySubcomponentImpl(ActivityDetailsActivity activity) {}

        @Override
        public void inject(ActivityDetailsActivity activity) {
            injectActivityDetailsActivity(activity);
        }
    }

    public final class ActivityDetailsActivitySubcomponentBuilder implements ActivityDetailsActivityModule.Injector.Factory {
        public ActivityDetailsActivitySubcomponentBuilder() {}

        @Override
        public ActivityDetailsActivityModule.Injector create(ActivityDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class DailyAnalysisListActivitySubcomponentImpl implements DailyAnalysisListActivityModule.Injector {
        private DailyAnalysisListActivity injectDailyAnalysisListActivity(DailyAnalysisListActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            // The account store is injected after the view model factory, as for the commission,
            // score and consume screens.
            com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity_MembersInjector.injectAccountStore(activity, (AccountStore) accountStoreProvider.get());
            return activity;
        }

        public DailyAnalysisListActivitySubcomponentImpl(DailyAnalysisListActivity activity) {}

        @Override
        public void inject(DailyAnalysisListActivity activity) {
            injectDailyAnalysisListActivity(activity);
        }
    }

    public final class DailyAnalysisListActivitySubcomponentBuilder implements DailyAnalysisListActivityModule.Injector.Factory {
        public DailyAnalysisListActivitySubcomponentBuilder() {}

        @Override
        public DailyAnalysisListActivityModule.Injector create(DailyAnalysisListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DailyAnalysisListActivitySubcomponentImpl(activity);
        }
    }

    public final class SendDailyAnalysisActivitySubcomponentImpl implements SendDailyAnalysisActivityModule.Injector {
        private SendDailyAnalysisActivity injectSendDailyAnalysisActivity(SendDailyAnalysisActivity activity) {
            com.torlavex.gamecourse.ui.me.activity.SendDailyAnalysisActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SendDailyAnalysisActivitySubcomponentImpl(SendDailyAnalysisActivity activity) {}

        @Override
        public void inject(SendDailyAnalysisActivity activity) {
            injectSendDailyAnalysisActivity(activity);
        }
    }

    public final class SendDailyAnalysisActivitySubcomponentBuilder implements SendDailyAnalysisActivityModule.Injector.Factory {
        public SendDailyAnalysisActivitySubcomponentBuilder() {}

        @Override
        public SendDailyAnalysisActivityModule.Injector create(SendDailyAnalysisActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SendDailyAnalysisActivitySubcomponentImpl(activity);
        }
    }

    public final class OrderBundlePrepayActivitySubcomponentImpl implements OrderBundlePrepayActivityModule.Injector {
        private OrderBundlePrepayActivity injectOrderBundlePrepayActivity(OrderBundlePrepayActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.OrderBundlePrepayActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderBundlePrepayActivitySubcomponentImpl(OrderBundlePrepayActivity activity) {}

        @Override
        public void inject(OrderBundlePrepayActivity activity) {
            injectOrderBundlePrepayActivity(activity);
        }
    }

    public final class OrderBundlePrepayActivitySubcomponentBuilder implements OrderBundlePrepayActivityModule.Injector.Factory {
        public OrderBundlePrepayActivitySubcomponentBuilder() {}

        @Override
        public OrderBundlePrepayActivityModule.Injector create(OrderBundlePrepayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderBundlePrepayActivitySubcomponentImpl(activity);
        }
    }

    public final class WriteCommentActivitySubcomponentImpl implements WriteCommentActivityModule.Injector {
        private WriteCommentActivity injectWriteCommentActivity(WriteCommentActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.WriteCommentActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public WriteCommentActivitySubcomponentImpl(WriteCommentActivity activity) {}

        @Override
        public void inject(WriteCommentActivity activity) {
            injectWriteCommentActivity(activity);
        }
    }

    public final class WriteCommentActivitySubcomponentBuilder implements WriteCommentActivityModule.Injector.Factory {
        public WriteCommentActivitySubcomponentBuilder() {}

        @Override
        public WriteCommentActivityModule.Injector create(WriteCommentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WriteCommentActivitySubcomponentImpl(activity);
        }
    }

    public final class AddBankActivitySubcomponentImpl implements AddBankActivityModule.Injector {
        private AddBankActivity injectAddBankActivity(AddBankActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.AddBankActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AddBankActivitySubcomponentImpl(AddBankActivity activity) {}

        @Override
        public void inject(AddBankActivity activity) {
            injectAddBankActivity(activity);
        }
    }

    public final class AddBankActivitySubcomponentBuilder implements AddBankActivityModule.Injector.Factory {
        public AddBankActivitySubcomponentBuilder() {}

        @Override
        public AddBankActivityModule.Injector create(AddBankActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddBankActivitySubcomponentImpl(activity);
        }
    }

    public final class BankListActivitySubcomponentImpl implements BankListActivityModule.Injector {
        private BankListActivity injectBankListActivity(BankListActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.BankListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public BankListActivitySubcomponentImpl(BankListActivity activity) {}

        @Override
        public void inject(BankListActivity activity) {
            injectBankListActivity(activity);
        }
    }

    public final class BankListActivitySubcomponentBuilder implements BankListActivityModule.Injector.Factory {
        public BankListActivitySubcomponentBuilder() {}

        @Override
        public BankListActivityModule.Injector create(BankListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BankListActivitySubcomponentImpl(activity);
        }
    }

    public final class OrderPrepayActivitySubcomponentImpl implements OrderPrepayActivityModule.Injector {
        private OrderPrepayActivity injectOrderPrepayActivity(OrderPrepayActivity activity) {
            com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderPrepayActivitySubcomponentImpl(OrderPrepayActivity activity) {}

        @Override
        public void inject(OrderPrepayActivity activity) {
            injectOrderPrepayActivity(activity);
        }
    }

    public final class OrderPrepayActivitySubcomponentBuilder implements OrderPrepayActivityModule.Injector.Factory {
        public OrderPrepayActivitySubcomponentBuilder() {}

        @Override
        public OrderPrepayActivityModule.Injector create(OrderPrepayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderPrepayActivitySubcomponentImpl(activity);
        }
    }

    public final class BundleDetailsActivitySubcomponentImpl implements BundleDetailsActivityModule.Injector {
        private BundleDetailsActivity injectBundleDetailsActivity(BundleDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public BundleDetailsActivitySubcomponentImpl(BundleDetailsActivity activity) {}

        @Override
        public void inject(BundleDetailsActivity activity) {
            injectBundleDetailsActivity(activity);
        }
    }

    public final class BundleDetailsActivitySubcomponentBuilder implements BundleDetailsActivityModule.Injector.Factory {
        public BundleDetailsActivitySubcomponentBuilder() {}

        @Override
        public BundleDetailsActivityModule.Injector create(BundleDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BundleDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class CourseCategoryListActivity2SubcomponentImpl implements CourseCategoryListActivity2Module.Injector {
        private CourseCategoryListActivity2 injectCourseCategoryListActivity2(CourseCategoryListActivity2 activity) {
            com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CourseCategoryListActivity2SubcomponentImpl(CourseCategoryListActivity2 activity) {}

        @Override
        public void inject(CourseCategoryListActivity2 activity) {
            injectCourseCategoryListActivity2(activity);
        }
    }

    public final class CourseCategoryListActivity2SubcomponentBuilder implements CourseCategoryListActivity2Module.Injector.Factory {
        public CourseCategoryListActivity2SubcomponentBuilder() {}

        @Override
        public CourseCategoryListActivity2Module.Injector create(CourseCategoryListActivity2 activity) {
            Preconditions.checkNotNull(activity);
            return new CourseCategoryListActivity2SubcomponentImpl(activity);
        }
    }

    public final class CourseCategoryListActivitySubcomponentImpl implements CourseCategoryListActivityModule.Injector {
        private CourseCategoryListActivity injectCourseCategoryListActivity(CourseCategoryListActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CourseCategoryListActivitySubcomponentImpl(CourseCategoryListActivity activity) {}

        @Override
        public void inject(CourseCategoryListActivity activity) {
            injectCourseCategoryListActivity(activity);
        }
    }

    public final class CourseCategoryListActivitySubcomponentBuilder implements CourseCategoryListActivityModule.Injector.Factory {
        public CourseCategoryListActivitySubcomponentBuilder() {}

        @Override
        public CourseCategoryListActivityModule.Injector create(CourseCategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CourseCategoryListActivitySubcomponentImpl(activity);
        }
    }

    public final class SearchResultActivitySubcomponentImpl implements SearchResultActivityModule.Injector {
        private SearchResultActivity injectSearchResultActivity(SearchResultActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.SearchResultActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SearchResultActivitySubcomponentImpl(SearchResultActivity activity) {}

        @Override
        public void inject(SearchResultActivity activity) {
            injectSearchResultActivity(activity);
        }
    }

    public final class SearchResultActivitySubcomponentBuilder implements SearchResultActivityModule.Injector.Factory {
        public SearchResultActivitySubcomponentBuilder() {}

        @Override
        public SearchResultActivityModule.Injector create(SearchResultActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchResultActivitySubcomponentImpl(activity);
        }
    }

    public final class ChapterDetailsActivitySubcomponentImpl implements ChapterDetailsActivityModule.Injector {
        private ChapterDetailsActivity injectChapterDetailsActivity(ChapterDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ChapterDetailsActivitySubcomponentImpl(ChapterDetailsActivity activity) {}

        @Override
        public void inject(ChapterDetailsActivity activity) {
            injectChapterDetailsActivity(activity);
        }
    }

    public final class ChapterDetailsActivitySubcomponentBuilder implements ChapterDetailsActivityModule.Injector.Factory {
        public ChapterDetailsActivitySubcomponentBuilder() {}

        @Override
        public ChapterDetailsActivityModule.Injector create(ChapterDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChapterDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class CourseDetailsActivitySubcomponentImpl implements CourseDetailsActivityModule.Injector {
        private CourseDetailsActivity injectCourseDetailsActivity(CourseDetailsActivity activity) {
            com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CourseDetailsActivitySubcomponentImpl(CourseDetailsActivity activity) {}

        @Override
        public void inject(CourseDetailsActivity activity) {
            injectCourseDetailsActivity(activity);
        }
    }

    public final class CourseDetailsActivitySubcomponentBuilder implements CourseDetailsActivityModule.Injector.Factory {
        public CourseDetailsActivitySubcomponentBuilder() {}

        @Override
        public CourseDetailsActivityModule.Injector create(CourseDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CourseDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class MainActivitySubcomponentImpl implements MainActivityModule.Injector {
        private MainActivity injectMainActivity(MainActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.MainActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            // Besides the view model factory, this activity receives the one cached chat manager.
            com.torlavex.gamecourse.ui.main.activity.MainActivity_MembersInjector.injectChatManager(activity, (ChatManager) chatManagerProvider.get());
            return activity;
        }

        public MainActivitySubcomponentImpl(MainActivity activity) {}

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    public final class MainActivitySubcomponentBuilder implements MainActivityModule.Injector.Factory {
        public MainActivitySubcomponentBuilder() {}

        @Override
        public MainActivityModule.Injector create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    public final class SplashActivitySubcomponentImpl implements SplashActivityModule.Injector {
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            // The shared factory is passed here as ViewModelProvider.Factory rather than
            // ViewModelFactory.
            com.torlavex.gamecourse.ui.main.activity.SplashActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return activity;
        }

        public SplashActivitySubcomponentImpl(SplashActivity activity) {}

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    public final class SplashActivitySubcomponentBuilder implements SplashActivityModule.Injector.Factory {
        public SplashActivitySubcomponentBuilder() {}

        @Override
        public SplashActivityModule.Injector create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This collects the two required inputs. Each setter rejects null with a NullPointerException,
     * and a second call replaces the earlier value.
     */
    public static final class Builder implements AppComponent.Builder {
        public Application application;
        public AppModule appModule;

        public Builder() {}

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException if application or appModule was
            // never set.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Each build() makes a new component with its own DoubleCheck-cached instances. That
            // caching is per component, so two components never share a chat manager, account
            // store or api service.
            return new DaggerAppComponent(appModule, application);
        }
    }
}
