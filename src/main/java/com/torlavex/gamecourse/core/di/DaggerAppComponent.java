/*
 * Builds the app's dependency graph with the Dagger library and keeps it in public provider
 * fields. The static Builder takes an Application and an AppModule, and the constructor fills the
 * graph in two passes: initialize makes the shared services and one screen-builder provider per
 * screen class, and initialize2 adds repositories and view models on top of those. At run time App
 * receives a dispatching injector keyed by 95 screen classes. When a screen is injected, its
 * builder checks that the instance is not null, and its Impl writes the shared ViewModelFactory,
 * shared stores or a fresh dispatching injector into it. Seven providers are wrapped in
 * DoubleCheck, so each of those objects is made once per component.
 */
package com.torlavex.gamecourse.core.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torlavex.gamecourse.App;
import app.inject.AppMembersInjector;
import app.chat.ImManager;
import app.chat.ChatManager;
import app.store.UserCache;
import app.db.DbManager;
import app.api.HttpApi;
import app.data.remote.ImRepository;
import app.data.remote.ImRepositoryFactory;
import app.di.module.AboutUsModule;
import app.di.module.ActivitiesFragmentModule;
import app.di.module.ActivitiesListActivityModule;
import app.di.module.ActivityDetailsActivityModule;
import app.di.module.AddBankActivityModule;
import app.di.module.AllGroupFragmentModule;
import app.di.module.AllGroupMemberActivityModule;
import app.di.module.AllTeachersActivityModule;
import app.di.module.AppComponent;
import app.di.module.AppContextFactory;
import app.di.module.AppModule;
import app.di.module.AudioFragmentModule;
import app.di.module.BankListActivityModule;
import app.di.module.BankPayFragmentModule;
import app.di.module.BatchDownloadActivityModule;
import app.di.module.BiliPlayFragmentModule;
import app.di.module.BundleDetailsActivityModule;
import app.di.module.CachePlayerActivityModule;
import app.di.module.CacheProviderFactory;
import app.di.module.ChannelManagerActivityModule;
import app.di.module.ChapterDetailsActivityModule;
import app.di.module.ChapterFragmentModule;
import app.di.module.ChatRoomFragmentModule;
import app.di.module.CommentFragmentModule;
import app.di.module.CommentListDialogModule;
import app.di.module.CommissionFragmentModule;
import app.di.module.CommissionRuleActivityModule;
import app.di.module.ConsumeFragmentModule;
import app.di.module.CourseCategoryListActivity2Module;
import app.di.module.CourseCategoryListActivityModule;
import app.di.module.CourseDetailsActivityModule;
import app.di.module.CourseFragmentModule;
import app.di.module.DailyAnalysisListActivityModule;
import app.di.module.GroupCategoryListActivityModule;
import app.di.module.GroupDetailsActivityModule;
import app.di.module.GroupHomeActivityModule;
import app.di.module.GroupListActivityModule;
import app.di.module.GroupListFragmentModule;
import app.di.module.HierarchicalActivityModule;
import app.di.module.HomeFragment2Module;
import app.di.module.HotRecommendFragmentModule;
import app.di.module.InvitedPeopleDetailsActivityModule;
import app.di.module.InvitedUserDetailsActivityModule;
import app.di.module.LessonNoPermissionModule;
import app.di.module.LiveCalendarFragmentModule;
import app.di.module.LiveInfoListFragmentModule;
import app.di.module.LiveListModule;
import app.di.module.LiveRecordDetailsModule;
import app.di.module.LiveTeacherIntroduceFragmentModule;
import app.di.module.LivingDetailsActivityModule;
import app.di.module.LoginActivityModule;
import app.di.module.LoginControlFragmentModule;
import app.di.module.MainActivityModule;
import app.di.module.MessageNoticeDetailsActivityModule;
import app.di.module.MessageNoticeListActivityModule;
import app.di.module.ModifyHeadPortraitActivityModule;
import app.di.module.ModifyNameAndCodeActivityModule;
import app.di.module.MyCacheChapterActivityModule;
import app.di.module.MyCacheCourseActivityModule;
import app.di.module.MyCommissionActivityModule;
import app.di.module.MyConsumeActivityModule;
import app.di.module.MyFollowTeacherActivityModule;
import app.di.module.MyInvitationCodeActivityModule;
import app.di.module.MyInvitedUserActivityModule;
import app.di.module.MyScoreActivityModule;
import app.di.module.OfficeActivityModule;
import app.di.module.OrderBundlePrepayActivityModule;
import app.di.module.OrderListFragmentModule;
import app.di.module.OrderPayActivityModule;
import app.di.module.OrderPrepayActivityModule;
import app.di.module.OrderVipPrepayActivityModule;
import app.di.module.PayResultActivityModule;
import app.di.module.PersonalCenterFragmentModule;
import app.di.module.PersonalInfoActivityModule;
import app.di.module.PlatformDialogModule;
import app.di.module.ProgressOfLearningActivityModule;
import app.di.module.ProgressOfLearningFragmentModule;
import app.di.module.PushSettingActivityModule;
import app.di.module.QiNiuPlayFragmentModule;
import app.di.module.RepositoryFactory;
import app.di.module.SearchConditionModule;
import app.di.module.SearchContentByTypeModule;
import app.di.module.SearchContentModule;
import app.di.module.SearchResultActivityModule;
import app.di.module.SearchedCourseFragmentModule;
import app.di.module.SendDailyAnalysisActivityModule;
import app.di.module.ServiceProviderFactory;
import app.di.module.SourceProviderFactory;
import app.di.module.SplashActivityModule;
import app.di.module.SystemNoticeActivityModule;
import app.di.module.SystemNoticeDetailsActivityModule;
import app.di.module.TeacherDetailsActivityModule;
import app.di.module.TeacherFragmentModule;
import app.di.module.TodayLiveListFragmentModule;
import app.di.module.TradeInfoFragmentModule;
import app.di.module.TradeInfoListModule;
import app.di.module.UserCacheFactory;
import app.di.module.VipDetailsActivityModule;
import app.di.module.VipDetailsContentListModule;
import app.di.module.WXEntryActivityModule;
import app.di.module.WithDrawActivityModule;
import app.di.module.WorkTogetherFragmentModule;
import app.di.module.WriteCommentActivityModule;
import app.data.remote.LiveRepository;
import app.data.remote.HomeRepository;
import app.data.remote.NewsCourseApi;
import app.data.remote.PaymentApi;
import app.data.remote.AppRemoteApi;
import app.data.remote.SchoolRepository;
import app.data.remote.UserRepositoryImpl;
import app.di.fragment.BaseFragmentInjector;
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
import com.torlavex.gamecourse.ui.school.activity.GroupCategoryListActivity;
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
import com.torlavex.gamecourse.ui.school.fragment.SearchedCourseFragment;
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
import okhttp3.OkHttpClient;

/**
 * Application component: wires repositories, view models and the injectors of every screen.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field below is public and not final, and is assigned once, by initialize or
     * initialize2, while the constructor runs. Every inner class reads the fields through the
     * enclosing component instance. They stay null until the constructor returns, so no inject
     * method, Impl or getInjectorFactories call may run before then. This field hands out a new
     * MyFollowTeacherActivitySubcomponentBuilder on each get, under the key
     * MyFollowTeacherActivity.class.
     */
    public Provider<MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent.Builder> myFollowTeacherActivityInjectorProvider;
    /**
     * Its type is the nested BankPayFragmentSubcomponentBuilder interface, so the anonymous
     * provider in initialize must return a class that implements exactly that interface:
     * BankPayFragmentDialogSubcomponentBuilder. It is keyed under BankPayFragmentDialog.class in
     * the 95-entry map.
     */
    public Provider<BankPayFragmentModule.BankPayFragmentSubcomponent.BankPayFragmentSubcomponentBuilder> bankPayFragmentDialogInjectorProvider;
    /**
     * Not cached here: each get goes back to ConsumeRecordViewModelFactory, which is given
     * personalRepositoryProvider. It is one of the 45 view model entries, keyed under
     * ConsumeRecordViewModel.class.
     */
    public Provider<ConsumeRecordViewModel> consumeRecordViewModelProvider;
    public Provider<MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent.Builder> myInvitedUserActivityInjectorProvider;
    public Provider<ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent.Builder> progressOfLearningFragmentInjectorProvider;
    public Provider<OrderViewModel> orderViewModelProvider;
    /**
     * The screen-builder interfaces come in three spellings across these fields: Builder, Factory
     * and a named SubcomponentBuilder. Every class returned for them exposes create(screen).
     * getInjectorFactories casts all of them to one raw Provider type, so the spelling never
     * matters to the map.
     */
    public Provider<ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent.Factory> modifyHeadPortraitActivityInjectorProvider;
    public Provider<CommissionFragmentModule.CommissionFragmentSubcomponent.Factory> commissionFragmentInjectorProvider;
    public Provider<UserInfoViewModel> userInfoViewModelProvider;
    public Provider<ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent.Builder> modifyNameAndCodeActivityInjectorProvider;
    public Provider<ConsumeFragmentModule.ConsumeFragmentSubcomponent.Builder> consumeFragmentInjectorProvider;
    /**
     * Assigned inside the LiveViewModelFactory.create call and then reused for
     * LiveDetailsViewModel, so both view models draw on the same live repository provider. It is
     * not wrapped in DoubleCheck, so this class keeps no single repository instance.
     */
    public Provider<LiveRepository> liveRepositoryProvider;
    public Provider<LiveRecordDetailsModule.LiveRecordDetailsSubcomponent.LiveRecordDetailsSubcomponentBuilder> liveRecordDetailsActivityInjectorProvider;
    public Provider<AllGroupFragmentModule.AllGroupFragmentSubcomponent.Builder> allGroupFragmentInjectorProvider;
    public Provider<LiveViewModel> liveViewModelProvider;
    public Provider<LivingDetailsActivityModule.LivingDetailsActivitySubcomponent.Factory> livingDetailsActivityInjectorProvider;
    public Provider<WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent.WorkTogetherFragmentSubcomponentBuilder> workTogetherFragmentInjectorProvider;
    public Provider<LiveDetailsViewModel> liveDetailsViewModelProvider;
    public Provider<ActivitiesListActivityModule.ActivitiesListActivitySubcomponent.Factory> activitiesListActivityInjectorProvider;
    public Provider<OrderListFragmentModule.OrderListFragmentSubcomponent.Builder> orderListFragmentInjectorProvider;
    public Provider<GroupViewModel> groupViewModelProvider;
    public Provider<GroupListActivityModule.GroupListActivitySubcomponent.Builder> groupListActivityInjectorProvider;
    public Provider<LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent.Builder> liveTeacherIntroduceFragmentInjectorProvider;
    public Provider<SystemMessageViewModel> systemMessageViewModelProvider;
    public Provider<SystemNoticeActivityModule.SystemNoticeActivitySubcomponent.Factory> systemNoticeActivityInjectorProvider;
    public Provider<VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent.VipDetailsContentListFragmentSubcomponentBuilder> vipDetailsContentListFragmentInjectorProvider;
    public Provider<ProgressOfLearningViewModel> progressOfLearningViewModelProvider;
    public Provider<SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent.Factory> systemNoticeDetailsActivityInjectorProvider;
    public Provider<CommentListDialogModule.CommentListDialogSubcomponent.Factory> commentListDialogInjectorProvider;
    public Provider<ModifyUserInfoViewModel> modifyUserInfoViewModelProvider;
    public Provider<AboutUsModule.AboutUsSubcomponent.AboutUsSubcomponentBuilder> aboutUsActivityInjectorProvider;
    public Provider<QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent.Builder> qiNiuPlayFragmentInjectorProvider;
    public Provider<WithDrawViewModel> withDrawViewModelProvider;
    public Provider<HierarchicalActivityModule.HierarchicalActivitySubcomponent.Builder> hierarchicalActivityInjectorProvider;
    public Provider<AudioFragmentModule.AudioFragmentSubcomponent.AudioFragmentSubcomponentBuilder> audioFragmentInjectorProvider;
    public Provider<GroupDetailsViewModel> groupDetailsViewModelProvider;
    public Provider<InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent.Builder> invitedPeopleDetailsActivityInjectorProvider;
    public Provider<ChatRoomFragmentModule.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentInjectorProvider;
    public Provider<PayResultViewModel> payResultViewModelProvider;
    public Provider<PersonalInfoActivityModule.PersonalInfoActivitySubcomponent.Builder> personalInfoActivityInjectorProvider;
    public Provider<GroupListFragmentModule.GroupListFragmentSubcomponent.Builder> groupListFragmentInjectorProvider;
    public Provider<GroupHomeViewModel> groupHomeViewModelProvider;
    public Provider<WithDrawActivityModule.WithDrawActivitySubcomponent.Builder> withDrawActivityInjectorProvider;
    public Provider<BiliPlayFragmentModule.BiliPlayFragmentSubcomponent.Factory> biliPlayFragmentInjectorProvider;
    public Provider<HierarchicalViewModel> hierarchicalViewModelProvider;
    public Provider<GroupDetailsActivityModule.GroupDetailsActivitySubcomponent.Builder> groupDetailsActivityInjectorProvider;
    /**
     * Cached with DoubleCheck from AppModule; it is the first service assigned in initialize. The
     * local store, the ImManager provider, the chat manager, the account store and the
     * MainViewModel, ChapterViewModel and ModifyUserInfoViewModel factories all read it, so it has
     * to be set before any of them.
     */
    public Provider<Context> contextProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<PayResultActivityModule.PayResultActivitySubcomponent.Builder> payResultActivityInjectorProvider;
    /**
     * Cached OkHttpClient provider. In this class its only reader is the factory behind
     * apiServiceProvider, which receives the provider itself rather than a client.
     */
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<WorkTogetherViewModel> workTogetherViewModelProvider;
    public Provider<GroupHomeActivityModule.GroupHomeActivitySubcomponent.Builder> groupHomeActivityInjectorProvider;
    /**
     * Cached HttpApi provider. Eight repository providers are built from it: main, group, user,
     * news, school, order, personal and live. All of them therefore work against one HttpApi
     * object per component.
     */
    public Provider<HttpApi> apiServiceProvider;
    public Provider<MessageNoticeViewModel> messageNoticeViewModelProvider;
    public Provider<AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent.Factory> allGroupMemberActivityInjectorProvider;
    /**
     * Cached DbManager provider, made from contextProvider. It is passed to the main, group, user
     * and personal repositories, to the chat manager, and to the MainViewModel, CacheFileViewModel
     * and HomeFuncTabViewModel factories.
     */
    public Provider<DbManager> localStoreProvider;
    public Provider<CacheFileViewModel> cacheFileViewModelProvider;
    public Provider<InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent.Builder> invitedUserDetailsActivityInjectorProvider;
    /**
     * Uncached HomeRepository provider, built by ChatRepositoryFactory from the API service and
     * the local store. The MainViewModel, SystemMessageViewModel, main-package SearchViewModel,
     * WorkTogetherViewModel, MessageNoticeViewModel and HomeFuncTabViewModel factories read it.
     */
    public Provider<HomeRepository> mainRepositoryProvider;
    public Provider<WechatViewModel> wechatViewModelProvider;
    public Provider<SearchConditionModule.SearchConditionActivitySubcomponent.Builder> searchConditionActivityInjectorProvider;
    /**
     * Holds the raw provider that ImRepositoryFactory.create returned. initialize2 reads it only
     * for GroupHomeViewModel.
     */
    public Provider<ImRepository> groupRepositoryProvider;
    public Provider<HomeFuncTabViewModel> homeFuncTabViewModelProvider;
    public Provider<SearchContentByTypeModule.SearchContentByTypeSubcomponent.SearchContentByTypeSubcomponentBuilder> searchContentByTypeActivityInjectorProvider;
    /**
     * Uncached ImManager provider, the last thing initialize assigns. initialize2 passes it into
     * the factory behind chatManagerProvider, which is one reason the constructor must call
     * initialize first.
     */
    public Provider<ImManager> chatConfigProvider;
    public Provider<LessonNoPermissionViewModel> lessonNoPermissionViewModelProvider;
    public Provider<MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent.Factory> messageNoticeListActivityInjectorProvider;
    /**
     * Cached ChatManager provider: one instance per component. It is shared by MainViewModel,
     * GroupHomeViewModel, MainActivity, ChatRoomFragment, AllGroupFragment and PayResultActivity.
     */
    public Provider<ChatManager> chatManagerProvider;
    /**
     * Provider of the 45-entry map from view model class to view model provider.
     * MapProviderFactory builds the map once, in initialize2, and only the ViewModelFactory
     * provider reads it.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent.Factory> messageNoticeDetailsActivityInjectorProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    /**
     * Cached, so every screen that receives a view model factory gets the same ViewModelFactory
     * object. The Impl classes call get when inject runs, not when they are built.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<BatchDownloadActivityModule.BatchDownloadActivitySubcomponent.Builder> batchDownloadActivityInjectorProvider;
    /**
     * Read through get by nine screens: AllGroupFragment, CommentFragment, PayResultActivity,
     * InvitedPeopleDetailsActivity, MyCommissionActivity, OfficeActivity, MyScoreActivity,
     * MyConsumeActivity and DailyAnalysisListActivity.
     */
    public Provider<UserCache> accountStoreProvider;
    public Provider<OrderPayActivityModule.OrderPayActivitySubcomponent.Builder> orderPayActivityInjectorProvider;
    /**
     * Assigned inside the LoginViewModelFactory.create call. It is then reused by the MessageCode,
     * RegisterDevice, Wallet and UserInfo view model factories, so those statements must stay
     * below that call.
     */
    public Provider<UserRepositoryImpl> userRepositoryProvider;
    public Provider<SplashActivityModule.SplashActivitySubcomponent.Factory> splashActivityInjectorProvider;
    public Provider<MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent.Builder> myCacheChapterActivityInjectorProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<MainActivityModule.MainActivitySubcomponent.Factory> mainActivityInjectorProvider;
    public Provider<CommissionRuleActivityModule.CommissionRuleActivitySubcomponent.Builder> commissionRuleActivityInjectorProvider;
    public Provider<MessageCodeViewModel> messageCodeViewModelProvider;
    public Provider<CourseDetailsActivityModule.CourseDetailsActivitySubcomponent.Builder> courseDetailsActivityInjectorProvider;
    public Provider<MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent.Builder> myCacheCourseActivityInjectorProvider;
    public Provider<RegisterDeviceViewModel> registerDeviceViewModelProvider;
    public Provider<ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent.Builder> chapterDetailsActivityInjectorProvider;
    public Provider<CachePlayerActivityModule.CachePlayerActivitySubcomponent.Builder> cachePlayerActivityInjectorProvider;
    /**
     * NewsCourseApi provider made by NewsCourseApiFactory from the API service alone. The
     * TradeInfo, Activities and Vip view model factories read it.
     */
    public Provider<NewsCourseApi> newsRepositoryProvider;
    public Provider<SearchResultActivityModule.SearchResultActivitySubcomponent.Factory> searchResultActivityInjectorProvider;
    public Provider<WXEntryActivityModule.WXEntryActivitySubcomponent.Builder> wxEntryActivityInjectorProvider;
    public Provider<TradeInfoViewModel> tradeInfoViewModelProvider;
    public Provider<CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent.Builder> courseCategoryListActivityInjectorProvider;
    public Provider<ChannelManagerActivityModule.ChannelManagerActivitySubcomponent.Builder> channelManagerActivityInjectorProvider;
    /**
     * SchoolRepository provider made by UserApiFactory from the API service alone. Thirteen view
     * model factories read it, from CourseViewModel to LessonNoPermissionViewModel.
     */
    public Provider<SchoolRepository> schoolRepositoryProvider;
    public Provider<CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent.Builder> courseCategoryListActivity2InjectorProvider;
    public Provider<SearchContentModule.SearchContentSubcomponent.SearchContentSubcomponentBuilder> searchContentActivityInjectorProvider;
    public Provider<CourseViewModel> courseViewModelProvider;
    public Provider<BundleDetailsActivityModule.BundleDetailsActivitySubcomponent.Builder> bundleDetailsActivityInjectorProvider;
    public Provider<PushSettingActivityModule.PushSettingActivitySubcomponent.Builder> pushSettingActivityInjectorProvider;
    public Provider<CourseDetailsViewModel> courseDetailsViewModelProvider;
    public Provider<OrderPrepayActivityModule.OrderPrepayActivitySubcomponent.Builder> orderPrepayActivityInjectorProvider;
    public Provider<LoginActivityModule.LoginActivitySubcomponent.Factory> loginActivityInjectorProvider;
    public Provider<CommentViewModel> commentViewModelProvider;
    public Provider<BankListActivityModule.BankListActivitySubcomponent.Builder> bankListActivityInjectorProvider;
    public Provider<MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent.Builder> myInvitationCodeActivityInjectorProvider;
    /**
     * PaymentApi provider made by VipApiFactory from the API service. Five view model factories
     * read it: PrepayOrder, Bank, BankPay, Order and PayResult.
     */
    public Provider<PaymentApi> orderRepositoryProvider;
    public Provider<AddBankActivityModule.AddBankActivitySubcomponent.Factory> addBankActivityInjectorProvider;
    public Provider<LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent.Builder> lessonNoPermissionActivityInjectorProvider;
    public Provider<PrepayOrderViewModel> prepayOrderViewModelProvider;
    public Provider<WriteCommentActivityModule.WriteCommentActivitySubcomponent.Builder> writeCommentActivityInjectorProvider;
    public Provider<LoginControlFragmentModule.LoginControlFragmentSubcomponent.Builder> loginControlFragmentInjectorProvider;
    public Provider<WalletViewModel> walletViewModelProvider;
    public Provider<OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent.Builder> orderBundlePrepayActivityInjectorProvider;
    public Provider<PlatformDialogModule.PlatformDialogSubcomponent.Builder> platformDialogInjectorProvider;
    public Provider<BankViewModel> bankViewModelProvider;
    public Provider<SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent.Factory> sendDailyAnalysisActivityInjectorProvider;
    public Provider<HomeFragment2Module.HomeFragment2Subcomponent.Builder> homeFragment2InjectorProvider;
    public Provider<ChapterViewModel> chapterViewModelProvider;
    public Provider<DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent.Builder> dailyAnalysisListActivityInjectorProvider;
    public Provider<CourseFragmentModule.CourseFragmentSubcomponent.Builder> courseFragmentInjectorProvider;
    public Provider<HotRecommendViewModel> hotRecommendViewModelProvider;
    public Provider<ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent.Factory> activityDetailsActivityInjectorProvider;
    public Provider<TradeInfoListModule.TradeInfoListFragmentSubcomponent.TradeInfoListFragmentSubcomponentBuilder> tradeInfoListFragmentInjectorProvider;
    public Provider<BankPayViewModel> bankPayViewModelProvider;
    public Provider<VipDetailsActivityModule.VipDetailsActivitySubcomponent.Builder> vipDetailsActivityInjectorProvider;
    public Provider<TradeInfoFragmentModule.TradeInfoFragmentSubcomponent.Builder> tradeInfoFragmentInjectorProvider;
    public Provider<BundleViewModel> bundleViewModelProvider;
    public Provider<OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent.Builder> orderVipPrepayActivityInjectorProvider;
    public Provider<ChapterFragmentModule.ChapterFragmentSubcomponent.Factory> chapterFragmentInjectorProvider;
    /**
     * AppRemoteApi provider made from the API service and the local store. Ten view model
     * factories read it, four of which (ProgressOfLearning, ModifyUserInfo, WithDraw and
     * Analysis's siblings aside) also take the account store or the context.
     */
    public Provider<AppRemoteApi> personalRepositoryProvider;
    public Provider<AllTeachersActivityModule.AllTeachersActivitySubcomponent.Factory> allTeachersActivityInjectorProvider;
    public Provider<CommentFragmentModule.CommentFragmentSubcomponent.Factory> commentFragmentInjectorProvider;
    public Provider<AnalysisViewModel> analysisViewModelProvider;
    public Provider<TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent.Builder> teacherDetailsActivityInjectorProvider;
    public Provider<HotRecommendFragmentModule.HotRecommendFragmentSubcomponent.Builder> hotRecommendFragmentInjectorProvider;
    public Provider<ActivitiesViewModel> activitiesViewModelProvider;
    public Provider<ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent.Builder> progressOfLearningActivityInjectorProvider;
    public Provider<ActivitiesFragmentModule.ActivitiesFragmentSubcomponent.Builder> activitiesFragmentInjectorProvider;
    public Provider<VipViewModel> vipViewModelProvider;
    public Provider<MyConsumeActivityModule.MyConsumeActivitySubcomponent.Builder> myConsumeActivityInjectorProvider;
    public Provider<TeacherFragmentModule.TeacherFragmentSubcomponent.Builder> teacherFragmentInjectorProvider;
    public Provider<SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent.Builder> searchedCourseFragmentInjectorProvider;
    public Provider<GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent.Builder> groupCategoryListActivityInjectorProvider;
    public Provider<SearchTeacherViewModel> searchTeacherViewModelProvider;
    /**
     * Holds the school-package SearchViewModel, which is a different class from the imported
     * main-package SearchViewModel behind searchViewModelProvider. Their Class keys differ, so
     * both fit in the view model map without one replacing the other.
     */
    public Provider<com.torlavex.gamecourse.viewmodel.school.SearchViewModel> schoolSearchViewModelProvider;
    public Provider<LiveListModule.LiveListSubcomponent.LiveListSubcomponentBuilder> liveListActivityInjectorProvider;
    public Provider<PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent.Builder> personalCenterFragmentInjectorProvider;
    public Provider<TeacherViewModel> teacherViewModelProvider;
    public Provider<MyScoreActivityModule.MyScoreActivitySubcomponent.Builder> myScoreActivityInjectorProvider;
    public Provider<TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent.Builder> todayLiveListFragmentInjectorProvider;
    public Provider<SystemNoticeViewModel> systemNoticeViewModelProvider;
    public Provider<OfficeActivityModule.OfficeActivitySubcomponent.Builder> officeActivityInjectorProvider;
    public Provider<LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent.Builder> liveCalendarFragmentInjectorProvider;
    public Provider<PersonalCenterViewModel> personalCenterViewModelProvider;
    public Provider<MyCommissionActivityModule.MyCommissionActivitySubcomponent.Builder> myCommissionActivityInjectorProvider;
    public Provider<LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent.Builder> liveInfoListFragmentInjectorProvider;
    /**
     * Last field: not cached, built from personalRepositoryProvider, and keyed under
     * ScoreOrCommissionRecordViewModel.class in the view model map.
     */
    public Provider<ScoreOrCommissionRecordViewModel> scoreOrCommissionRecordViewModelProvider;

    /**
     * The order of the two calls matters. initialize2 reads contextProvider, localStoreProvider,
     * apiServiceProvider, mainRepositoryProvider, groupRepositoryProvider and chatConfigProvider,
     * and only initialize assigns them. Called the other way round, those fields would still be
     * null when initialize2 hands them to the factories.
     */
    public DaggerAppComponent(AppModule appModule, Application application) {
        initialize(appModule, application);
        initialize2(appModule, application);
    }

    /**
     * This builds a new dispatching injector, and with it a new 95-entry map, on every call. App
     * and every fragment below call it. The empty second map means no injector is registered by
     * class name, only by the Class keys from getInjectorFactories.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }

    /** Maps every injectable screen class to the provider of its injector factory. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
        // The size 95 is the number of entries below, so keep it in step when a screen is added or
        // removed. The raw (Provider) casts are needed because Java generics are invariant: a
        // Provider<SplashActivityModule.SplashActivitySubcomponent.Factory> is not a
        // Provider<AndroidInjector.Factory<?>>. A screen class with no entry here cannot be
        // injected through the dispatching injector.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(95)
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
                .put(GroupCategoryListActivity.class, (Provider) groupCategoryListActivityInjectorProvider)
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
                .put(SearchedCourseFragment.class, (Provider) searchedCourseFragmentInjectorProvider)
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
     * The only way to get a component: set application and appModule on the Builder this returns,
     * then call build. Each call returns a new Builder, and each build makes a separate graph with
     * its own cached objects.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /** Second half of the graph: chat manager, repositories, view models and the view model factory. */
    private void initialize2(AppModule appModule, Application application) {
        // Raw local alias of the cached chat manager provider, passed to MainViewModelFactory on
        // the next statement; later readers use the field instead. The chat manager depends on
        // contextProvider, chatConfigProvider and localStoreProvider, all of which initialize has
        // already set.
        Provider chatManager = chatManagerProvider = DoubleCheck.provider(
                RepositoryFactory.create(appModule, contextProvider, chatConfigProvider, localStoreProvider));
        // Not cached. MainViewModelFactory is handed providers, not objects, so no MainViewModel
        // is built here; one is built only when a screen asks the ViewModelFactory for it.
        mainViewModelProvider = app.inject.viewmodel.main.MainViewModelFactory.create(contextProvider, mainRepositoryProvider, chatManager, localStoreProvider);
        // The account store is cached once per component. UserRepositoryImpl, several view models and
        // the screens that inject an UserCache directly all share that one instance.
        Provider accountStore = accountStoreProvider = DoubleCheck.provider(UserCacheFactory.create(appModule, contextProvider));
        // The user repository provider is made inside this call and stored in
        // userRepositoryProvider on the way in. It receives the raw accountStore alias, which is
        // the same cached UserCache provider.
        loginViewModelProvider = app.di.viewmodel.LoginViewModelFactory.create(
                userRepositoryProvider = app.data.remote.UserRepositoryFactory.create(apiServiceProvider, localStoreProvider, accountStore));
        // MessageCodeViewModel, and RegisterDeviceViewModel after it, depend only on the user
        // repository provider. The LoginViewModel statement above must run first, or they would
        // receive null.
        messageCodeViewModelProvider = app.di.viewmodel.MessageCodeViewModelFactory.create(userRepositoryProvider);
        registerDeviceViewModelProvider = app.di.viewmodel.RegisterDeviceViewModelFactory.create(userRepositoryProvider);
        // This uses the same inline pattern as UserRepositoryImpl. The news, school, order, personal
        // and live repository providers are each first assigned where their first view model is
        // built, and reused by the later lines.
        tradeInfoViewModelProvider = app.factory.news.TradeInfoViewModelFactory.create(
                newsRepositoryProvider = app.data.remote.NewsCourseApiFactory.create(apiServiceProvider));
        // Second use of the inline pattern: schoolRepositoryProvider is assigned here, and the
        // twelve later school-repository lines in this method depend on this statement coming
        // first.
        courseViewModelProvider = app.school.factory.CourseViewModelFactory.create(
                schoolRepositoryProvider = app.data.remote.UserApiFactory.create(apiServiceProvider));
        // Reuses schoolRepositoryProvider, which the CourseViewModel statement has just assigned.
        courseDetailsViewModelProvider = app.school.factory.CourseDetailsViewModelFactory.create(schoolRepositoryProvider);
        // CommentViewModel takes the cached account store as well as the school repository. It
        // therefore sees the same UserCache that CommentFragment receives directly.
        commentViewModelProvider = app.school.factory.CommentViewModelFactory.create(schoolRepositoryProvider, accountStoreProvider);
        // orderRepositoryProvider is assigned inline here. Bank, BankPay, Order and PayResult view
        // models read it later, so they must stay below this statement.
        prepayOrderViewModelProvider = app.factory.order.PrepayOrderViewModelFactory.create(
                orderRepositoryProvider = app.data.remote.VipApiFactory.create(apiServiceProvider));
        // Wallet reads the user repository provider, not the order repository, even though it sits
        // among the order-related view models.
        walletViewModelProvider = app.di.viewmodel.WalletViewModelFactory.create(userRepositoryProvider);
        bankViewModelProvider = app.factory.order.BankViewModelFactory.create(orderRepositoryProvider);
        // ChapterViewModelFactory is the only school-repository factory in this group that also
        // takes the cached context.
        chapterViewModelProvider = app.school.factory.ChapterViewModelFactory.create(contextProvider, schoolRepositoryProvider);
        hotRecommendViewModelProvider = app.school.factory.HotRecommendViewModelFactory.create(schoolRepositoryProvider);
        bankPayViewModelProvider = app.factory.order.BankPayViewModelFactory.create(orderRepositoryProvider);
        bundleViewModelProvider = app.school.factory.BundleViewModelFactory.create(schoolRepositoryProvider);
        // personalRepositoryProvider is assigned inline from the API service and the local store.
        // Nine later statements read it, from SystemNoticeViewModel to WechatViewModel.
        analysisViewModelProvider = app.factory.me.AnalysisViewModelFactory.create(
                personalRepositoryProvider = app.data.remote.AppRemoteApiFactory.create(apiServiceProvider, localStoreProvider));
        // Activities and Vip reuse newsRepositoryProvider, which the TradeInfoViewModel statement
        // assigned earlier in this method.
        activitiesViewModelProvider = app.factory.news.ActivitiesViewModelFactory.create(newsRepositoryProvider);
        vipViewModelProvider = app.factory.news.VipViewModelFactory.create(newsRepositoryProvider);
        // The school search view models begin here. SearchTeacherViewModel and the school-package
        // SearchViewModel on the next statement both depend only on schoolRepositoryProvider.
        searchTeacherViewModelProvider = app.school.factory.SearchTeacherViewModelFactory.create(schoolRepositoryProvider);
        schoolSearchViewModelProvider = app.school.factory.SearchViewModelFactory.create(schoolRepositoryProvider);
        teacherViewModelProvider = app.school.factory.TeacherViewModelFactory.create(schoolRepositoryProvider);
        // These four personal-area view models, SystemNotice, PersonalCenter,
        // ScoreOrCommissionRecord and ConsumeRecord, depend on personalRepositoryProvider alone.
        systemNoticeViewModelProvider = app.factory.me.SystemNoticeViewModelFactory.create(personalRepositoryProvider);
        personalCenterViewModelProvider = app.factory.me.PersonalCenterViewModelFactory.create(personalRepositoryProvider);
        scoreOrCommissionRecordViewModelProvider = app.factory.me.ScoreOrCommissionRecordViewModelFactory.create(personalRepositoryProvider);
        consumeRecordViewModelProvider = app.factory.me.ConsumeRecordViewModelFactory.create(personalRepositoryProvider);
        // OrderViewModel reads the order repository assigned with PrepayOrderViewModel.
        // UserInfoViewModel on the next statement goes back to the user repository.
        orderViewModelProvider = app.factory.order.OrderViewModelFactory.create(orderRepositoryProvider);
        userInfoViewModelProvider = app.di.viewmodel.UserInfoViewModelFactory.create(userRepositoryProvider);
        // liveRepositoryProvider is assigned inline, and LiveDetailsViewModel reuses it on the
        // next statement.
        liveViewModelProvider = app.school.factory.LiveViewModelFactory.create(
                liveRepositoryProvider = app.data.remote.LiveRepositoryFactory.create(apiServiceProvider));
        liveDetailsViewModelProvider = app.school.factory.LiveDetailsViewModelFactory.create(liveRepositoryProvider);
        groupViewModelProvider = app.school.factory.GroupViewModelFactory.create(schoolRepositoryProvider);
        // SystemMessageViewModel is the first view model in this method, after MainViewModel, to
        // read mainRepositoryProvider, which initialize assigned.
        systemMessageViewModelProvider = app.inject.viewmodel.main.SystemMessageViewModelFactory.create(mainRepositoryProvider);
        // These three view models take the cached account store alongside the personal repository.
        // ModifyUserInfoViewModel also takes the context, so all of them see one UserCache.
        progressOfLearningViewModelProvider = app.factory.me.ProgressOfLearningViewModelFactory.create(personalRepositoryProvider, accountStoreProvider);
        modifyUserInfoViewModelProvider = app.factory.me.ModifyUserInfoViewModelFactory.create(contextProvider, personalRepositoryProvider, accountStoreProvider);
        withDrawViewModelProvider = app.factory.me.WithDrawViewModelFactory.create(personalRepositoryProvider, accountStoreProvider);
        groupDetailsViewModelProvider = app.school.factory.GroupDetailsViewModelFactory.create(schoolRepositoryProvider);
        payResultViewModelProvider = app.factory.order.PayResultViewModelFactory.create(orderRepositoryProvider);
        // GroupHomeViewModel is the only view model here that reads groupRepositoryProvider. It
        // also takes the cached chat manager and account store, so it shares both with the screens
        // that receive them directly.
        groupHomeViewModelProvider = app.school.factory.GroupHomeViewModelFactory.create(groupRepositoryProvider, chatManagerProvider, accountStoreProvider);
        hierarchicalViewModelProvider = app.factory.me.HierarchicalViewModelFactory.create(personalRepositoryProvider);
        // This is the main-package SearchViewModel, built from mainRepositoryProvider; the
        // school-package one was built earlier from schoolRepositoryProvider.
        searchViewModelProvider = app.inject.viewmodel.main.SearchViewModelFactory.create(mainRepositoryProvider);
        workTogetherViewModelProvider = app.inject.viewmodel.main.WorkTogetherViewModelFactory.create(mainRepositoryProvider, accountStoreProvider);
        messageNoticeViewModelProvider = app.inject.viewmodel.main.MessageNoticeViewModelFactory.create(mainRepositoryProvider);
        // CacheFileViewModel combines the school repository with the cached local store.
        cacheFileViewModelProvider = app.school.factory.CacheFileViewModelFactory.create(schoolRepositoryProvider, localStoreProvider);
        wechatViewModelProvider = app.factory.me.WechatViewModelFactory.create(personalRepositoryProvider);
        // HomeFuncTabViewModel combines the main repository with the cached local store.
        homeFuncTabViewModelProvider = app.inject.viewmodel.main.HomeFuncTabViewModelFactory.create(mainRepositoryProvider, localStoreProvider);
        // Every view model provider must be assigned above the map that follows. The map stores
        // each provider field's value at the moment it is built, so a provider assigned after it
        // would sit in the map as null. The map size 45 is the number of entries. Keep it in step
        // when a view model is added or removed.
        lessonNoPermissionViewModelProvider = app.school.factory.LessonNoPermissionViewModelFactory.create(schoolRepositoryProvider);
        // All view models, keyed by class, behind one shared factory
        viewModelFactoryProvider = DoubleCheck.provider(app.inject.viewmodel.ViewModelFactoryProvider.create(
                viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(45)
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
                .put(com.torlavex.gamecourse.viewmodel.school.SearchViewModel.class, (Provider) schoolSearchViewModelProvider)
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
        // Each anonymous provider in this method returns a new builder object on every get, so no
        // screen builder is shared between injections. The builders are inner classes, so each one
        // is bound to this component and reads its fields. The order of assignment has no effect
        // on correctness: getInjectorFactories reads these fields only after the constructor has
        // finished.
        splashActivityInjectorProvider = new Provider<SplashActivityModule.SplashActivitySubcomponent.Factory>() {
            @Override
            public SplashActivityModule.SplashActivitySubcomponent.Factory get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        // MainActivity's builder leads to one of only two activity Impls that also receive the
        // cached ChatManager; PayResultActivity's is the other.
        mainActivityInjectorProvider = new Provider<MainActivityModule.MainActivitySubcomponent.Factory>() {
            @Override
            public MainActivityModule.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        courseDetailsActivityInjectorProvider = new Provider<CourseDetailsActivityModule.CourseDetailsActivitySubcomponent.Builder>() {
            @Override
            public CourseDetailsActivityModule.CourseDetailsActivitySubcomponent.Builder get() {
                return new CourseDetailsActivitySubcomponentBuilder();
            }
        };
        chapterDetailsActivityInjectorProvider = new Provider<ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent.Builder>() {
            @Override
            public ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent.Builder get() {
                return new ChapterDetailsActivitySubcomponentBuilder();
            }
        };
        searchResultActivityInjectorProvider = new Provider<SearchResultActivityModule.SearchResultActivitySubcomponent.Factory>() {
            @Override
            public SearchResultActivityModule.SearchResultActivitySubcomponent.Factory get() {
                return new SearchResultActivitySubcomponentBuilder();
            }
        };
        courseCategoryListActivityInjectorProvider = new Provider<CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent.Builder>() {
            @Override
            public CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent.Builder get() {
                return new CourseCategoryListActivitySubcomponentBuilder();
            }
        };
        courseCategoryListActivity2InjectorProvider = new Provider<CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent.Builder>() {
            @Override
            public CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent.Builder get() {
                return new CourseCategoryListActivity2SubcomponentBuilder();
            }
        };
        bundleDetailsActivityInjectorProvider = new Provider<BundleDetailsActivityModule.BundleDetailsActivitySubcomponent.Builder>() {
            @Override
            public BundleDetailsActivityModule.BundleDetailsActivitySubcomponent.Builder get() {
                return new BundleDetailsActivitySubcomponentBuilder();
            }
        };
        orderPrepayActivityInjectorProvider = new Provider<OrderPrepayActivityModule.OrderPrepayActivitySubcomponent.Builder>() {
            @Override
            public OrderPrepayActivityModule.OrderPrepayActivitySubcomponent.Builder get() {
                return new OrderPrepayActivitySubcomponentBuilder();
            }
        };
        bankListActivityInjectorProvider = new Provider<BankListActivityModule.BankListActivitySubcomponent.Builder>() {
            @Override
            public BankListActivityModule.BankListActivitySubcomponent.Builder get() {
                return new BankListActivitySubcomponentBuilder();
            }
        };
        addBankActivityInjectorProvider = new Provider<AddBankActivityModule.AddBankActivitySubcomponent.Factory>() {
            @Override
            public AddBankActivityModule.AddBankActivitySubcomponent.Factory get() {
                return new AddBankActivitySubcomponentBuilder();
            }
        };
        writeCommentActivityInjectorProvider = new Provider<WriteCommentActivityModule.WriteCommentActivitySubcomponent.Builder>() {
            @Override
            public WriteCommentActivityModule.WriteCommentActivitySubcomponent.Builder get() {
                return new WriteCommentActivitySubcomponentBuilder();
            }
        };
        orderBundlePrepayActivityInjectorProvider = new Provider<OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent.Builder>() {
            @Override
            public OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent.Builder get() {
                return new OrderBundlePrepayActivitySubcomponentBuilder();
            }
        };
        sendDailyAnalysisActivityInjectorProvider = new Provider<SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent.Factory>() {
            @Override
            public SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent.Factory get() {
                return new SendDailyAnalysisActivitySubcomponentBuilder();
            }
        };
        dailyAnalysisListActivityInjectorProvider = new Provider<DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent.Builder>() {
            @Override
            public DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent.Builder get() {
                return new DailyAnalysisListActivitySubcomponentBuilder();
            }
        };
        activityDetailsActivityInjectorProvider = new Provider<ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent.Factory>() {
            @Override
            public ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent.Factory get() {
                return new ActivityDetailsActivitySubcomponentBuilder();
            }
        };
        vipDetailsActivityInjectorProvider = new Provider<VipDetailsActivityModule.VipDetailsActivitySubcomponent.Builder>() {
            @Override
            public VipDetailsActivityModule.VipDetailsActivitySubcomponent.Builder get() {
                return new VipDetailsActivitySubcomponentBuilder();
            }
        };
        orderVipPrepayActivityInjectorProvider = new Provider<OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent.Builder>() {
            @Override
            public OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent.Builder get() {
                return new OrderVipPrepayActivitySubcomponentBuilder();
            }
        };
        allTeachersActivityInjectorProvider = new Provider<AllTeachersActivityModule.AllTeachersActivitySubcomponent.Factory>() {
            @Override
            public AllTeachersActivityModule.AllTeachersActivitySubcomponent.Factory get() {
                return new AllTeachersActivitySubcomponentBuilder();
            }
        };
        teacherDetailsActivityInjectorProvider = new Provider<TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent.Builder>() {
            @Override
            public TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent.Builder get() {
                return new TeacherDetailsActivitySubcomponentBuilder();
            }
        };
        progressOfLearningActivityInjectorProvider = new Provider<ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent.Builder>() {
            @Override
            public ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent.Builder get() {
                return new ProgressOfLearningActivitySubcomponentBuilder();
            }
        };
        myConsumeActivityInjectorProvider = new Provider<MyConsumeActivityModule.MyConsumeActivitySubcomponent.Builder>() {
            @Override
            public MyConsumeActivityModule.MyConsumeActivitySubcomponent.Builder get() {
                return new MyConsumeActivitySubcomponentBuilder();
            }
        };
        // Typed by LiveListModule's own LiveListSubcomponentBuilder interface. The class returned
        // here is LiveListActivitySubcomponentBuilder, whose create takes a LiveListActivity.
        liveListActivityInjectorProvider = new Provider<LiveListModule.LiveListSubcomponent.LiveListSubcomponentBuilder>() {
            @Override
            public LiveListModule.LiveListSubcomponent.LiveListSubcomponentBuilder get() {
                return new LiveListActivitySubcomponentBuilder();
            }
        };
        myScoreActivityInjectorProvider = new Provider<MyScoreActivityModule.MyScoreActivitySubcomponent.Builder>() {
            @Override
            public MyScoreActivityModule.MyScoreActivitySubcomponent.Builder get() {
                return new MyScoreActivitySubcomponentBuilder();
            }
        };
        officeActivityInjectorProvider = new Provider<OfficeActivityModule.OfficeActivitySubcomponent.Builder>() {
            @Override
            public OfficeActivityModule.OfficeActivitySubcomponent.Builder get() {
                return new OfficeActivitySubcomponentBuilder();
            }
        };
        myCommissionActivityInjectorProvider = new Provider<MyCommissionActivityModule.MyCommissionActivitySubcomponent.Builder>() {
            @Override
            public MyCommissionActivityModule.MyCommissionActivitySubcomponent.Builder get() {
                return new MyCommissionActivitySubcomponentBuilder();
            }
        };
        myFollowTeacherActivityInjectorProvider = new Provider<MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent.Builder>() {
            @Override
            public MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent.Builder get() {
                return new MyFollowTeacherActivitySubcomponentBuilder();
            }
        };
        myInvitedUserActivityInjectorProvider = new Provider<MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent.Builder>() {
            @Override
            public MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent.Builder get() {
                return new MyInvitedUserActivitySubcomponentBuilder();
            }
        };
        modifyHeadPortraitActivityInjectorProvider = new Provider<ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent.Factory>() {
            @Override
            public ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent.Factory get() {
                return new ModifyHeadPortraitActivitySubcomponentBuilder();
            }
        };
        modifyNameAndCodeActivityInjectorProvider = new Provider<ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent.Builder>() {
            @Override
            public ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent.Builder get() {
                return new ModifyNameAndCodeActivitySubcomponentBuilder();
            }
        };
        liveRecordDetailsActivityInjectorProvider = new Provider<LiveRecordDetailsModule.LiveRecordDetailsSubcomponent.LiveRecordDetailsSubcomponentBuilder>() {
            @Override
            public LiveRecordDetailsModule.LiveRecordDetailsSubcomponent.LiveRecordDetailsSubcomponentBuilder get() {
                return new LiveRecordDetailsActivitySubcomponentBuilder();
            }
        };
        livingDetailsActivityInjectorProvider = new Provider<LivingDetailsActivityModule.LivingDetailsActivitySubcomponent.Factory>() {
            @Override
            public LivingDetailsActivityModule.LivingDetailsActivitySubcomponent.Factory get() {
                return new LivingDetailsActivitySubcomponentBuilder();
            }
        };
        activitiesListActivityInjectorProvider = new Provider<ActivitiesListActivityModule.ActivitiesListActivitySubcomponent.Factory>() {
            @Override
            public ActivitiesListActivityModule.ActivitiesListActivitySubcomponent.Factory get() {
                return new ActivitiesListActivitySubcomponentBuilder();
            }
        };
        groupListActivityInjectorProvider = new Provider<GroupListActivityModule.GroupListActivitySubcomponent.Builder>() {
            @Override
            public GroupListActivityModule.GroupListActivitySubcomponent.Builder get() {
                return new GroupListActivitySubcomponentBuilder();
            }
        };
        groupCategoryListActivityInjectorProvider = new Provider<GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent.Builder>() {
            @Override
            public GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent.Builder get() {
                return new GroupCategoryListActivitySubcomponentBuilder();
            }
        };
        systemNoticeActivityInjectorProvider = new Provider<SystemNoticeActivityModule.SystemNoticeActivitySubcomponent.Factory>() {
            @Override
            public SystemNoticeActivityModule.SystemNoticeActivitySubcomponent.Factory get() {
                return new SystemNoticeActivitySubcomponentBuilder();
            }
        };
        systemNoticeDetailsActivityInjectorProvider = new Provider<SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent.Factory>() {
            @Override
            public SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent.Factory get() {
                return new SystemNoticeDetailsActivitySubcomponentBuilder();
            }
        };
        // Typed by the AboutUsSubcomponentBuilder interface, and keyed in the map under
        // AboutUsActivity.class.
        aboutUsActivityInjectorProvider = new Provider<AboutUsModule.AboutUsSubcomponent.AboutUsSubcomponentBuilder>() {
            @Override
            public AboutUsModule.AboutUsSubcomponent.AboutUsSubcomponentBuilder get() {
                return new AboutUsActivitySubcomponentBuilder();
            }
        };
        hierarchicalActivityInjectorProvider = new Provider<HierarchicalActivityModule.HierarchicalActivitySubcomponent.Builder>() {
            @Override
            public HierarchicalActivityModule.HierarchicalActivitySubcomponent.Builder get() {
                return new HierarchicalActivitySubcomponentBuilder();
            }
        };
        invitedPeopleDetailsActivityInjectorProvider = new Provider<InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent.Builder>() {
            @Override
            public InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent.Builder get() {
                return new InvitedPeopleDetailsActivitySubcomponentBuilder();
            }
        };
        personalInfoActivityInjectorProvider = new Provider<PersonalInfoActivityModule.PersonalInfoActivitySubcomponent.Builder>() {
            @Override
            public PersonalInfoActivityModule.PersonalInfoActivitySubcomponent.Builder get() {
                return new PersonalInfoActivitySubcomponentBuilder();
            }
        };
        withDrawActivityInjectorProvider = new Provider<WithDrawActivityModule.WithDrawActivitySubcomponent.Builder>() {
            @Override
            public WithDrawActivityModule.WithDrawActivitySubcomponent.Builder get() {
                return new WithDrawActivitySubcomponentBuilder();
            }
        };
        groupDetailsActivityInjectorProvider = new Provider<GroupDetailsActivityModule.GroupDetailsActivitySubcomponent.Builder>() {
            @Override
            public GroupDetailsActivityModule.GroupDetailsActivitySubcomponent.Builder get() {
                return new GroupDetailsActivitySubcomponentBuilder();
            }
        };
        payResultActivityInjectorProvider = new Provider<PayResultActivityModule.PayResultActivitySubcomponent.Builder>() {
            @Override
            public PayResultActivityModule.PayResultActivitySubcomponent.Builder get() {
                return new PayResultActivitySubcomponentBuilder();
            }
        };
        groupHomeActivityInjectorProvider = new Provider<GroupHomeActivityModule.GroupHomeActivitySubcomponent.Builder>() {
            @Override
            public GroupHomeActivityModule.GroupHomeActivitySubcomponent.Builder get() {
                return new GroupHomeActivitySubcomponentBuilder();
            }
        };
        allGroupMemberActivityInjectorProvider = new Provider<AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent.Factory>() {
            @Override
            public AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent.Factory get() {
                return new AllGroupMemberActivitySubcomponentBuilder();
            }
        };
        invitedUserDetailsActivityInjectorProvider = new Provider<InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent.Builder>() {
            @Override
            public InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent.Builder get() {
                return new InvitedUserDetailsActivitySubcomponentBuilder();
            }
        };
        searchConditionActivityInjectorProvider = new Provider<SearchConditionModule.SearchConditionActivitySubcomponent.Builder>() {
            @Override
            public SearchConditionModule.SearchConditionActivitySubcomponent.Builder get() {
                return new SearchConditionActivitySubcomponentBuilder();
            }
        };
        searchContentByTypeActivityInjectorProvider = new Provider<SearchContentByTypeModule.SearchContentByTypeSubcomponent.SearchContentByTypeSubcomponentBuilder>() {
            @Override
            public SearchContentByTypeModule.SearchContentByTypeSubcomponent.SearchContentByTypeSubcomponentBuilder get() {
                return new SearchContentByTypeActivitySubcomponentBuilder();
            }
        };
        messageNoticeListActivityInjectorProvider = new Provider<MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent.Factory>() {
            @Override
            public MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent.Factory get() {
                return new MessageNoticeListActivitySubcomponentBuilder();
            }
        };
        messageNoticeDetailsActivityInjectorProvider = new Provider<MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent.Factory>() {
            @Override
            public MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent.Factory get() {
                return new MessageNoticeDetailsActivitySubcomponentBuilder();
            }
        };
        batchDownloadActivityInjectorProvider = new Provider<BatchDownloadActivityModule.BatchDownloadActivitySubcomponent.Builder>() {
            @Override
            public BatchDownloadActivityModule.BatchDownloadActivitySubcomponent.Builder get() {
                return new BatchDownloadActivitySubcomponentBuilder();
            }
        };
        orderPayActivityInjectorProvider = new Provider<OrderPayActivityModule.OrderPayActivitySubcomponent.Builder>() {
            @Override
            public OrderPayActivityModule.OrderPayActivitySubcomponent.Builder get() {
                return new OrderPayActivitySubcomponentBuilder();
            }
        };
        myCacheChapterActivityInjectorProvider = new Provider<MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent.Builder>() {
            @Override
            public MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent.Builder get() {
                return new MyCacheChapterActivitySubcomponentBuilder();
            }
        };
        commissionRuleActivityInjectorProvider = new Provider<CommissionRuleActivityModule.CommissionRuleActivitySubcomponent.Builder>() {
            @Override
            public CommissionRuleActivityModule.CommissionRuleActivitySubcomponent.Builder get() {
                return new CommissionRuleActivitySubcomponentBuilder();
            }
        };
        myCacheCourseActivityInjectorProvider = new Provider<MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent.Builder>() {
            @Override
            public MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent.Builder get() {
                return new MyCacheCourseActivitySubcomponentBuilder();
            }
        };
        cachePlayerActivityInjectorProvider = new Provider<CachePlayerActivityModule.CachePlayerActivitySubcomponent.Builder>() {
            @Override
            public CachePlayerActivityModule.CachePlayerActivitySubcomponent.Builder get() {
                return new CachePlayerActivitySubcomponentBuilder();
            }
        };
        wxEntryActivityInjectorProvider = new Provider<WXEntryActivityModule.WXEntryActivitySubcomponent.Builder>() {
            @Override
            public WXEntryActivityModule.WXEntryActivitySubcomponent.Builder get() {
                return new WXEntryActivitySubcomponentBuilder();
            }
        };
        channelManagerActivityInjectorProvider = new Provider<ChannelManagerActivityModule.ChannelManagerActivitySubcomponent.Builder>() {
            @Override
            public ChannelManagerActivityModule.ChannelManagerActivitySubcomponent.Builder get() {
                return new ChannelManagerActivitySubcomponentBuilder();
            }
        };
        searchContentActivityInjectorProvider = new Provider<SearchContentModule.SearchContentSubcomponent.SearchContentSubcomponentBuilder>() {
            @Override
            public SearchContentModule.SearchContentSubcomponent.SearchContentSubcomponentBuilder get() {
                return new SearchContentActivitySubcomponentBuilder();
            }
        };
        pushSettingActivityInjectorProvider = new Provider<PushSettingActivityModule.PushSettingActivitySubcomponent.Builder>() {
            @Override
            public PushSettingActivityModule.PushSettingActivitySubcomponent.Builder get() {
                return new PushSettingActivitySubcomponentBuilder();
            }
        };
        loginActivityInjectorProvider = new Provider<LoginActivityModule.LoginActivitySubcomponent.Factory>() {
            @Override
            public LoginActivityModule.LoginActivitySubcomponent.Factory get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        myInvitationCodeActivityInjectorProvider = new Provider<MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent.Builder>() {
            @Override
            public MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent.Builder get() {
                return new MyInvitationCodeActivitySubcomponentBuilder();
            }
        };
        lessonNoPermissionActivityInjectorProvider = new Provider<LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent.Builder>() {
            @Override
            public LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent.Builder get() {
                return new LessonNoPermissionActivitySubcomponentBuilder();
            }
        };
        // From this provider on, the builders serve fragments and dialogs rather than activities:
        // 31 of the 95 map entries, against 64 activities.
        loginControlFragmentInjectorProvider = new Provider<LoginControlFragmentModule.LoginControlFragmentSubcomponent.Builder>() {
            @Override
            public LoginControlFragmentModule.LoginControlFragmentSubcomponent.Builder get() {
                return new LoginControlFragmentSubcomponentBuilder();
            }
        };
        platformDialogInjectorProvider = new Provider<PlatformDialogModule.PlatformDialogSubcomponent.Builder>() {
            @Override
            public PlatformDialogModule.PlatformDialogSubcomponent.Builder get() {
                return new PlatformDialogSubcomponentBuilder();
            }
        };
        homeFragment2InjectorProvider = new Provider<HomeFragment2Module.HomeFragment2Subcomponent.Builder>() {
            @Override
            public HomeFragment2Module.HomeFragment2Subcomponent.Builder get() {
                return new HomeFragment2SubcomponentBuilder();
            }
        };
        courseFragmentInjectorProvider = new Provider<CourseFragmentModule.CourseFragmentSubcomponent.Builder>() {
            @Override
            public CourseFragmentModule.CourseFragmentSubcomponent.Builder get() {
                return new CourseFragmentSubcomponentBuilder();
            }
        };
        tradeInfoListFragmentInjectorProvider = new Provider<TradeInfoListModule.TradeInfoListFragmentSubcomponent.TradeInfoListFragmentSubcomponentBuilder>() {
            @Override
            public TradeInfoListModule.TradeInfoListFragmentSubcomponent.TradeInfoListFragmentSubcomponentBuilder get() {
                return new TradeInfoListFragmentSubcomponentBuilder();
            }
        };
        tradeInfoFragmentInjectorProvider = new Provider<TradeInfoFragmentModule.TradeInfoFragmentSubcomponent.Builder>() {
            @Override
            public TradeInfoFragmentModule.TradeInfoFragmentSubcomponent.Builder get() {
                return new TradeInfoFragmentSubcomponentBuilder();
            }
        };
        chapterFragmentInjectorProvider = new Provider<ChapterFragmentModule.ChapterFragmentSubcomponent.Factory>() {
            @Override
            public ChapterFragmentModule.ChapterFragmentSubcomponent.Factory get() {
                return new ChapterFragmentSubcomponentBuilder();
            }
        };
        commentFragmentInjectorProvider = new Provider<CommentFragmentModule.CommentFragmentSubcomponent.Factory>() {
            @Override
            public CommentFragmentModule.CommentFragmentSubcomponent.Factory get() {
                return new CommentFragmentSubcomponentBuilder();
            }
        };
        hotRecommendFragmentInjectorProvider = new Provider<HotRecommendFragmentModule.HotRecommendFragmentSubcomponent.Builder>() {
            @Override
            public HotRecommendFragmentModule.HotRecommendFragmentSubcomponent.Builder get() {
                return new HotRecommendFragmentSubcomponentBuilder();
            }
        };
        activitiesFragmentInjectorProvider = new Provider<ActivitiesFragmentModule.ActivitiesFragmentSubcomponent.Builder>() {
            @Override
            public ActivitiesFragmentModule.ActivitiesFragmentSubcomponent.Builder get() {
                return new ActivitiesFragmentSubcomponentBuilder();
            }
        };
        teacherFragmentInjectorProvider = new Provider<TeacherFragmentModule.TeacherFragmentSubcomponent.Builder>() {
            @Override
            public TeacherFragmentModule.TeacherFragmentSubcomponent.Builder get() {
                return new TeacherFragmentSubcomponentBuilder();
            }
        };
        searchedCourseFragmentInjectorProvider = new Provider<SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent.Builder>() {
            @Override
            public SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent.Builder get() {
                return new SearchedCourseFragmentSubcomponentBuilder();
            }
        };
        personalCenterFragmentInjectorProvider = new Provider<PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent.Builder>() {
            @Override
            public PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent.Builder get() {
                return new PersonalCenterFragmentSubcomponentBuilder();
            }
        };
        todayLiveListFragmentInjectorProvider = new Provider<TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent.Builder>() {
            @Override
            public TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent.Builder get() {
                return new TodayLiveListFragmentSubcomponentBuilder();
            }
        };
        liveCalendarFragmentInjectorProvider = new Provider<LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent.Builder>() {
            @Override
            public LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent.Builder get() {
                return new LiveCalendarFragmentSubcomponentBuilder();
            }
        };
        liveInfoListFragmentInjectorProvider = new Provider<LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent.Builder>() {
            @Override
            public LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent.Builder get() {
                return new LiveInfoListFragmentSubcomponentBuilder();
            }
        };
        // The dialog builder created here leads to an Impl that sets only the view model factory.
        // It gives no dispatching injector, which sets it apart from the fragment Impls.
        bankPayFragmentDialogInjectorProvider = new Provider<BankPayFragmentModule.BankPayFragmentSubcomponent.BankPayFragmentSubcomponentBuilder>() {
            @Override
            public BankPayFragmentModule.BankPayFragmentSubcomponent.BankPayFragmentSubcomponentBuilder get() {
                return new BankPayFragmentDialogSubcomponentBuilder();
            }
        };
        progressOfLearningFragmentInjectorProvider = new Provider<ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent.Builder>() {
            @Override
            public ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent.Builder get() {
                return new ProgressOfLearningFragmentSubcomponentBuilder();
            }
        };
        commissionFragmentInjectorProvider = new Provider<CommissionFragmentModule.CommissionFragmentSubcomponent.Factory>() {
            @Override
            public CommissionFragmentModule.CommissionFragmentSubcomponent.Factory get() {
                return new CommissionFragmentSubcomponentBuilder();
            }
        };
        consumeFragmentInjectorProvider = new Provider<ConsumeFragmentModule.ConsumeFragmentSubcomponent.Builder>() {
            @Override
            public ConsumeFragmentModule.ConsumeFragmentSubcomponent.Builder get() {
                return new ConsumeFragmentSubcomponentBuilder();
            }
        };
        allGroupFragmentInjectorProvider = new Provider<AllGroupFragmentModule.AllGroupFragmentSubcomponent.Builder>() {
            @Override
            public AllGroupFragmentModule.AllGroupFragmentSubcomponent.Builder get() {
                return new AllGroupFragmentSubcomponentBuilder();
            }
        };
        workTogetherFragmentInjectorProvider = new Provider<WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent.WorkTogetherFragmentSubcomponentBuilder>() {
            @Override
            public WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent.WorkTogetherFragmentSubcomponentBuilder get() {
                return new WorkTogetherFragmentSubcomponentBuilder();
            }
        };
        orderListFragmentInjectorProvider = new Provider<OrderListFragmentModule.OrderListFragmentSubcomponent.Builder>() {
            @Override
            public OrderListFragmentModule.OrderListFragmentSubcomponent.Builder get() {
                return new OrderListFragmentSubcomponentBuilder();
            }
        };
        liveTeacherIntroduceFragmentInjectorProvider = new Provider<LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent.Builder>() {
            @Override
            public LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent.Builder get() {
                return new LiveTeacherIntroduceFragmentSubcomponentBuilder();
            }
        };
        vipDetailsContentListFragmentInjectorProvider = new Provider<VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent.VipDetailsContentListFragmentSubcomponentBuilder>() {
            @Override
            public VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent.VipDetailsContentListFragmentSubcomponentBuilder get() {
                return new VipDetailsContentListFragmentSubcomponentBuilder();
            }
        };
        commentListDialogInjectorProvider = new Provider<CommentListDialogModule.CommentListDialogSubcomponent.Factory>() {
            @Override
            public CommentListDialogModule.CommentListDialogSubcomponent.Factory get() {
                return new CommentListDialogSubcomponentBuilder();
            }
        };
        qiNiuPlayFragmentInjectorProvider = new Provider<QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent.Builder>() {
            @Override
            public QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent.Builder get() {
                return new QiNiuPlayFragmentSubcomponentBuilder();
            }
        };
        audioFragmentInjectorProvider = new Provider<AudioFragmentModule.AudioFragmentSubcomponent.AudioFragmentSubcomponentBuilder>() {
            @Override
            public AudioFragmentModule.AudioFragmentSubcomponent.AudioFragmentSubcomponentBuilder get() {
                return new AudioFragmentSubcomponentBuilder();
            }
        };
        chatRoomFragmentInjectorProvider = new Provider<ChatRoomFragmentModule.ChatRoomFragmentSubcomponent.Factory>() {
            @Override
            public ChatRoomFragmentModule.ChatRoomFragmentSubcomponent.Factory get() {
                return new ChatRoomFragmentSubcomponentBuilder();
            }
        };
        groupListFragmentInjectorProvider = new Provider<GroupListFragmentModule.GroupListFragmentSubcomponent.Builder>() {
            @Override
            public GroupListFragmentModule.GroupListFragmentSubcomponent.Builder get() {
                return new GroupListFragmentSubcomponentBuilder();
            }
        };
        // Last screen provider. After it, initialize switches to the shared services that
        // initialize2 depends on.
        biliPlayFragmentInjectorProvider = new Provider<BiliPlayFragmentModule.BiliPlayFragmentSubcomponent.Factory>() {
            @Override
            public BiliPlayFragmentModule.BiliPlayFragmentSubcomponent.Factory get() {
                return new BiliPlayFragmentSubcomponentBuilder();
            }
        };
        // Cached Context from AppModule. Everything that needs a context reads this field, so it
        // is assigned before every one of them.
        contextProvider = DoubleCheck.provider(AppContextFactory.create(appModule));
        // The HTTP client provider is made and cached inside this call and passed, as a provider,
        // to the API service factory. The API service is cached too, so every repository gets the
        // same HttpApi.
        apiServiceProvider = DoubleCheck.provider(SourceProviderFactory.create(appModule,
                httpClientProvider = DoubleCheck.provider(ServiceProviderFactory.create(appModule))));
        // Raw local alias of the cached DbManager provider, used for the main repository on the
        // next statement. It needs contextProvider, which is set two statements earlier.
        Provider localStore = localStoreProvider = DoubleCheck.provider(CacheProviderFactory.create(appModule, contextProvider));
        // Not cached. It is built from the API service and the local store, and its type is
        // HomeRepository even though ChatRepositoryFactory creates it.
        mainRepositoryProvider = app.data.remote.ChatRepositoryFactory.create(apiServiceProvider, localStore);
        // The cast holds because ImRepositoryFactory.create returns that type. The same
        // uncached provider is stored in groupRepositoryProvider for GroupHomeViewModel and passed
        // to ImManager below.
        ImRepositoryFactory groupRepositoryFactory = (ImRepositoryFactory) (groupRepositoryProvider = ImRepositoryFactory.create(apiServiceProvider, localStoreProvider));
        // The ImManager provider receives the concrete ImRepositoryFactory rather than the
        // Provider<ImRepository> field. It is not cached, and initialize2 feeds it to the chat
        // manager factory, so this statement must run before initialize2.
        chatConfigProvider = app.chat.ImManagerFactory.create(contextProvider, groupRepositoryFactory);
    }

    /**
     * App receives a dispatching injector over all 95 screen entries, built fresh by
     * getDispatchingAndroidInjector.
     */
    private App injectAppMembers(App app) {
        // Writes a dispatching injector over all 95 screen entries into App. No activity Impl
        // receives one of its own, so App's copy is the only dispatching injector this class gives
        // out for activity classes.
        AppMembersInjector.injectInjector(app, getDispatchingAndroidInjector());
        return app;
    }

    /**
     * Public AppComponent method for injecting App. The only member it sets is the dispatching
     * injector.
     */
    @Override
    public void injectApp(App app) {
        // The returned App is ignored; injectAppMembers returns it only so it can be chained.
        injectAppMembers(app);
    }

    /** Object declares no injected members, so there is nothing to set. */
    @Override
    public void inject(Object instance) {}

    /**
     * Gives a BiliPlayFragment a fresh dispatching injector and nothing else: no view model
     * factory and no stores. The constructor's fragment argument is not kept, so the Impl holds no
     * state and serves only this one inject call.
     */
    public final class BiliPlayFragmentSubcomponentImpl implements BiliPlayFragmentModule.BiliPlayFragmentSubcomponent {
        private BiliPlayFragment injectBiliPlayFragment(BiliPlayFragment fragment) {
            // getDispatchingAndroidInjector builds a new injector over the 95-entry map for this
            // call, so each fragment instance ends up holding its own injector object.
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            return fragment;
        }

        public BiliPlayFragmentSubcomponentImpl(BiliPlayFragment fragment) {}

        @Override
        public void inject(BiliPlayFragment fragment) {
            injectBiliPlayFragment(fragment);
        }
    }

    /**
     * Returned, new, by biliPlayFragmentInjectorProvider. create passes the fragment to
     * Preconditions.checkNotNull, which throws NullPointerException on null, before making the
     * Impl.
     */
    public final class BiliPlayFragmentSubcomponentBuilder implements BiliPlayFragmentModule.BiliPlayFragmentSubcomponent.Factory {
        public BiliPlayFragmentSubcomponentBuilder() {}

        @Override
        public BiliPlayFragmentModule.BiliPlayFragmentSubcomponent create(BiliPlayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BiliPlayFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * GroupListFragment gets two members, in order: a fresh dispatching injector, then the shared
     * ViewModelFactory. viewModelFactoryProvider.get runs at inject time; by then initialize2 has
     * long set the field and the cached factory is reused.
     */
    public final class GroupListFragmentSubcomponentImpl implements GroupListFragmentModule.GroupListFragmentSubcomponent {
        private GroupListFragment injectGroupListFragment(GroupListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.GroupListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public GroupListFragmentSubcomponentImpl(GroupListFragment fragment) {}

        @Override
        public void inject(GroupListFragment fragment) {
            injectGroupListFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface that groupListFragmentInjectorProvider is typed with. A
     * null fragment fails in create, so it never reaches an Impl.
     */
    public final class GroupListFragmentSubcomponentBuilder implements GroupListFragmentModule.GroupListFragmentSubcomponent.Builder {
        public GroupListFragmentSubcomponentBuilder() {}

        @Override
        public GroupListFragmentModule.GroupListFragmentSubcomponent create(GroupListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * ChatRoomFragment gets a dispatching injector and the cached ChatManager, but no view model
     * factory. The ChatManager is the same instance MainActivity, AllGroupFragment,
     * PayResultActivity and the main and group home view models use.
     */
    public final class ChatRoomFragmentSubcomponentImpl implements ChatRoomFragmentModule.ChatRoomFragmentSubcomponent {
        private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            // The ChatManager comes from a DoubleCheck provider, so repeat injections of
            // ChatRoomFragment, even after the fragment is recreated, receive the same object.
            com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment_MembersInjector.injectChatManager(fragment, (ChatManager) chatManagerProvider.get());
            return fragment;
        }

        public ChatRoomFragmentSubcomponentImpl(ChatRoomFragment fragment) {}

        @Override
        public void inject(ChatRoomFragment fragment) {
            injectChatRoomFragment(fragment);
        }
    }

    /**
     * Implements the Factory interface. A null fragment fails at the checkNotNull call in create.
     */
    public final class ChatRoomFragmentSubcomponentBuilder implements ChatRoomFragmentModule.ChatRoomFragmentSubcomponent.Factory {
        public ChatRoomFragmentSubcomponentBuilder() {}

        @Override
        public ChatRoomFragmentModule.ChatRoomFragmentSubcomponent create(ChatRoomFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatRoomFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * AudioFragment gets a fresh dispatching injector and the shared ViewModelFactory; the two
     * calls are independent, so their order carries no dependency.
     */
    public final class AudioFragmentSubcomponentImpl implements AudioFragmentModule.AudioFragmentSubcomponent {
        private AudioFragment injectAudioFragment(AudioFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.media.fragment.AudioFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public AudioFragmentSubcomponentImpl(AudioFragment fragment) {}

        @Override
        public void inject(AudioFragment fragment) {
            injectAudioFragment(fragment);
        }
    }

    /**
     * Implements the named AudioFragmentSubcomponentBuilder interface that
     * audioFragmentInjectorProvider is declared with. create rejects null before any Impl exists.
     */
    public final class AudioFragmentSubcomponentBuilder implements AudioFragmentModule.AudioFragmentSubcomponent.AudioFragmentSubcomponentBuilder {
        public AudioFragmentSubcomponentBuilder() {}

        @Override
        public AudioFragmentModule.AudioFragmentSubcomponent create(AudioFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AudioFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * QiNiuPlayFragment is injected the same way as AudioFragment: a fresh dispatching injector,
     * then the cached ViewModelFactory.
     */
    public final class QiNiuPlayFragmentSubcomponentImpl implements QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent {
        private QiNiuPlayFragment injectQiNiuPlayFragment(QiNiuPlayFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public QiNiuPlayFragmentSubcomponentImpl(QiNiuPlayFragment fragment) {}

        @Override
        public void inject(QiNiuPlayFragment fragment) {
            injectQiNiuPlayFragment(fragment);
        }
    }

    /**
     * Returned by qiNiuPlayFragmentInjectorProvider, new on each get; create throws
     * NullPointerException on a null fragment.
     */
    public final class QiNiuPlayFragmentSubcomponentBuilder implements QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent.Builder {
        public QiNiuPlayFragmentSubcomponentBuilder() {}

        @Override
        public QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent create(QiNiuPlayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QiNiuPlayFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * CommentListDialog is one of three non-activity screens that receive no dispatching injector.
     * It gets only the view model factory, cast here to ViewModelProvider.Factory for the
     * injectFactory call.
     */
    public final class CommentListDialogSubcomponentImpl implements CommentListDialogModule.CommentListDialogSubcomponent {
        private CommentListDialog injectCommentListDialog(CommentListDialog dialog) {
            app.school.dialog.CommentListDialog_MembersInjector.injectFactory(dialog, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return dialog;
        }

        public CommentListDialogSubcomponentImpl(CommentListDialog dialog) {}

        @Override
        public void inject(CommentListDialog dialog) {
            injectCommentListDialog(dialog);
        }
    }

    /**
     * Implements the Factory interface for CommentListDialog. create checks the dialog is not null
     * and wraps it in a new Impl that does not keep it.
     */
    public final class CommentListDialogSubcomponentBuilder implements CommentListDialogModule.CommentListDialogSubcomponent.Factory {
        public CommentListDialogSubcomponentBuilder() {}

        @Override
        public CommentListDialogModule.CommentListDialogSubcomponent create(CommentListDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new CommentListDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * VipDetailsContentListFragment gets a fresh dispatching injector and the shared
     * ViewModelFactory, read from the cached provider when inject runs.
     */
    public final class VipDetailsContentListFragmentSubcomponentImpl implements VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent {
        private VipDetailsContentListFragment injectVipDetailsContentListFragment(VipDetailsContentListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.news.di.fragment.VipDetailsContentListFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public VipDetailsContentListFragmentSubcomponentImpl(VipDetailsContentListFragment fragment) {}

        @Override
        public void inject(VipDetailsContentListFragment fragment) {
            injectVipDetailsContentListFragment(fragment);
        }
    }

    /**
     * Implements the named VipDetailsContentListFragmentSubcomponentBuilder interface. The
     * provider field's declared type must match it for initialize to compile.
     */
    public final class VipDetailsContentListFragmentSubcomponentBuilder implements VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent.VipDetailsContentListFragmentSubcomponentBuilder {
        public VipDetailsContentListFragmentSubcomponentBuilder() {}

        @Override
        public VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent create(VipDetailsContentListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VipDetailsContentListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * LiveTeacherIntroduceFragment gets a dispatching injector and the shared ViewModelFactory, so
     * it draws view models from the same 45-entry map as every other screen.
     */
    public final class LiveTeacherIntroduceFragmentSubcomponentImpl implements LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent {
        private LiveTeacherIntroduceFragment injectLiveTeacherIntroduceFragment(LiveTeacherIntroduceFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.LiveTeacherIntroduceFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LiveTeacherIntroduceFragmentSubcomponentImpl(LiveTeacherIntroduceFragment fragment) {}

        @Override
        public void inject(LiveTeacherIntroduceFragment fragment) {
            injectLiveTeacherIntroduceFragment(fragment);
        }
    }

    /**
     * Made fresh for each injection. create throws NullPointerException on a null fragment and
     * otherwise returns an Impl that keeps nothing.
     */
    public final class LiveTeacherIntroduceFragmentSubcomponentBuilder implements LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent.Builder {
        public LiveTeacherIntroduceFragmentSubcomponentBuilder() {}

        @Override
        public LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent create(LiveTeacherIntroduceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveTeacherIntroduceFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * OrderListFragment gets a dispatching injector and the shared ViewModelFactory. An
     * OrderViewModel, if it requests one, comes through that factory from orderRepositoryProvider.
     */
    public final class OrderListFragmentSubcomponentImpl implements OrderListFragmentModule.OrderListFragmentSubcomponent {
        private OrderListFragment injectOrderListFragment(OrderListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.di.orderlist.OrderListFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public OrderListFragmentSubcomponentImpl(OrderListFragment fragment) {}

        @Override
        public void inject(OrderListFragment fragment) {
            injectOrderListFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface keyed under OrderListFragment.class; create validates the
     * fragment before building the Impl.
     */
    public final class OrderListFragmentSubcomponentBuilder implements OrderListFragmentModule.OrderListFragmentSubcomponent.Builder {
        public OrderListFragmentSubcomponentBuilder() {}

        @Override
        public OrderListFragmentModule.OrderListFragmentSubcomponent create(OrderListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OrderListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * WorkTogetherFragment gets a dispatching injector and the shared ViewModelFactory;
     * WorkTogetherViewModel in the map takes the cached account store.
     */
    public final class WorkTogetherFragmentSubcomponentImpl implements WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent {
        private WorkTogetherFragment injectWorkTogetherFragment(WorkTogetherFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public WorkTogetherFragmentSubcomponentImpl(WorkTogetherFragment fragment) {}

        @Override
        public void inject(WorkTogetherFragment fragment) {
            injectWorkTogetherFragment(fragment);
        }
    }

    /**
     * Implements the named WorkTogetherFragmentSubcomponentBuilder interface; a null fragment is
     * rejected in create.
     */
    public final class WorkTogetherFragmentSubcomponentBuilder implements WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent.WorkTogetherFragmentSubcomponentBuilder {
        public WorkTogetherFragmentSubcomponentBuilder() {}

        @Override
        public WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent create(WorkTogetherFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WorkTogetherFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets four members in order: dispatching injector, view model factory, UserCache through
     * injectRepository, and ChatManager through injectService. The last two come from cached
     * providers, so every AllGroupFragment shares one store and one chat manager with the rest of
     * the app.
     */
    public final class AllGroupFragmentSubcomponentImpl implements AllGroupFragmentModule.AllGroupFragmentSubcomponent {
        private AllGroupFragment injectAllGroupFragment(AllGroupFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.AllGroupFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            app.school.fragment.inject.AllGroupFragment_MembersInjector.injectRepository(fragment, (UserCache) accountStoreProvider.get());
            app.school.fragment.inject.AllGroupFragment_MembersInjector.injectService(fragment, (ChatManager) chatManagerProvider.get());
            return fragment;
        }

        public AllGroupFragmentSubcomponentImpl(AllGroupFragment fragment) {}

        @Override
        public void inject(AllGroupFragment fragment) {
            injectAllGroupFragment(fragment);
        }
    }

    /**
     * Returned by allGroupFragmentInjectorProvider. create throws NullPointerException on a null
     * fragment, so none of the four members is set in that case.
     */
    public final class AllGroupFragmentSubcomponentBuilder implements AllGroupFragmentModule.AllGroupFragmentSubcomponent.Builder {
        public AllGroupFragmentSubcomponentBuilder() {}

        @Override
        public AllGroupFragmentModule.AllGroupFragmentSubcomponent create(AllGroupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AllGroupFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * ConsumeFragment gets a fresh dispatching injector and the shared ViewModelFactory.
     */
    public final class ConsumeFragmentSubcomponentImpl implements ConsumeFragmentModule.ConsumeFragmentSubcomponent {
        private ConsumeFragment injectConsumeFragment(ConsumeFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.injection.ConsumeFragmentInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ConsumeFragmentSubcomponentImpl(ConsumeFragment fragment) {}

        @Override
        public void inject(ConsumeFragment fragment) {
            injectConsumeFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface keyed under ConsumeFragment.class; create rejects null.
     */
    public final class ConsumeFragmentSubcomponentBuilder implements ConsumeFragmentModule.ConsumeFragmentSubcomponent.Builder {
        public ConsumeFragmentSubcomponentBuilder() {}

        @Override
        public ConsumeFragmentModule.ConsumeFragmentSubcomponent create(ConsumeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConsumeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * CommissionFragment gets a dispatching injector and the shared ViewModelFactory. Like
     * ConsumeFragment, its members injector sits in the same app.injection package.
     */
    public final class CommissionFragmentSubcomponentImpl implements CommissionFragmentModule.CommissionFragmentSubcomponent {
        private CommissionFragment injectCommissionFragment(CommissionFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.injection.CommissionFragmentInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public CommissionFragmentSubcomponentImpl(CommissionFragment fragment) {}

        @Override
        public void inject(CommissionFragment fragment) {
            injectCommissionFragment(fragment);
        }
    }

    /**
     * Implements the Factory interface; a null fragment fails in create before any Impl is made.
     */
    public final class CommissionFragmentSubcomponentBuilder implements CommissionFragmentModule.CommissionFragmentSubcomponent.Factory {
        public CommissionFragmentSubcomponentBuilder() {}

        @Override
        public CommissionFragmentModule.CommissionFragmentSubcomponent create(CommissionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommissionFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The fragment variant of ProgressOfLearning, unlike the activity with the same prefix, does
     * receive members: a dispatching injector and the shared ViewModelFactory.
     */
    public final class ProgressOfLearningFragmentSubcomponentImpl implements ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent {
        private ProgressOfLearningFragment injectProgressOfLearningFragment(ProgressOfLearningFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.injection.ProgressFragmentInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ProgressOfLearningFragmentSubcomponentImpl(ProgressOfLearningFragment fragment) {}

        @Override
        public void inject(ProgressOfLearningFragment fragment) {
            injectProgressOfLearningFragment(fragment);
        }
    }

    /**
     * Made new by progressOfLearningFragmentInjectorProvider for each injection; create rejects
     * null.
     */
    public final class ProgressOfLearningFragmentSubcomponentBuilder implements ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent.Builder {
        public ProgressOfLearningFragmentSubcomponentBuilder() {}

        @Override
        public ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent create(ProgressOfLearningFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProgressOfLearningFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * BankPayFragmentDialog gets only the shared ViewModelFactory and no dispatching injector, so
     * any screen it shows cannot be injected through an injector held by the dialog itself.
     */
    public final class BankPayFragmentDialogSubcomponentImpl implements BankPayFragmentModule.BankPayFragmentSubcomponent {
        private BankPayFragmentDialog injectBankPayFragmentDialog(BankPayFragmentDialog dialog) {
            app.order.di.activity.BankPayFragmentDialogMembersInjector.injectViewModelFactory(dialog, (ViewModelFactory) viewModelFactoryProvider.get());
            return dialog;
        }

        public BankPayFragmentDialogSubcomponentImpl(BankPayFragmentDialog dialog) {}

        @Override
        public void inject(BankPayFragmentDialog dialog) {
            injectBankPayFragmentDialog(dialog);
        }
    }

    /**
     * Implements the named BankPayFragmentSubcomponentBuilder interface; create checks the dialog
     * is not null.
     */
    public final class BankPayFragmentDialogSubcomponentBuilder implements BankPayFragmentModule.BankPayFragmentSubcomponent.BankPayFragmentSubcomponentBuilder {
        public BankPayFragmentDialogSubcomponentBuilder() {}

        @Override
        public BankPayFragmentModule.BankPayFragmentSubcomponent create(BankPayFragmentDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new BankPayFragmentDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * LiveInfoListFragment gets a dispatching injector and the shared ViewModelFactory; the live
     * view models in the map share liveRepositoryProvider.
     */
    public final class LiveInfoListFragmentSubcomponentImpl implements LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent {
        private LiveInfoListFragment injectLiveInfoListFragment(LiveInfoListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.LiveInfoListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LiveInfoListFragmentSubcomponentImpl(LiveInfoListFragment fragment) {}

        @Override
        public void inject(LiveInfoListFragment fragment) {
            injectLiveInfoListFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface keyed under LiveInfoListFragment.class; null is rejected in
     * create.
     */
    public final class LiveInfoListFragmentSubcomponentBuilder implements LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent.Builder {
        public LiveInfoListFragmentSubcomponentBuilder() {}

        @Override
        public LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent create(LiveInfoListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveInfoListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * LiveCalendarFragment gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class LiveCalendarFragmentSubcomponentImpl implements LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent {
        private LiveCalendarFragment injectLiveCalendarFragment(LiveCalendarFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.LiveCalendarFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LiveCalendarFragmentSubcomponentImpl(LiveCalendarFragment fragment) {}

        @Override
        public void inject(LiveCalendarFragment fragment) {
            injectLiveCalendarFragment(fragment);
        }
    }

    /**
     * Returned new on each get of liveCalendarFragmentInjectorProvider; create throws
     * NullPointerException on a null fragment.
     */
    public final class LiveCalendarFragmentSubcomponentBuilder implements LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent.Builder {
        public LiveCalendarFragmentSubcomponentBuilder() {}

        @Override
        public LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent create(LiveCalendarFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveCalendarFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * TodayLiveListFragment gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class TodayLiveListFragmentSubcomponentImpl implements TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent {
        private TodayLiveListFragment injectTodayLiveListFragment(TodayLiveListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.TodayLiveListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TodayLiveListFragmentSubcomponentImpl(TodayLiveListFragment fragment) {}

        @Override
        public void inject(TodayLiveListFragment fragment) {
            injectTodayLiveListFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface; the Impl it returns does not keep the fragment it was
     * given.
     */
    public final class TodayLiveListFragmentSubcomponentBuilder implements TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent.Builder {
        public TodayLiveListFragmentSubcomponentBuilder() {}

        @Override
        public TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent create(TodayLiveListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TodayLiveListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * PersonalCenterFragment gets a dispatching injector and the shared ViewModelFactory;
     * PersonalCenterViewModel in the map reads personalRepositoryProvider.
     */
    public final class PersonalCenterFragmentSubcomponentImpl implements PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent {
        private PersonalCenterFragment injectPersonalCenterFragment(PersonalCenterFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.me.injection.PersonalCenterFragmentInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public PersonalCenterFragmentSubcomponentImpl(PersonalCenterFragment fragment) {}

        @Override
        public void inject(PersonalCenterFragment fragment) {
            injectPersonalCenterFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface keyed under PersonalCenterFragment.class; create rejects
     * null.
     */
    public final class PersonalCenterFragmentSubcomponentBuilder implements PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent.Builder {
        public PersonalCenterFragmentSubcomponentBuilder() {}

        @Override
        public PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent create(PersonalCenterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalCenterFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * TeacherFragment gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class TeacherFragmentSubcomponentImpl implements TeacherFragmentModule.TeacherFragmentSubcomponent {
        private TeacherFragment injectTeacherFragment(TeacherFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.TeacherFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TeacherFragmentSubcomponentImpl(TeacherFragment fragment) {}

        @Override
        public void inject(TeacherFragment fragment) {
            injectTeacherFragment(fragment);
        }
    }

    /**
     * Made new for each injection of a TeacherFragment; null fails in create.
     */
    public final class TeacherFragmentSubcomponentBuilder implements TeacherFragmentModule.TeacherFragmentSubcomponent.Builder {
        public TeacherFragmentSubcomponentBuilder() {}

        @Override
        public TeacherFragmentModule.TeacherFragmentSubcomponent create(TeacherFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TeacherFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * SearchedCourseFragment gets a dispatching injector and the shared ViewModelFactory, the same
     * factory that holds both SearchViewModel classes under different keys.
     */
    public final class SearchedCourseFragmentSubcomponentImpl implements SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent {
        private SearchedCourseFragment injectSearchedCourseFragment(SearchedCourseFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.SearchedCourseFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public SearchedCourseFragmentSubcomponentImpl(SearchedCourseFragment fragment) {}

        @Override
        public void inject(SearchedCourseFragment fragment) {
            injectSearchedCourseFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null fragment.
     */
    public final class SearchedCourseFragmentSubcomponentBuilder implements SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent.Builder {
        public SearchedCourseFragmentSubcomponentBuilder() {}

        @Override
        public SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent create(SearchedCourseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchedCourseFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * ActivitiesFragment gets a dispatching injector and the shared ViewModelFactory;
     * ActivitiesViewModel in the map reads newsRepositoryProvider.
     */
    public final class ActivitiesFragmentSubcomponentImpl implements ActivitiesFragmentModule.ActivitiesFragmentSubcomponent {
        private ActivitiesFragment injectActivitiesFragment(ActivitiesFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.news.di.ActivitiesFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ActivitiesFragmentSubcomponentImpl(ActivitiesFragment fragment) {}

        @Override
        public void inject(ActivitiesFragment fragment) {
            injectActivitiesFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface keyed under ActivitiesFragment.class; create rejects null.
     */
    public final class ActivitiesFragmentSubcomponentBuilder implements ActivitiesFragmentModule.ActivitiesFragmentSubcomponent.Builder {
        public ActivitiesFragmentSubcomponentBuilder() {}

        @Override
        public ActivitiesFragmentModule.ActivitiesFragmentSubcomponent create(ActivitiesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivitiesFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * HotRecommendFragment gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class HotRecommendFragmentSubcomponentImpl implements HotRecommendFragmentModule.HotRecommendFragmentSubcomponent {
        private HotRecommendFragment injectHotRecommendFragment(HotRecommendFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.HotRecommendFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public HotRecommendFragmentSubcomponentImpl(HotRecommendFragment fragment) {}

        @Override
        public void inject(HotRecommendFragment fragment) {
            injectHotRecommendFragment(fragment);
        }
    }

    /**
     * Returned new by hotRecommendFragmentInjectorProvider; the Impl it makes keeps no reference
     * to the fragment.
     */
    public final class HotRecommendFragmentSubcomponentBuilder implements HotRecommendFragmentModule.HotRecommendFragmentSubcomponent.Builder {
        public HotRecommendFragmentSubcomponentBuilder() {}

        @Override
        public HotRecommendFragmentModule.HotRecommendFragmentSubcomponent create(HotRecommendFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HotRecommendFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * CommentFragment gets three members: a dispatching injector, the shared ViewModelFactory and,
     * through injectRepository, the cached UserCache. CommentViewModel from the same factory is
     * built with that same cached store.
     */
    public final class CommentFragmentSubcomponentImpl implements CommentFragmentModule.CommentFragmentSubcomponent {
        private CommentFragment injectCommentFragment(CommentFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.CommentFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            app.school.fragment.inject.CommentFragment_MembersInjector.injectRepository(fragment, (UserCache) accountStoreProvider.get());
            return fragment;
        }

        public CommentFragmentSubcomponentImpl(CommentFragment fragment) {}

        @Override
        public void inject(CommentFragment fragment) {
            injectCommentFragment(fragment);
        }
    }

    /**
     * Implements the Factory interface; a null fragment is rejected before any member is set.
     */
    public final class CommentFragmentSubcomponentBuilder implements CommentFragmentModule.CommentFragmentSubcomponent.Factory {
        public CommentFragmentSubcomponentBuilder() {}

        @Override
        public CommentFragmentModule.CommentFragmentSubcomponent create(CommentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommentFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * ChapterFragment gets a dispatching injector and the shared ViewModelFactory;
     * ChapterViewModel in the map also takes the cached context.
     */
    public final class ChapterFragmentSubcomponentImpl implements ChapterFragmentModule.ChapterFragmentSubcomponent {
        private ChapterFragment injectChapterFragment(ChapterFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.school.fragment.inject.ChapterFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public ChapterFragmentSubcomponentImpl(ChapterFragment fragment) {}

        @Override
        public void inject(ChapterFragment fragment) {
            injectChapterFragment(fragment);
        }
    }

    /**
     * Implements the Factory interface keyed under ChapterFragment.class; create rejects null.
     */
    public final class ChapterFragmentSubcomponentBuilder implements ChapterFragmentModule.ChapterFragmentSubcomponent.Factory {
        public ChapterFragmentSubcomponentBuilder() {}

        @Override
        public ChapterFragmentModule.ChapterFragmentSubcomponent create(ChapterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChapterFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * TradeInfoFragment gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class TradeInfoFragmentSubcomponentImpl implements TradeInfoFragmentModule.TradeInfoFragmentSubcomponent {
        private TradeInfoFragment injectTradeInfoFragment(TradeInfoFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.news.di.fragment.TradeInfoFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TradeInfoFragmentSubcomponentImpl(TradeInfoFragment fragment) {}

        @Override
        public void inject(TradeInfoFragment fragment) {
            injectTradeInfoFragment(fragment);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null fragment.
     */
    public final class TradeInfoFragmentSubcomponentBuilder implements TradeInfoFragmentModule.TradeInfoFragmentSubcomponent.Builder {
        public TradeInfoFragmentSubcomponentBuilder() {}

        @Override
        public TradeInfoFragmentModule.TradeInfoFragmentSubcomponent create(TradeInfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TradeInfoFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * TradeInfoListFragment gets a dispatching injector and the shared ViewModelFactory, like
     * TradeInfoFragment above.
     */
    public final class TradeInfoListFragmentSubcomponentImpl implements TradeInfoListModule.TradeInfoListFragmentSubcomponent {
        private TradeInfoListFragment injectTradeInfoListFragment(TradeInfoListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.news.di.fragment.TradeInfoListFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public TradeInfoListFragmentSubcomponentImpl(TradeInfoListFragment fragment) {}

        @Override
        public void inject(TradeInfoListFragment fragment) {
            injectTradeInfoListFragment(fragment);
        }
    }

    /**
     * Implements the named TradeInfoListFragmentSubcomponentBuilder interface; create rejects
     * null.
     */
    public final class TradeInfoListFragmentSubcomponentBuilder implements TradeInfoListModule.TradeInfoListFragmentSubcomponent.TradeInfoListFragmentSubcomponentBuilder {
        public TradeInfoListFragmentSubcomponentBuilder() {}

        @Override
        public TradeInfoListModule.TradeInfoListFragmentSubcomponent create(TradeInfoListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TradeInfoListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * CourseFragment gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class CourseFragmentSubcomponentImpl implements CourseFragmentModule.CourseFragmentSubcomponent {
        private CourseFragment injectCourseFragment(CourseFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.main.fragment.CourseFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public CourseFragmentSubcomponentImpl(CourseFragment fragment) {}

        @Override
        public void inject(CourseFragment fragment) {
            injectCourseFragment(fragment);
        }
    }

    /**
     * Returned new by courseFragmentInjectorProvider; null fails in create.
     */
    public final class CourseFragmentSubcomponentBuilder implements CourseFragmentModule.CourseFragmentSubcomponent.Builder {
        public CourseFragmentSubcomponentBuilder() {}

        @Override
        public CourseFragmentModule.CourseFragmentSubcomponent create(CourseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CourseFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * HomeFragment2 gets a dispatching injector and the shared ViewModelFactory.
     */
    public final class HomeFragment2SubcomponentImpl implements HomeFragment2Module.HomeFragment2Subcomponent {
        private HomeFragment2 injectHomeFragment2(HomeFragment2 fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            com.torlavex.gamecourse.ui.main.HomeFragment2_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        public HomeFragment2SubcomponentImpl(HomeFragment2 fragment) {}

        @Override
        public void inject(HomeFragment2 fragment) {
            injectHomeFragment2(fragment);
        }
    }

    /**
     * Implements the Builder interface keyed under HomeFragment2.class; create rejects null.
     */
    public final class HomeFragment2SubcomponentBuilder implements HomeFragment2Module.HomeFragment2Subcomponent.Builder {
        public HomeFragment2SubcomponentBuilder() {}

        @Override
        public HomeFragment2Module.HomeFragment2Subcomponent create(HomeFragment2 fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragment2SubcomponentImpl(fragment);
        }
    }

    /**
     * PlatformDialog gets only the view model factory, cast to ViewModelProvider.Factory, and no
     * dispatching injector.
     */
    public final class PlatformDialogSubcomponentImpl implements PlatformDialogModule.PlatformDialogSubcomponent {
        private PlatformDialog injectPlatformDialog(PlatformDialog dialog) {
            app.inject.dialog.PlatformDialogInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return dialog;
        }

        public PlatformDialogSubcomponentImpl(PlatformDialog dialog) {}

        @Override
        public void inject(PlatformDialog dialog) {
            injectPlatformDialog(dialog);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null dialog.
     */
    public final class PlatformDialogSubcomponentBuilder implements PlatformDialogModule.PlatformDialogSubcomponent.Builder {
        public PlatformDialogSubcomponentBuilder() {}

        @Override
        public PlatformDialogModule.PlatformDialogSubcomponent create(PlatformDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new PlatformDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * LoginControlFragment gets a dispatching injector and the view model factory, cast to
     * ViewModelProvider.Factory rather than ViewModelFactory. The object is the same cached one
     * either way.
     */
    public final class LoginControlFragmentSubcomponentImpl implements LoginControlFragmentModule.LoginControlFragmentSubcomponent {
        private LoginControlFragment injectLoginControlFragment(LoginControlFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
            app.inject.fragment.LoginControlFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return fragment;
        }

        public LoginControlFragmentSubcomponentImpl(LoginControlFragment fragment) {}

        @Override
        public void inject(LoginControlFragment fragment) {
            injectLoginControlFragment(fragment);
        }
    }

    /**
     * The first fragment entry in getInjectorFactories uses this builder; create rejects a null
     * fragment.
     */
    public final class LoginControlFragmentSubcomponentBuilder implements LoginControlFragmentModule.LoginControlFragmentSubcomponent.Builder {
        public LoginControlFragmentSubcomponentBuilder() {}

        @Override
        public LoginControlFragmentModule.LoginControlFragmentSubcomponent create(LoginControlFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginControlFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * From here on the Impls serve activities, and none of them sets a dispatching injector.
     * LessonNoPermissionActivity gets only the shared ViewModelFactory, whose map holds
     * LessonNoPermissionViewModel, the last view model assigned in initialize2.
     */
    public final class LessonNoPermissionActivitySubcomponentImpl implements LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent {
        private LessonNoPermissionActivity injectLessonNoPermissionActivity(LessonNoPermissionActivity activity) {
            app.di.school.LessonNoPermissionActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LessonNoPermissionActivitySubcomponentImpl(LessonNoPermissionActivity activity) {}

        @Override
        public void inject(LessonNoPermissionActivity activity) {
            injectLessonNoPermissionActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under LessonNoPermissionActivity.class; create checks
     * the activity is not null.
     */
    public final class LessonNoPermissionActivitySubcomponentBuilder implements LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent.Builder {
        public LessonNoPermissionActivitySubcomponentBuilder() {}

        @Override
        public LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent create(LessonNoPermissionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LessonNoPermissionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyInvitationCodeActivity gets only the shared ViewModelFactory, read from the cached
     * provider at inject time.
     */
    public final class MyInvitationCodeActivitySubcomponentImpl implements MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent {
        private MyInvitationCodeActivity injectMyInvitationCodeActivity(MyInvitationCodeActivity activity) {
            app.me.injection.activity.MyInvitationCodeActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyInvitationCodeActivitySubcomponentImpl(MyInvitationCodeActivity activity) {}

        @Override
        public void inject(MyInvitationCodeActivity activity) {
            injectMyInvitationCodeActivity(activity);
        }
    }

    /**
     * Returned new by myInvitationCodeActivityInjectorProvider; create throws NullPointerException
     * on a null activity.
     */
    public final class MyInvitationCodeActivitySubcomponentBuilder implements MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent.Builder {
        public MyInvitationCodeActivitySubcomponentBuilder() {}

        @Override
        public MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent create(MyInvitationCodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyInvitationCodeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * LoginActivity gets only the view model factory, cast to ViewModelProvider.Factory;
     * LoginViewModel in that factory reads the user repository provider.
     */
    public final class LoginActivitySubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            app.inject.activity.LoginActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return activity;
        }

        public LoginActivitySubcomponentImpl(LoginActivity activity) {}

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }
    }

    /**
     * Implements the Factory interface; create rejects a null activity.
     */
    public final class LoginActivitySubcomponentBuilder implements LoginActivityModule.LoginActivitySubcomponent.Factory {
        public LoginActivitySubcomponentBuilder() {}

        @Override
        public LoginActivityModule.LoginActivitySubcomponent create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    /**
     * PushSettingActivity gets only the shared ViewModelFactory.
     */
    public final class PushSettingActivitySubcomponentImpl implements PushSettingActivityModule.PushSettingActivitySubcomponent {
        private PushSettingActivity injectPushSettingActivity(PushSettingActivity activity) {
            app.me.injection.activity.PushSettingActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public PushSettingActivitySubcomponentImpl(PushSettingActivity activity) {}

        @Override
        public void inject(PushSettingActivity activity) {
            injectPushSettingActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under PushSettingActivity.class; null is rejected in
     * create.
     */
    public final class PushSettingActivitySubcomponentBuilder implements PushSettingActivityModule.PushSettingActivitySubcomponent.Builder {
        public PushSettingActivitySubcomponentBuilder() {}

        @Override
        public PushSettingActivityModule.PushSettingActivitySubcomponent create(PushSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PushSettingActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SearchContentActivity gets only the shared ViewModelFactory.
     */
    public final class SearchContentActivitySubcomponentImpl implements SearchContentModule.SearchContentSubcomponent {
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

    /**
     * Implements the named SearchContentSubcomponentBuilder interface that
     * searchContentActivityInjectorProvider is declared with.
     */
    public final class SearchContentActivitySubcomponentBuilder implements SearchContentModule.SearchContentSubcomponent.SearchContentSubcomponentBuilder {
        public SearchContentActivitySubcomponentBuilder() {}

        @Override
        public SearchContentModule.SearchContentSubcomponent create(SearchContentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchContentActivitySubcomponentImpl(activity);
        }
    }

    /**
     * ChannelManagerActivity gets only the shared ViewModelFactory.
     */
    public final class ChannelManagerActivitySubcomponentImpl implements ChannelManagerActivityModule.ChannelManagerActivitySubcomponent {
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

    /**
     * Returned new for each injection; create throws NullPointerException on a null activity.
     */
    public final class ChannelManagerActivitySubcomponentBuilder implements ChannelManagerActivityModule.ChannelManagerActivitySubcomponent.Builder {
        public ChannelManagerActivitySubcomponentBuilder() {}

        @Override
        public ChannelManagerActivityModule.ChannelManagerActivitySubcomponent create(ChannelManagerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChannelManagerActivitySubcomponentImpl(activity);
        }
    }

    /**
     * WXEntryActivity gets only the shared ViewModelFactory; WechatViewModel in that factory reads
     * personalRepositoryProvider.
     */
    public final class WXEntryActivitySubcomponentImpl implements WXEntryActivityModule.WXEntryActivitySubcomponent {
        private WXEntryActivity injectWXEntryActivity(WXEntryActivity activity) {
            app.pay.share.WXEntryActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {}

        @Override
        public void inject(WXEntryActivity activity) {
            injectWXEntryActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under WXEntryActivity.class; create rejects null.
     */
    public final class WXEntryActivitySubcomponentBuilder implements WXEntryActivityModule.WXEntryActivitySubcomponent.Builder {
        public WXEntryActivitySubcomponentBuilder() {}

        @Override
        public WXEntryActivityModule.WXEntryActivitySubcomponent create(WXEntryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WXEntryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * CachePlayerActivity gets only the shared ViewModelFactory; CacheFileViewModel in that
     * factory combines the school repository and the cached local store.
     */
    public final class CachePlayerActivitySubcomponentImpl implements CachePlayerActivityModule.CachePlayerActivitySubcomponent {
        private CachePlayerActivity injectCachePlayerActivity(CachePlayerActivity activity) {
            app.me.injection.activity.CachePlayerActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CachePlayerActivitySubcomponentImpl(CachePlayerActivity activity) {}

        @Override
        public void inject(CachePlayerActivity activity) {
            injectCachePlayerActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null activity.
     */
    public final class CachePlayerActivitySubcomponentBuilder implements CachePlayerActivityModule.CachePlayerActivitySubcomponent.Builder {
        public CachePlayerActivitySubcomponentBuilder() {}

        @Override
        public CachePlayerActivityModule.CachePlayerActivitySubcomponent create(CachePlayerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CachePlayerActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyCacheCourseActivity gets only the shared ViewModelFactory.
     */
    public final class MyCacheCourseActivitySubcomponentImpl implements MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent {
        private MyCacheCourseActivity injectMyCacheCourseActivity(MyCacheCourseActivity activity) {
            app.me.injection.activity.MyCacheCourseActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyCacheCourseActivitySubcomponentImpl(MyCacheCourseActivity activity) {}

        @Override
        public void inject(MyCacheCourseActivity activity) {
            injectMyCacheCourseActivity(activity);
        }
    }

    /**
     * Returned new by myCacheCourseActivityInjectorProvider; null fails in create.
     */
    public final class MyCacheCourseActivitySubcomponentBuilder implements MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent.Builder {
        public MyCacheCourseActivitySubcomponentBuilder() {}

        @Override
        public MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent create(MyCacheCourseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyCacheCourseActivitySubcomponentImpl(activity);
        }
    }

    /**
     * CommissionRuleActivity gets only the shared ViewModelFactory.
     */
    public final class CommissionRuleActivitySubcomponentImpl implements CommissionRuleActivityModule.CommissionRuleActivitySubcomponent {
        private CommissionRuleActivity injectCommissionRuleActivity(CommissionRuleActivity activity) {
            app.me.injection.activity.CommissionRuleActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CommissionRuleActivitySubcomponentImpl(CommissionRuleActivity activity) {}

        @Override
        public void inject(CommissionRuleActivity activity) {
            injectCommissionRuleActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under CommissionRuleActivity.class; create rejects
     * null.
     */
    public final class CommissionRuleActivitySubcomponentBuilder implements CommissionRuleActivityModule.CommissionRuleActivitySubcomponent.Builder {
        public CommissionRuleActivitySubcomponentBuilder() {}

        @Override
        public CommissionRuleActivityModule.CommissionRuleActivitySubcomponent create(CommissionRuleActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommissionRuleActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyCacheChapterActivity gets only the shared ViewModelFactory.
     */
    public final class MyCacheChapterActivitySubcomponentImpl implements MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent {
        private MyCacheChapterActivity injectMyCacheChapterActivity(MyCacheChapterActivity activity) {
            app.me.injection.activity.MyCacheChapterActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyCacheChapterActivitySubcomponentImpl(MyCacheChapterActivity activity) {}

        @Override
        public void inject(MyCacheChapterActivity activity) {
            injectMyCacheChapterActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; the Impl it returns keeps no reference to the activity.
     */
    public final class MyCacheChapterActivitySubcomponentBuilder implements MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent.Builder {
        public MyCacheChapterActivitySubcomponentBuilder() {}

        @Override
        public MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent create(MyCacheChapterActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyCacheChapterActivitySubcomponentImpl(activity);
        }
    }

    /**
     * OrderPayActivity gets only the shared ViewModelFactory; the order view models there read
     * orderRepositoryProvider.
     */
    public final class OrderPayActivitySubcomponentImpl implements OrderPayActivityModule.OrderPayActivitySubcomponent {
        private OrderPayActivity injectOrderPayActivity(OrderPayActivity activity) {
            app.order.di.activity.OrderPayActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderPayActivitySubcomponentImpl(OrderPayActivity activity) {}

        @Override
        public void inject(OrderPayActivity activity) {
            injectOrderPayActivity(activity);
        }
    }

    /**
     * Returned new for each injection; create throws NullPointerException on a null activity.
     */
    public final class OrderPayActivitySubcomponentBuilder implements OrderPayActivityModule.OrderPayActivitySubcomponent.Builder {
        public OrderPayActivitySubcomponentBuilder() {}

        @Override
        public OrderPayActivityModule.OrderPayActivitySubcomponent create(OrderPayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderPayActivitySubcomponentImpl(activity);
        }
    }

    /**
     * BatchDownloadActivity gets only the shared ViewModelFactory.
     */
    public final class BatchDownloadActivitySubcomponentImpl implements BatchDownloadActivityModule.BatchDownloadActivitySubcomponent {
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

    /**
     * Implements the Builder interface keyed under BatchDownloadActivity.class; create rejects
     * null.
     */
    public final class BatchDownloadActivitySubcomponentBuilder implements BatchDownloadActivityModule.BatchDownloadActivitySubcomponent.Builder {
        public BatchDownloadActivitySubcomponentBuilder() {}

        @Override
        public BatchDownloadActivityModule.BatchDownloadActivitySubcomponent create(BatchDownloadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BatchDownloadActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MessageNoticeDetailsActivity gets only the shared ViewModelFactory; MessageNoticeViewModel
     * in that factory reads mainRepositoryProvider.
     */
    public final class MessageNoticeDetailsActivitySubcomponentImpl implements MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent {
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

    /**
     * Implements the Factory interface; create throws NullPointerException on a null activity.
     */
    public final class MessageNoticeDetailsActivitySubcomponentBuilder implements MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent.Factory {
        public MessageNoticeDetailsActivitySubcomponentBuilder() {}

        @Override
        public MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent create(MessageNoticeDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageNoticeDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MessageNoticeListActivity gets only the shared ViewModelFactory, the same object its details
     * screen receives.
     */
    public final class MessageNoticeListActivitySubcomponentImpl implements MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent {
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

    /**
     * Implements the Factory interface keyed under MessageNoticeListActivity.class; create rejects
     * null.
     */
    public final class MessageNoticeListActivitySubcomponentBuilder implements MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent.Factory {
        public MessageNoticeListActivitySubcomponentBuilder() {}

        @Override
        public MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent create(MessageNoticeListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageNoticeListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SearchContentByTypeActivity gets only the shared ViewModelFactory.
     */
    public final class SearchContentByTypeActivitySubcomponentImpl implements SearchContentByTypeModule.SearchContentByTypeSubcomponent {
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

    /**
     * Implements the named SearchContentByTypeSubcomponentBuilder interface; create rejects null.
     */
    public final class SearchContentByTypeActivitySubcomponentBuilder implements SearchContentByTypeModule.SearchContentByTypeSubcomponent.SearchContentByTypeSubcomponentBuilder {
        public SearchContentByTypeActivitySubcomponentBuilder() {}

        @Override
        public SearchContentByTypeModule.SearchContentByTypeSubcomponent create(SearchContentByTypeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchContentByTypeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SearchConditionActivity gets only the shared ViewModelFactory.
     */
    public final class SearchConditionActivitySubcomponentImpl implements SearchConditionModule.SearchConditionActivitySubcomponent {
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

    /**
     * Implements the Builder interface of SearchConditionModule; create throws
     * NullPointerException on a null activity.
     */
    public final class SearchConditionActivitySubcomponentBuilder implements SearchConditionModule.SearchConditionActivitySubcomponent.Builder {
        public SearchConditionActivitySubcomponentBuilder() {}

        @Override
        public SearchConditionModule.SearchConditionActivitySubcomponent create(SearchConditionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchConditionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * InvitedUserDetailsActivity gets only the shared ViewModelFactory; contrast
     * InvitedPeopleDetailsActivity, which gets only the UserCache.
     */
    public final class InvitedUserDetailsActivitySubcomponentImpl implements InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent {
        private InvitedUserDetailsActivity injectInvitedUserDetailsActivity(InvitedUserDetailsActivity activity) {
            app.me.injection.activity.InvitedUserDetailsActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public InvitedUserDetailsActivitySubcomponentImpl(InvitedUserDetailsActivity activity) {}

        @Override
        public void inject(InvitedUserDetailsActivity activity) {
            injectInvitedUserDetailsActivity(activity);
        }
    }

    /**
     * Returned new by invitedUserDetailsActivityInjectorProvider; create rejects null.
     */
    public final class InvitedUserDetailsActivitySubcomponentBuilder implements InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent.Builder {
        public InvitedUserDetailsActivitySubcomponentBuilder() {}

        @Override
        public InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent create(InvitedUserDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InvitedUserDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * AllGroupMemberActivity gets only the shared ViewModelFactory.
     */
    public final class AllGroupMemberActivitySubcomponentImpl implements AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent {
        private AllGroupMemberActivity injectAllGroupMemberActivity(AllGroupMemberActivity activity) {
            app.di.school.AllGroupMemberActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AllGroupMemberActivitySubcomponentImpl(AllGroupMemberActivity activity) {}

        @Override
        public void inject(AllGroupMemberActivity activity) {
            injectAllGroupMemberActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under AllGroupMemberActivity.class; create rejects
     * null.
     */
    public final class AllGroupMemberActivitySubcomponentBuilder implements AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent.Factory {
        public AllGroupMemberActivitySubcomponentBuilder() {}

        @Override
        public AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent create(AllGroupMemberActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AllGroupMemberActivitySubcomponentImpl(activity);
        }
    }

    /**
     * GroupHomeActivity gets only the shared ViewModelFactory. GroupHomeViewModel in that factory
     * is built with the group repository, the cached chat manager and the cached account store.
     */
    public final class GroupHomeActivitySubcomponentImpl implements GroupHomeActivityModule.GroupHomeActivitySubcomponent {
        private GroupHomeActivity injectGroupHomeActivity(GroupHomeActivity activity) {
            app.di.school.GroupHomeActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupHomeActivitySubcomponentImpl(GroupHomeActivity activity) {}

        @Override
        public void inject(GroupHomeActivity activity) {
            injectGroupHomeActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null activity.
     */
    public final class GroupHomeActivitySubcomponentBuilder implements GroupHomeActivityModule.GroupHomeActivitySubcomponent.Builder {
        public GroupHomeActivitySubcomponentBuilder() {}

        @Override
        public GroupHomeActivityModule.GroupHomeActivitySubcomponent create(GroupHomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupHomeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Sets three members in order: the view model factory; the cached UserCache, through
     * injectPaymentManager; and the cached ChatManager, through injectOrderRepository. Both come
     * from DoubleCheck providers, so they are the instances the rest of the app shares.
     */
    public final class PayResultActivitySubcomponentImpl implements PayResultActivityModule.PayResultActivitySubcomponent {
        private PayResultActivity injectPayResultActivity(PayResultActivity activity) {
            app.order.di.activity.PayResultActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            app.order.di.activity.PayResultActivityMembersInjector.injectPaymentManager(activity, (UserCache) accountStoreProvider.get());
            app.order.di.activity.PayResultActivityMembersInjector.injectOrderRepository(activity, (ChatManager) chatManagerProvider.get());
            return activity;
        }

        public PayResultActivitySubcomponentImpl(PayResultActivity activity) {}

        @Override
        public void inject(PayResultActivity activity) {
            injectPayResultActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under PayResultActivity.class; a null activity fails
     * in create before any of the three members is set.
     */
    public final class PayResultActivitySubcomponentBuilder implements PayResultActivityModule.PayResultActivitySubcomponent.Builder {
        public PayResultActivitySubcomponentBuilder() {}

        @Override
        public PayResultActivityModule.PayResultActivitySubcomponent create(PayResultActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PayResultActivitySubcomponentImpl(activity);
        }
    }

    /**
     * GroupDetailsActivity gets only the shared ViewModelFactory; GroupDetailsViewModel in that
     * factory reads schoolRepositoryProvider.
     */
    public final class GroupDetailsActivitySubcomponentImpl implements GroupDetailsActivityModule.GroupDetailsActivitySubcomponent {
        private GroupDetailsActivity injectGroupDetailsActivity(GroupDetailsActivity activity) {
            app.di.school.GroupDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupDetailsActivitySubcomponentImpl(GroupDetailsActivity activity) {}

        @Override
        public void inject(GroupDetailsActivity activity) {
            injectGroupDetailsActivity(activity);
        }
    }

    /**
     * Returned new by groupDetailsActivityInjectorProvider; create rejects null.
     */
    public final class GroupDetailsActivitySubcomponentBuilder implements GroupDetailsActivityModule.GroupDetailsActivitySubcomponent.Builder {
        public GroupDetailsActivitySubcomponentBuilder() {}

        @Override
        public GroupDetailsActivityModule.GroupDetailsActivitySubcomponent create(GroupDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * WithDrawActivity gets only the shared ViewModelFactory; WithDrawViewModel in that factory
     * takes the personal repository and the cached account store.
     */
    public final class WithDrawActivitySubcomponentImpl implements WithDrawActivityModule.WithDrawActivitySubcomponent {
        private WithDrawActivity injectWithDrawActivity(WithDrawActivity activity) {
            app.me.injection.activity.WithDrawActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public WithDrawActivitySubcomponentImpl(WithDrawActivity activity) {}

        @Override
        public void inject(WithDrawActivity activity) {
            injectWithDrawActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null activity.
     */
    public final class WithDrawActivitySubcomponentBuilder implements WithDrawActivityModule.WithDrawActivitySubcomponent.Builder {
        public WithDrawActivitySubcomponentBuilder() {}

        @Override
        public WithDrawActivityModule.WithDrawActivitySubcomponent create(WithDrawActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WithDrawActivitySubcomponentImpl(activity);
        }
    }

    /**
     * PersonalInfoActivity gets only the shared ViewModelFactory.
     */
    public final class PersonalInfoActivitySubcomponentImpl implements PersonalInfoActivityModule.PersonalInfoActivitySubcomponent {
        private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity activity) {
            app.me.injection.activity.PersonalInfoActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public PersonalInfoActivitySubcomponentImpl(PersonalInfoActivity activity) {}

        @Override
        public void inject(PersonalInfoActivity activity) {
            injectPersonalInfoActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under PersonalInfoActivity.class; create rejects
     * null.
     */
    public final class PersonalInfoActivitySubcomponentBuilder implements PersonalInfoActivityModule.PersonalInfoActivitySubcomponent.Builder {
        public PersonalInfoActivitySubcomponentBuilder() {}

        @Override
        public PersonalInfoActivityModule.PersonalInfoActivitySubcomponent create(PersonalInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PersonalInfoActivitySubcomponentImpl(activity);
        }
    }

    /**
     * InvitedPeopleDetailsActivity gets only the cached UserCache, through injectRepository, and
     * no view model factory at all.
     */
    public final class InvitedPeopleDetailsActivitySubcomponentImpl implements InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent {
        private InvitedPeopleDetailsActivity injectInvitedPeopleDetailsActivity(InvitedPeopleDetailsActivity activity) {
            app.me.injection.activity.InvitedPeopleDetailsActivityInjector.injectRepository(activity, (UserCache) accountStoreProvider.get());
            return activity;
        }

        public InvitedPeopleDetailsActivitySubcomponentImpl(InvitedPeopleDetailsActivity activity) {}

        @Override
        public void inject(InvitedPeopleDetailsActivity activity) {
            injectInvitedPeopleDetailsActivity(activity);
        }
    }

    /**
     * Returned new for each injection; create throws NullPointerException on a null activity.
     */
    public final class InvitedPeopleDetailsActivitySubcomponentBuilder implements InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent.Builder {
        public InvitedPeopleDetailsActivitySubcomponentBuilder() {}

        @Override
        public InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent create(InvitedPeopleDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InvitedPeopleDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * HierarchicalActivity gets only the shared ViewModelFactory; HierarchicalViewModel in that
     * factory reads personalRepositoryProvider.
     */
    public final class HierarchicalActivitySubcomponentImpl implements HierarchicalActivityModule.HierarchicalActivitySubcomponent {
        private HierarchicalActivity injectHierarchicalActivity(HierarchicalActivity activity) {
            app.me.injection.activity.HierarchicalActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public HierarchicalActivitySubcomponentImpl(HierarchicalActivity activity) {}

        @Override
        public void inject(HierarchicalActivity activity) {
            injectHierarchicalActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under HierarchicalActivity.class; create rejects
     * null.
     */
    public final class HierarchicalActivitySubcomponentBuilder implements HierarchicalActivityModule.HierarchicalActivitySubcomponent.Builder {
        public HierarchicalActivitySubcomponentBuilder() {}

        @Override
        public HierarchicalActivityModule.HierarchicalActivitySubcomponent create(HierarchicalActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HierarchicalActivitySubcomponentImpl(activity);
        }
    }

    /**
     * AboutUsActivity gets only the shared ViewModelFactory.
     */
    public final class AboutUsActivitySubcomponentImpl implements AboutUsModule.AboutUsSubcomponent {
        private AboutUsActivity injectAboutUsActivity(AboutUsActivity activity) {
            app.me.injection.activity.AboutUsActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {}

        @Override
        public void inject(AboutUsActivity activity) {
            injectAboutUsActivity(activity);
        }
    }

    /**
     * Implements the named AboutUsSubcomponentBuilder interface; create throws
     * NullPointerException on a null activity.
     */
    public final class AboutUsActivitySubcomponentBuilder implements AboutUsModule.AboutUsSubcomponent.AboutUsSubcomponentBuilder {
        public AboutUsActivitySubcomponentBuilder() {}

        @Override
        public AboutUsModule.AboutUsSubcomponent create(AboutUsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutUsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SystemNoticeDetailsActivity gets only the shared ViewModelFactory.
     */
    public final class SystemNoticeDetailsActivitySubcomponentImpl implements SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent {
        private SystemNoticeDetailsActivity injectSystemNoticeDetailsActivity(SystemNoticeDetailsActivity activity) {
            app.me.injection.activity.SystemNoticeDetailsActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SystemNoticeDetailsActivitySubcomponentImpl(SystemNoticeDetailsActivity activity) {}

        @Override
        public void inject(SystemNoticeDetailsActivity activity) {
            injectSystemNoticeDetailsActivity(activity);
        }
    }

    /**
     * Implements the Factory interface; create rejects null.
     */
    public final class SystemNoticeDetailsActivitySubcomponentBuilder implements SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent.Factory {
        public SystemNoticeDetailsActivitySubcomponentBuilder() {}

        @Override
        public SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent create(SystemNoticeDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SystemNoticeDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SystemNoticeActivity gets only the shared ViewModelFactory; SystemNoticeViewModel in that
     * factory reads the personal repository, while SystemMessageViewModel reads the main one.
     */
    public final class SystemNoticeActivitySubcomponentImpl implements SystemNoticeActivityModule.SystemNoticeActivitySubcomponent {
        private SystemNoticeActivity injectSystemNoticeActivity(SystemNoticeActivity activity) {
            app.me.injection.activity.SystemNoticeActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SystemNoticeActivitySubcomponentImpl(SystemNoticeActivity activity) {}

        @Override
        public void inject(SystemNoticeActivity activity) {
            injectSystemNoticeActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under SystemNoticeActivity.class; create rejects
     * null.
     */
    public final class SystemNoticeActivitySubcomponentBuilder implements SystemNoticeActivityModule.SystemNoticeActivitySubcomponent.Factory {
        public SystemNoticeActivitySubcomponentBuilder() {}

        @Override
        public SystemNoticeActivityModule.SystemNoticeActivitySubcomponent create(SystemNoticeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SystemNoticeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The activity GroupListActivity is a separate map key from the fragment GroupListFragment,
     * and it gets only the view model factory, with no dispatching injector.
     */
    public final class GroupListActivitySubcomponentImpl implements GroupListActivityModule.GroupListActivitySubcomponent {
        private GroupListActivity injectGroupListActivity(GroupListActivity activity) {
            app.di.school.GroupListActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupListActivitySubcomponentImpl(GroupListActivity activity) {}

        @Override
        public void inject(GroupListActivity activity) {
            injectGroupListActivity(activity);
        }
    }

    /**
     * Returned new by groupListActivityInjectorProvider; create throws NullPointerException on a
     * null activity.
     */
    public final class GroupListActivitySubcomponentBuilder implements GroupListActivityModule.GroupListActivitySubcomponent.Builder {
        public GroupListActivitySubcomponentBuilder() {}

        @Override
        public GroupListActivityModule.GroupListActivitySubcomponent create(GroupListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * GroupCategoryListActivity gets only the shared ViewModelFactory.
     */
    public final class GroupCategoryListActivitySubcomponentImpl implements GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent {
        private GroupCategoryListActivity injectGroupCategoryListActivity(GroupCategoryListActivity activity) {
            app.di.school.GroupCategoryListActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public GroupCategoryListActivitySubcomponentImpl(GroupCategoryListActivity activity) {}

        @Override
        public void inject(GroupCategoryListActivity activity) {
            injectGroupCategoryListActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create rejects null.
     */
    public final class GroupCategoryListActivitySubcomponentBuilder implements GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent.Builder {
        public GroupCategoryListActivitySubcomponentBuilder() {}

        @Override
        public GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent create(GroupCategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupCategoryListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * ActivitiesListActivity gets only the shared ViewModelFactory.
     */
    public final class ActivitiesListActivitySubcomponentImpl implements ActivitiesListActivityModule.ActivitiesListActivitySubcomponent {
        private ActivitiesListActivity injectActivitiesListActivity(ActivitiesListActivity activity) {
            app.news.di.activity.ActivitiesListActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ActivitiesListActivitySubcomponentImpl(ActivitiesListActivity activity) {}

        @Override
        public void inject(ActivitiesListActivity activity) {
            injectActivitiesListActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under ActivitiesListActivity.class; create rejects
     * null.
     */
    public final class ActivitiesListActivitySubcomponentBuilder implements ActivitiesListActivityModule.ActivitiesListActivitySubcomponent.Factory {
        public ActivitiesListActivitySubcomponentBuilder() {}

        @Override
        public ActivitiesListActivityModule.ActivitiesListActivitySubcomponent create(ActivitiesListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivitiesListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * LivingDetailsActivity gets only the shared ViewModelFactory; LiveDetailsViewModel in that
     * factory reads liveRepositoryProvider.
     */
    public final class LivingDetailsActivitySubcomponentImpl implements LivingDetailsActivityModule.LivingDetailsActivitySubcomponent {
        private LivingDetailsActivity injectLivingDetailsActivity(LivingDetailsActivity activity) {
            app.di.school.LivingDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LivingDetailsActivitySubcomponentImpl(LivingDetailsActivity activity) {}

        @Override
        public void inject(LivingDetailsActivity activity) {
            injectLivingDetailsActivity(activity);
        }
    }

    /**
     * Implements the Factory interface; create throws NullPointerException on a null activity.
     */
    public final class LivingDetailsActivitySubcomponentBuilder implements LivingDetailsActivityModule.LivingDetailsActivitySubcomponent.Factory {
        public LivingDetailsActivitySubcomponentBuilder() {}

        @Override
        public LivingDetailsActivityModule.LivingDetailsActivitySubcomponent create(LivingDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LivingDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * LiveRecordDetailsActivity gets only the shared ViewModelFactory.
     */
    public final class LiveRecordDetailsActivitySubcomponentImpl implements LiveRecordDetailsModule.LiveRecordDetailsSubcomponent {
        private LiveRecordDetailsActivity injectLiveRecordDetailsActivity(LiveRecordDetailsActivity activity) {
            app.di.school.LiveRecordDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LiveRecordDetailsActivitySubcomponentImpl(LiveRecordDetailsActivity activity) {}

        @Override
        public void inject(LiveRecordDetailsActivity activity) {
            injectLiveRecordDetailsActivity(activity);
        }
    }

    /**
     * Implements the named LiveRecordDetailsSubcomponentBuilder interface; create rejects null.
     */
    public final class LiveRecordDetailsActivitySubcomponentBuilder implements LiveRecordDetailsModule.LiveRecordDetailsSubcomponent.LiveRecordDetailsSubcomponentBuilder {
        public LiveRecordDetailsActivitySubcomponentBuilder() {}

        @Override
        public LiveRecordDetailsModule.LiveRecordDetailsSubcomponent create(LiveRecordDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveRecordDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * ModifyNameAndCodeActivity gets only the shared ViewModelFactory; ModifyUserInfoViewModel in
     * that factory takes the context, the personal repository and the cached account store.
     */
    public final class ModifyNameAndCodeActivitySubcomponentImpl implements ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent {
        private ModifyNameAndCodeActivity injectModifyNameAndCodeActivity(ModifyNameAndCodeActivity activity) {
            app.me.injection.activity.ModifyNameAndCodeActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ModifyNameAndCodeActivitySubcomponentImpl(ModifyNameAndCodeActivity activity) {}

        @Override
        public void inject(ModifyNameAndCodeActivity activity) {
            injectModifyNameAndCodeActivity(activity);
        }
    }

    /**
     * Returned new by modifyNameAndCodeActivityInjectorProvider; create rejects null.
     */
    public final class ModifyNameAndCodeActivitySubcomponentBuilder implements ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent.Builder {
        public ModifyNameAndCodeActivitySubcomponentBuilder() {}

        @Override
        public ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent create(ModifyNameAndCodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ModifyNameAndCodeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * ModifyHeadPortraitActivity gets only the shared ViewModelFactory.
     */
    public final class ModifyHeadPortraitActivitySubcomponentImpl implements ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent {
        private ModifyHeadPortraitActivity injectModifyHeadPortraitActivity(ModifyHeadPortraitActivity activity) {
            app.me.injection.activity.ModifyHeadPortraitActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ModifyHeadPortraitActivitySubcomponentImpl(ModifyHeadPortraitActivity activity) {}

        @Override
        public void inject(ModifyHeadPortraitActivity activity) {
            injectModifyHeadPortraitActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under ModifyHeadPortraitActivity.class; create throws
     * NullPointerException on a null activity.
     */
    public final class ModifyHeadPortraitActivitySubcomponentBuilder implements ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent.Factory {
        public ModifyHeadPortraitActivitySubcomponentBuilder() {}

        @Override
        public ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent create(ModifyHeadPortraitActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ModifyHeadPortraitActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyInvitedUserActivity gets only the shared ViewModelFactory.
     */
    public final class MyInvitedUserActivitySubcomponentImpl implements MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent {
        private MyInvitedUserActivity injectMyInvitedUserActivity(MyInvitedUserActivity activity) {
            app.me.injection.activity.MyInvitedUserActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyInvitedUserActivitySubcomponentImpl(MyInvitedUserActivity activity) {}

        @Override
        public void inject(MyInvitedUserActivity activity) {
            injectMyInvitedUserActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create rejects null.
     */
    public final class MyInvitedUserActivitySubcomponentBuilder implements MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent.Builder {
        public MyInvitedUserActivitySubcomponentBuilder() {}

        @Override
        public MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent create(MyInvitedUserActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyInvitedUserActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyFollowTeacherActivity gets only the shared ViewModelFactory.
     */
    public final class MyFollowTeacherActivitySubcomponentImpl implements MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent {
        private MyFollowTeacherActivity injectMyFollowTeacherActivity(MyFollowTeacherActivity activity) {
            app.me.injection.activity.MyFollowTeacherActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public MyFollowTeacherActivitySubcomponentImpl(MyFollowTeacherActivity activity) {}

        @Override
        public void inject(MyFollowTeacherActivity activity) {
            injectMyFollowTeacherActivity(activity);
        }
    }

    /**
     * Returned new by myFollowTeacherActivityInjectorProvider, the first field declared in the
     * class; create rejects null.
     */
    public final class MyFollowTeacherActivitySubcomponentBuilder implements MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent.Builder {
        public MyFollowTeacherActivitySubcomponentBuilder() {}

        @Override
        public MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent create(MyFollowTeacherActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyFollowTeacherActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyCommissionActivity gets the shared ViewModelFactory and, through injectRepository, the
     * cached UserCache.
     */
    public final class MyCommissionActivitySubcomponentImpl implements MyCommissionActivityModule.MyCommissionActivitySubcomponent {
        private MyCommissionActivity injectMyCommissionActivity(MyCommissionActivity activity) {
            app.me.injection.activity.MyCommissionActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            app.me.injection.activity.MyCommissionActivityInjector.injectRepository(activity, (UserCache) accountStoreProvider.get());
            return activity;
        }

        public MyCommissionActivitySubcomponentImpl(MyCommissionActivity activity) {}

        @Override
        public void inject(MyCommissionActivity activity) {
            injectMyCommissionActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under MyCommissionActivity.class; create throws
     * NullPointerException on a null activity.
     */
    public final class MyCommissionActivitySubcomponentBuilder implements MyCommissionActivityModule.MyCommissionActivitySubcomponent.Builder {
        public MyCommissionActivitySubcomponentBuilder() {}

        @Override
        public MyCommissionActivityModule.MyCommissionActivitySubcomponent create(MyCommissionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyCommissionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * OfficeActivity gets only the cached UserCache, through injectRepository. Like
     * InvitedPeopleDetailsActivity, it receives no view model factory.
     */
    public final class OfficeActivitySubcomponentImpl implements OfficeActivityModule.OfficeActivitySubcomponent {
        private OfficeActivity injectOfficeActivity(OfficeActivity activity) {
            app.me.injection.activity.OfficeActivityInjector.injectRepository(activity, (UserCache) accountStoreProvider.get());
            return activity;
        }

        public OfficeActivitySubcomponentImpl(OfficeActivity activity) {}

        @Override
        public void inject(OfficeActivity activity) {
            injectOfficeActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create rejects null.
     */
    public final class OfficeActivitySubcomponentBuilder implements OfficeActivityModule.OfficeActivitySubcomponent.Builder {
        public OfficeActivitySubcomponentBuilder() {}

        @Override
        public OfficeActivityModule.OfficeActivitySubcomponent create(OfficeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OfficeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyScoreActivity gets the shared ViewModelFactory, then the cached UserCache, through
     * injectRepository.
     */
    public final class MyScoreActivitySubcomponentImpl implements MyScoreActivityModule.MyScoreActivitySubcomponent {
        private MyScoreActivity injectMyScoreActivity(MyScoreActivity activity) {
            app.me.injection.activity.MyScoreActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            app.me.injection.activity.MyScoreActivityInjector.injectRepository(activity, (UserCache) accountStoreProvider.get());
            return activity;
        }

        public MyScoreActivitySubcomponentImpl(MyScoreActivity activity) {}

        @Override
        public void inject(MyScoreActivity activity) {
            injectMyScoreActivity(activity);
        }
    }

    /**
     * Returned new for each injection; create throws NullPointerException on a null activity.
     */
    public final class MyScoreActivitySubcomponentBuilder implements MyScoreActivityModule.MyScoreActivitySubcomponent.Builder {
        public MyScoreActivitySubcomponentBuilder() {}

        @Override
        public MyScoreActivityModule.MyScoreActivitySubcomponent create(MyScoreActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyScoreActivitySubcomponentImpl(activity);
        }
    }

    /**
     * LiveListActivity gets only the shared ViewModelFactory; LiveViewModel in that factory reads
     * liveRepositoryProvider.
     */
    public final class LiveListActivitySubcomponentImpl implements LiveListModule.LiveListSubcomponent {
        private LiveListActivity injectLiveListActivity(LiveListActivity activity) {
            app.di.school.LiveListActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public LiveListActivitySubcomponentImpl(LiveListActivity activity) {}

        @Override
        public void inject(LiveListActivity activity) {
            injectLiveListActivity(activity);
        }
    }

    /**
     * Implements the named LiveListSubcomponentBuilder interface; create rejects null.
     */
    public final class LiveListActivitySubcomponentBuilder implements LiveListModule.LiveListSubcomponent.LiveListSubcomponentBuilder {
        public LiveListActivitySubcomponentBuilder() {}

        @Override
        public LiveListModule.LiveListSubcomponent create(LiveListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MyConsumeActivity gets the shared ViewModelFactory and the cached UserCache, in that order.
     */
    public final class MyConsumeActivitySubcomponentImpl implements MyConsumeActivityModule.MyConsumeActivitySubcomponent {
        private MyConsumeActivity injectMyConsumeActivity(MyConsumeActivity activity) {
            app.me.injection.activity.MyConsumeActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            app.me.injection.activity.MyConsumeActivityInjector.injectRepository(activity, (UserCache) accountStoreProvider.get());
            return activity;
        }

        public MyConsumeActivitySubcomponentImpl(MyConsumeActivity activity) {}

        @Override
        public void inject(MyConsumeActivity activity) {
            injectMyConsumeActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under MyConsumeActivity.class; create rejects null.
     */
    public final class MyConsumeActivitySubcomponentBuilder implements MyConsumeActivityModule.MyConsumeActivitySubcomponent.Builder {
        public MyConsumeActivitySubcomponentBuilder() {}

        @Override
        public MyConsumeActivityModule.MyConsumeActivitySubcomponent create(MyConsumeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyConsumeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The only Impl whose inject sets nothing: ProgressOfLearningActivity receives no view model
     * factory and no store. Its map entry still gives the dispatching injector a factory to find
     * for that class, so injecting one does not fail for lack of an entry.
     */
    public final class ProgressOfLearningActivitySubcomponentImpl implements ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent {
        public ProgressOfLearningActivitySubcomponentImpl(ProgressOfLearningActivity activity) {}

        @Override
        public void inject(ProgressOfLearningActivity activity) {}
    }

    /**
     * Still rejects a null activity in create, although the Impl it returns does nothing with one.
     */
    public final class ProgressOfLearningActivitySubcomponentBuilder implements ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent.Builder {
        public ProgressOfLearningActivitySubcomponentBuilder() {}

        @Override
        public ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent create(ProgressOfLearningActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProgressOfLearningActivitySubcomponentImpl(activity);
        }
    }

    /**
     * TeacherDetailsActivity gets only the shared ViewModelFactory; TeacherViewModel in that
     * factory reads schoolRepositoryProvider.
     */
    public final class TeacherDetailsActivitySubcomponentImpl implements TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent {
        private TeacherDetailsActivity injectTeacherDetailsActivity(TeacherDetailsActivity activity) {
            app.di.school.TeacherDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public TeacherDetailsActivitySubcomponentImpl(TeacherDetailsActivity activity) {}

        @Override
        public void inject(TeacherDetailsActivity activity) {
            injectTeacherDetailsActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null activity.
     */
    public final class TeacherDetailsActivitySubcomponentBuilder implements TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent.Builder {
        public TeacherDetailsActivitySubcomponentBuilder() {}

        @Override
        public TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent create(TeacherDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TeacherDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * AllTeachersActivity gets only the shared ViewModelFactory.
     */
    public final class AllTeachersActivitySubcomponentImpl implements AllTeachersActivityModule.AllTeachersActivitySubcomponent {
        private AllTeachersActivity injectAllTeachersActivity(AllTeachersActivity activity) {
            app.di.school.AllTeachersActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AllTeachersActivitySubcomponentImpl(AllTeachersActivity activity) {}

        @Override
        public void inject(AllTeachersActivity activity) {
            injectAllTeachersActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under AllTeachersActivity.class; create rejects null.
     */
    public final class AllTeachersActivitySubcomponentBuilder implements AllTeachersActivityModule.AllTeachersActivitySubcomponent.Factory {
        public AllTeachersActivitySubcomponentBuilder() {}

        @Override
        public AllTeachersActivityModule.AllTeachersActivitySubcomponent create(AllTeachersActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AllTeachersActivitySubcomponentImpl(activity);
        }
    }

    /**
     * OrderVipPrepayActivity gets only the shared ViewModelFactory; PrepayOrderViewModel in that
     * factory reads the order repository.
     */
    public final class OrderVipPrepayActivitySubcomponentImpl implements OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent {
        private OrderVipPrepayActivity injectOrderVipPrepayActivity(OrderVipPrepayActivity activity) {
            app.order.di.activity.OrderVipPrepayActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderVipPrepayActivitySubcomponentImpl(OrderVipPrepayActivity activity) {}

        @Override
        public void inject(OrderVipPrepayActivity activity) {
            injectOrderVipPrepayActivity(activity);
        }
    }

    /**
     * Returned new by orderVipPrepayActivityInjectorProvider; create rejects null.
     */
    public final class OrderVipPrepayActivitySubcomponentBuilder implements OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent.Builder {
        public OrderVipPrepayActivitySubcomponentBuilder() {}

        @Override
        public OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent create(OrderVipPrepayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderVipPrepayActivitySubcomponentImpl(activity);
        }
    }

    /**
     * VipDetailsActivity gets only the shared ViewModelFactory; VipViewModel in that factory reads
     * newsRepositoryProvider.
     */
    public final class VipDetailsActivitySubcomponentImpl implements VipDetailsActivityModule.VipDetailsActivitySubcomponent {
        private VipDetailsActivity injectVipDetailsActivity(VipDetailsActivity activity) {
            app.news.di.activity.VipDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public VipDetailsActivitySubcomponentImpl(VipDetailsActivity activity) {}

        @Override
        public void inject(VipDetailsActivity activity) {
            injectVipDetailsActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null activity.
     */
    public final class VipDetailsActivitySubcomponentBuilder implements VipDetailsActivityModule.VipDetailsActivitySubcomponent.Builder {
        public VipDetailsActivitySubcomponentBuilder() {}

        @Override
        public VipDetailsActivityModule.VipDetailsActivitySubcomponent create(VipDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VipDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * ActivityDetailsActivity gets only the shared ViewModelFactory.
     */
    public final class ActivityDetailsActivitySubcomponentImpl implements ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent {
        private ActivityDetailsActivity injectActivityDetailsActivity(ActivityDetailsActivity activity) {
            app.news.di.activity.ActivityDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ActivityDetailsActivitySubcomponentImpl(ActivityDetailsActivity activity) {}

        @Override
        public void inject(ActivityDetailsActivity activity) {
            injectActivityDetailsActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under ActivityDetailsActivity.class; create rejects
     * null.
     */
    public final class ActivityDetailsActivitySubcomponentBuilder implements ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent.Factory {
        public ActivityDetailsActivitySubcomponentBuilder() {}

        @Override
        public ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent create(ActivityDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * DailyAnalysisListActivity gets the shared ViewModelFactory and the cached UserCache.
     * AnalysisViewModel in that factory reads the personal repository.
     */
    public final class DailyAnalysisListActivitySubcomponentImpl implements DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent {
        private DailyAnalysisListActivity injectDailyAnalysisListActivity(DailyAnalysisListActivity activity) {
            app.me.injection.activity.DailyAnalysisListActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            app.me.injection.activity.DailyAnalysisListActivityInjector.injectRepository(activity, (UserCache) accountStoreProvider.get());
            return activity;
        }

        public DailyAnalysisListActivitySubcomponentImpl(DailyAnalysisListActivity activity) {}

        @Override
        public void inject(DailyAnalysisListActivity activity) {
            injectDailyAnalysisListActivity(activity);
        }
    }

    /**
     * Returned new for each injection; create rejects null.
     */
    public final class DailyAnalysisListActivitySubcomponentBuilder implements DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent.Builder {
        public DailyAnalysisListActivitySubcomponentBuilder() {}

        @Override
        public DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent create(DailyAnalysisListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DailyAnalysisListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SendDailyAnalysisActivity gets only the shared ViewModelFactory, unlike its list screen,
     * which also receives the UserCache.
     */
    public final class SendDailyAnalysisActivitySubcomponentImpl implements SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent {
        private SendDailyAnalysisActivity injectSendDailyAnalysisActivity(SendDailyAnalysisActivity activity) {
            app.me.injection.activity.SendDailyAnalysisActivityInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SendDailyAnalysisActivitySubcomponentImpl(SendDailyAnalysisActivity activity) {}

        @Override
        public void inject(SendDailyAnalysisActivity activity) {
            injectSendDailyAnalysisActivity(activity);
        }
    }

    /**
     * Implements the Factory interface; create throws NullPointerException on a null activity.
     */
    public final class SendDailyAnalysisActivitySubcomponentBuilder implements SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent.Factory {
        public SendDailyAnalysisActivitySubcomponentBuilder() {}

        @Override
        public SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent create(SendDailyAnalysisActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SendDailyAnalysisActivitySubcomponentImpl(activity);
        }
    }

    /**
     * OrderBundlePrepayActivity gets only the shared ViewModelFactory.
     */
    public final class OrderBundlePrepayActivitySubcomponentImpl implements OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent {
        private OrderBundlePrepayActivity injectOrderBundlePrepayActivity(OrderBundlePrepayActivity activity) {
            app.order.di.activity.OrderBundlePrepayActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderBundlePrepayActivitySubcomponentImpl(OrderBundlePrepayActivity activity) {}

        @Override
        public void inject(OrderBundlePrepayActivity activity) {
            injectOrderBundlePrepayActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under OrderBundlePrepayActivity.class; create rejects
     * null.
     */
    public final class OrderBundlePrepayActivitySubcomponentBuilder implements OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent.Builder {
        public OrderBundlePrepayActivitySubcomponentBuilder() {}

        @Override
        public OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent create(OrderBundlePrepayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderBundlePrepayActivitySubcomponentImpl(activity);
        }
    }

    /**
     * WriteCommentActivity gets only the shared ViewModelFactory; CommentViewModel in that factory
     * takes the cached account store.
     */
    public final class WriteCommentActivitySubcomponentImpl implements WriteCommentActivityModule.WriteCommentActivitySubcomponent {
        private WriteCommentActivity injectWriteCommentActivity(WriteCommentActivity activity) {
            app.di.school.WriteCommentActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public WriteCommentActivitySubcomponentImpl(WriteCommentActivity activity) {}

        @Override
        public void inject(WriteCommentActivity activity) {
            injectWriteCommentActivity(activity);
        }
    }

    /**
     * Returned new by writeCommentActivityInjectorProvider; create rejects null.
     */
    public final class WriteCommentActivitySubcomponentBuilder implements WriteCommentActivityModule.WriteCommentActivitySubcomponent.Builder {
        public WriteCommentActivitySubcomponentBuilder() {}

        @Override
        public WriteCommentActivityModule.WriteCommentActivitySubcomponent create(WriteCommentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WriteCommentActivitySubcomponentImpl(activity);
        }
    }

    /**
     * AddBankActivity gets only the shared ViewModelFactory; BankViewModel in that factory reads
     * the order repository.
     */
    public final class AddBankActivitySubcomponentImpl implements AddBankActivityModule.AddBankActivitySubcomponent {
        private AddBankActivity injectAddBankActivity(AddBankActivity activity) {
            app.order.di.activity.AddBankActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public AddBankActivitySubcomponentImpl(AddBankActivity activity) {}

        @Override
        public void inject(AddBankActivity activity) {
            injectAddBankActivity(activity);
        }
    }

    /**
     * Implements the Factory interface; create throws NullPointerException on a null activity.
     */
    public final class AddBankActivitySubcomponentBuilder implements AddBankActivityModule.AddBankActivitySubcomponent.Factory {
        public AddBankActivitySubcomponentBuilder() {}

        @Override
        public AddBankActivityModule.AddBankActivitySubcomponent create(AddBankActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddBankActivitySubcomponentImpl(activity);
        }
    }

    /**
     * BankListActivity gets only the shared ViewModelFactory.
     */
    public final class BankListActivitySubcomponentImpl implements BankListActivityModule.BankListActivitySubcomponent {
        private BankListActivity injectBankListActivity(BankListActivity activity) {
            app.order.di.activity.BankListActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public BankListActivitySubcomponentImpl(BankListActivity activity) {}

        @Override
        public void inject(BankListActivity activity) {
            injectBankListActivity(activity);
        }
    }

    /**
     * Implements the Builder interface keyed under BankListActivity.class; create rejects null.
     */
    public final class BankListActivitySubcomponentBuilder implements BankListActivityModule.BankListActivitySubcomponent.Builder {
        public BankListActivitySubcomponentBuilder() {}

        @Override
        public BankListActivityModule.BankListActivitySubcomponent create(BankListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BankListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * OrderPrepayActivity gets only the shared ViewModelFactory.
     */
    public final class OrderPrepayActivitySubcomponentImpl implements OrderPrepayActivityModule.OrderPrepayActivitySubcomponent {
        private OrderPrepayActivity injectOrderPrepayActivity(OrderPrepayActivity activity) {
            app.order.di.activity.OrderPrepayActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public OrderPrepayActivitySubcomponentImpl(OrderPrepayActivity activity) {}

        @Override
        public void inject(OrderPrepayActivity activity) {
            injectOrderPrepayActivity(activity);
        }
    }

    /**
     * Returned new for each injection; create rejects null.
     */
    public final class OrderPrepayActivitySubcomponentBuilder implements OrderPrepayActivityModule.OrderPrepayActivitySubcomponent.Builder {
        public OrderPrepayActivitySubcomponentBuilder() {}

        @Override
        public OrderPrepayActivityModule.OrderPrepayActivitySubcomponent create(OrderPrepayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderPrepayActivitySubcomponentImpl(activity);
        }
    }

    /**
     * BundleDetailsActivity gets only the shared ViewModelFactory; BundleViewModel in that factory
     * reads schoolRepositoryProvider.
     */
    public final class BundleDetailsActivitySubcomponentImpl implements BundleDetailsActivityModule.BundleDetailsActivitySubcomponent {
        private BundleDetailsActivity injectBundleDetailsActivity(BundleDetailsActivity activity) {
            app.di.school.BundleDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public BundleDetailsActivitySubcomponentImpl(BundleDetailsActivity activity) {}

        @Override
        public void inject(BundleDetailsActivity activity) {
            injectBundleDetailsActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create throws NullPointerException on a null activity.
     */
    public final class BundleDetailsActivitySubcomponentBuilder implements BundleDetailsActivityModule.BundleDetailsActivitySubcomponent.Builder {
        public BundleDetailsActivitySubcomponentBuilder() {}

        @Override
        public BundleDetailsActivityModule.BundleDetailsActivitySubcomponent create(BundleDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BundleDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * CourseCategoryListActivity2 is a separate map key and subcomponent from
     * CourseCategoryListActivity, though both get only the shared ViewModelFactory.
     */
    public final class CourseCategoryListActivity2SubcomponentImpl implements CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent {
        private CourseCategoryListActivity2 injectCourseCategoryListActivity2(CourseCategoryListActivity2 activity) {
            app.di.school.CourseCategoryListActivity2MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CourseCategoryListActivity2SubcomponentImpl(CourseCategoryListActivity2 activity) {}

        @Override
        public void inject(CourseCategoryListActivity2 activity) {
            injectCourseCategoryListActivity2(activity);
        }
    }

    /**
     * Implements the CourseCategoryListActivity2Module Builder interface; create rejects null.
     */
    public final class CourseCategoryListActivity2SubcomponentBuilder implements CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent.Builder {
        public CourseCategoryListActivity2SubcomponentBuilder() {}

        @Override
        public CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent create(CourseCategoryListActivity2 activity) {
            Preconditions.checkNotNull(activity);
            return new CourseCategoryListActivity2SubcomponentImpl(activity);
        }
    }

    /**
     * CourseCategoryListActivity gets only the shared ViewModelFactory.
     */
    public final class CourseCategoryListActivitySubcomponentImpl implements CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent {
        private CourseCategoryListActivity injectCourseCategoryListActivity(CourseCategoryListActivity activity) {
            app.di.school.CourseCategoryListActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CourseCategoryListActivitySubcomponentImpl(CourseCategoryListActivity activity) {}

        @Override
        public void inject(CourseCategoryListActivity activity) {
            injectCourseCategoryListActivity(activity);
        }
    }

    /**
     * Returned new by courseCategoryListActivityInjectorProvider; create rejects null.
     */
    public final class CourseCategoryListActivitySubcomponentBuilder implements CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent.Builder {
        public CourseCategoryListActivitySubcomponentBuilder() {}

        @Override
        public CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent create(CourseCategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CourseCategoryListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SearchResultActivity gets only the shared ViewModelFactory.
     */
    public final class SearchResultActivitySubcomponentImpl implements SearchResultActivityModule.SearchResultActivitySubcomponent {
        private SearchResultActivity injectSearchResultActivity(SearchResultActivity activity) {
            app.di.school.SearchResultActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public SearchResultActivitySubcomponentImpl(SearchResultActivity activity) {}

        @Override
        public void inject(SearchResultActivity activity) {
            injectSearchResultActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under SearchResultActivity.class; create throws
     * NullPointerException on a null activity.
     */
    public final class SearchResultActivitySubcomponentBuilder implements SearchResultActivityModule.SearchResultActivitySubcomponent.Factory {
        public SearchResultActivitySubcomponentBuilder() {}

        @Override
        public SearchResultActivityModule.SearchResultActivitySubcomponent create(SearchResultActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchResultActivitySubcomponentImpl(activity);
        }
    }

    /**
     * ChapterDetailsActivity gets only the shared ViewModelFactory.
     */
    public final class ChapterDetailsActivitySubcomponentImpl implements ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent {
        private ChapterDetailsActivity injectChapterDetailsActivity(ChapterDetailsActivity activity) {
            app.di.school.ChapterDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public ChapterDetailsActivitySubcomponentImpl(ChapterDetailsActivity activity) {}

        @Override
        public void inject(ChapterDetailsActivity activity) {
            injectChapterDetailsActivity(activity);
        }
    }

    /**
     * Implements the Builder interface; create rejects null.
     */
    public final class ChapterDetailsActivitySubcomponentBuilder implements ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent.Builder {
        public ChapterDetailsActivitySubcomponentBuilder() {}

        @Override
        public ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent create(ChapterDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChapterDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * CourseDetailsActivity gets only the shared ViewModelFactory; CourseDetailsViewModel in that
     * factory reads schoolRepositoryProvider.
     */
    public final class CourseDetailsActivitySubcomponentImpl implements CourseDetailsActivityModule.CourseDetailsActivitySubcomponent {
        private CourseDetailsActivity injectCourseDetailsActivity(CourseDetailsActivity activity) {
            app.di.school.CourseDetailsActivityMembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            return activity;
        }

        public CourseDetailsActivitySubcomponentImpl(CourseDetailsActivity activity) {}

        @Override
        public void inject(CourseDetailsActivity activity) {
            injectCourseDetailsActivity(activity);
        }
    }

    /**
     * Returned new by courseDetailsActivityInjectorProvider; create rejects null.
     */
    public final class CourseDetailsActivitySubcomponentBuilder implements CourseDetailsActivityModule.CourseDetailsActivitySubcomponent.Builder {
        public CourseDetailsActivitySubcomponentBuilder() {}

        @Override
        public CourseDetailsActivityModule.CourseDetailsActivitySubcomponent create(CourseDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CourseDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MainActivity gets the shared ViewModelFactory and the cached ChatManager. MainViewModel,
     * built through that factory, is handed the same chat manager provider, so the activity and
     * its view model share one ChatManager.
     */
    public final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
        private MainActivity injectMainActivity(MainActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.MainActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) viewModelFactoryProvider.get());
            com.torlavex.gamecourse.ui.main.activity.MainActivity_MembersInjector.injectChatManager(activity, (ChatManager) chatManagerProvider.get());
            return activity;
        }

        public MainActivitySubcomponentImpl(MainActivity activity) {}

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Implements the Factory interface keyed under MainActivity.class; create throws
     * NullPointerException on a null activity.
     */
    public final class MainActivitySubcomponentBuilder implements MainActivityModule.MainActivitySubcomponent.Factory {
        public MainActivitySubcomponentBuilder() {}

        @Override
        public MainActivityModule.MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    /**
     * SplashActivity gets only the view model factory, cast to ViewModelProvider.Factory like the
     * login screens.
     */
    public final class SplashActivitySubcomponentImpl implements SplashActivityModule.SplashActivitySubcomponent {
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            com.torlavex.gamecourse.ui.main.activity.SplashActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return activity;
        }

        public SplashActivitySubcomponentImpl(SplashActivity activity) {}

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    /**
     * First entry put in getInjectorFactories. create rejects null and returns a new Impl each
     * time.
     */
    public final class SplashActivitySubcomponentBuilder implements SplashActivityModule.SplashActivitySubcomponent.Factory {
        public SplashActivitySubcomponentBuilder() {}

        @Override
        public SplashActivityModule.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Collects the two inputs the component needs. The fields are public and mutable, so calling a
     * setter again replaces the earlier value before build.
     */
    public static final class Builder implements AppComponent.AppComponentBuilder {
        public Application application;
        public AppModule appModule;

        public Builder() {}

        /**
         * Rejects null at once through checkNotNull, which throws NullPointerException, and
         * returns this so the calls can be chained.
         */
        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * The AppModule set here is the source of the context, the HTTP client, the API service,
         * the local store, the chat manager and the account store.
         */
        @Override
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if either input was never set, so a
         * component cannot be built with a missing module. Each build makes a separate component
         * with its own seven cached objects, including its own ViewModelFactory, UserCache and
         * ChatManager.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule, application);
        }
    }
}
