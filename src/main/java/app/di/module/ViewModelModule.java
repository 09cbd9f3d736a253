/*
 * Builds the ViewModel part of the Dagger graph. Each @Binds method below that carries
 * ViewModelKey and IntoMap adds one entry to a map from a ViewModel class to an instance of that
 * class, typed as ViewModel. Dagger merges these entries into a Map<Class<? extends ViewModel>,
 * ViewModel> and a matching map with Provider values, and either map can be injected elsewhere in
 * the same component. One more binding exposes ViewModelFactory as the ViewModelProvider.Factory
 * type. The module is abstract and holds only declarations, so Dagger generates all the code and
 * no instance of it is made.
 */
package app.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * ViewModel 的注入绑定: 各个 ViewModel 以其类为 key 绑定到 Map 中,
 * ViewModelFactory 绑定为 ViewModelProvider.Factory
 */

@Module
public abstract class ViewModelModule {

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    //==========================================首页===========================================

    @Binds
    @ViewModelKey(HomeFuncTabViewModel.class)
    @IntoMap
    public abstract ViewModel bindHomeFuncTabViewModel(HomeFuncTabViewModel viewModel);

    /**
     * The class named in ViewModelKey and the parameter type must be the same class. Dagger does
     * not check the key against the value, so a mismatch would file this instance under another
     * class's key, and a lookup by that class would return the wrong object.
     */
    @Binds
    @ViewModelKey(MainViewModel.class)
    @IntoMap
    public abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    // 公告消息通知
    @Binds
    @ViewModelKey(MessageNoticeViewModel.class)
    @IntoMap
    public abstract ViewModel bindMessageNoticeViewModel(MessageNoticeViewModel viewModel);

    /**
     * This is the class imported from the main package. A class with the same simple name in the
     * school package is bound further down under its fully qualified name. The two keys differ
     * because they are different Class objects.
     */
    @Binds
    @ViewModelKey(SearchViewModel.class)
    @IntoMap
    public abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    //系统消息
    @Binds
    @ViewModelKey(SystemMessageViewModel.class)
    @IntoMap
    public abstract ViewModel bindSystemMessageViewModel(SystemMessageViewModel viewModel);

    @Binds
    @ViewModelKey(WorkTogetherViewModel.class)
    @IntoMap
    public abstract ViewModel bindWorkTogetherViewModel(WorkTogetherViewModel viewModel);

    //==========================================个人===========================================
    @Binds
    @ViewModelKey(AnalysisViewModel.class)
    @IntoMap
    public abstract ViewModel bindAnalysisViewModel(AnalysisViewModel viewModel);

    /**
     * Method names only need to be unique inside this module. Dagger builds the entry from the
     * annotations and the types.
     */
    @Binds
    @ViewModelKey(ConsumeRecordViewModel.class)
    @IntoMap
    public abstract ViewModel bindConsumeRecordViewModel(ConsumeRecordViewModel viewModel);

    /**
     * Returning ViewModel rather than the concrete class is what puts this entry in the shared
     * map. A concrete return type would place it in a different map whose value type is that
     * class.
     */
    @Binds
    @ViewModelKey(HierarchicalViewModel.class)
    @IntoMap
    public abstract ViewModel bindHierarchicalViewModel(HierarchicalViewModel viewModel);

    @Binds
    @ViewModelKey(ModifyUserInfoViewModel.class)
    @IntoMap
    public abstract ViewModel bindModifyUserInfoViewModel(ModifyUserInfoViewModel viewModel);

    /**
     * To add a ViewModel, copy these three annotations and use the new class. A second entry with
     * the same key anywhere in the component causes a compile-time duplicate key error.
     */
    @Binds
    @ViewModelKey(PersonalCenterViewModel.class)
    @IntoMap
    public abstract ViewModel bindPersonalCenterViewModel(PersonalCenterViewModel viewModel);

    @Binds
    @ViewModelKey(ProgressOfLearningViewModel.class)
    @IntoMap
    public abstract ViewModel bindProgressOfLearningViewModel(ProgressOfLearningViewModel viewModel);

    @Binds
    @ViewModelKey(ScoreOrCommissionRecordViewModel.class)
    @IntoMap
    public abstract ViewModel bindScoreOrCommissionRecordViewModel(ScoreOrCommissionRecordViewModel viewModel);

    @Binds
    @ViewModelKey(SystemNoticeViewModel.class)
    @IntoMap
    public abstract ViewModel bindSystemNoticeViewModel(SystemNoticeViewModel viewModel);

    /**
     * The binding applies no scope. Each request resolves through the class's own binding, and
     * without a scope there, each request creates a new instance.
     */
    @Binds
    @ViewModelKey(WechatViewModel.class)
    @IntoMap
    public abstract ViewModel bindWechatViewModel(WechatViewModel viewModel);

    @Binds
    @ViewModelKey(WithDrawViewModel.class)
    @IntoMap
    public abstract ViewModel bindWithDrawViewModel(WithDrawViewModel viewModel);

    //==========================================资讯===========================================
    @Binds
    @ViewModelKey(ActivitiesViewModel.class)
    @IntoMap
    public abstract ViewModel bindActivitiesViewModel(ActivitiesViewModel viewModel);

    @Binds
    @ViewModelKey(TradeInfoViewModel.class)
    @IntoMap
    public abstract ViewModel bindTradeInfoViewModel(TradeInfoViewModel viewModel);

    @Binds
    @ViewModelKey(VipViewModel.class)
    @IntoMap
    public abstract ViewModel bindVipViewModel(VipViewModel viewModel);

    //==========================================订单===========================================

    @Binds
    @ViewModelKey(BankPayViewModel.class)
    @IntoMap
    public abstract ViewModel bindBankPayViewModel(BankPayViewModel viewModel);

    /**
     * Removing an entry removes its key from the map, and nothing in this module falls back to
     * another entry for that class.
     */
    @Binds
    @ViewModelKey(BankViewModel.class)
    @IntoMap
    public abstract ViewModel bindBankViewModel(BankViewModel viewModel);

    @Binds
    @ViewModelKey(OrderViewModel.class)
    @IntoMap
    public abstract ViewModel bindOrderViewModel(OrderViewModel viewModel);

    @Binds
    @ViewModelKey(PayResultViewModel.class)
    @IntoMap
    public abstract ViewModel bindPayResultViewModel(PayResultViewModel viewModel);

    @Binds
    @ViewModelKey(PrepayOrderViewModel.class)
    @IntoMap
    public abstract ViewModel bindPrepayOrderViewModel(PrepayOrderViewModel viewModel);


    //==========================================学院===========================================

    @Binds
    @ViewModelKey(BundleViewModel.class)
    @IntoMap
    public abstract ViewModel bindBundleViewModel(BundleViewModel viewModel);

    /**
     * Every dependency that this class's constructor needs must also be bound in the component
     * that includes this module. Otherwise Dagger reports a missing binding at compile time.
     */
    @Binds
    @ViewModelKey(CacheFileViewModel.class)
    @IntoMap
    public abstract ViewModel bindCacheFileViewModel(CacheFileViewModel viewModel);

    @Binds
    @ViewModelKey(ChapterViewModel.class)
    @IntoMap
    public abstract ViewModel bindChapterViewModel(ChapterViewModel viewModel);

    @Binds
    @ViewModelKey(CommentViewModel.class)
    @IntoMap
    public abstract ViewModel bindCommentViewModel(CommentViewModel viewModel);

    @Binds
    @ViewModelKey(CourseDetailsViewModel.class)
    @IntoMap
    public abstract ViewModel bindCourseDetailsViewModel(CourseDetailsViewModel viewModel);

    @Binds
    @ViewModelKey(CourseViewModel.class)
    @IntoMap
    public abstract ViewModel bindCourseViewModel(CourseViewModel viewModel);

    @Binds
    @ViewModelKey(GroupDetailsViewModel.class)
    @IntoMap
    public abstract ViewModel bindGroupDetailsViewModel(GroupDetailsViewModel viewModel);

    @Binds
    @ViewModelKey(GroupHomeViewModel.class)
    @IntoMap
    public abstract ViewModel bindGroupHomeViewModel(GroupHomeViewModel viewModel);

    @Binds
    @ViewModelKey(GroupViewModel.class)
    @IntoMap
    public abstract ViewModel bindGroupViewModel(GroupViewModel viewModel);

    @Binds
    @ViewModelKey(HotRecommendViewModel.class)
    @IntoMap
    public abstract ViewModel bindHotRecommendViewModel(HotRecommendViewModel viewModel);

    @Binds
    @ViewModelKey(LessonNoPermissionViewModel.class)
    @IntoMap
    public abstract ViewModel bindLessonNoPermissionViewModel(LessonNoPermissionViewModel viewModel);

    @Binds
    @ViewModelKey(LiveDetailsViewModel.class)
    @IntoMap
    public abstract ViewModel bindLiveDetailsViewModel(LiveDetailsViewModel viewModel);

    @Binds
    @ViewModelKey(LiveViewModel.class)
    @IntoMap
    public abstract ViewModel bindLiveViewModel(LiveViewModel viewModel);

    @Binds
    @ViewModelKey(SearchTeacherViewModel.class)
    @IntoMap
    public abstract ViewModel bindSearchTeacherViewModel(SearchTeacherViewModel viewModel);

    @Binds
    @ViewModelKey(TeacherViewModel.class)
    @IntoMap
    public abstract ViewModel bindTeacherViewModel(TeacherViewModel viewModel);

    /**
     * The fully qualified name is needed because the simple name SearchViewModel is already
     * imported from the main package. This school-package class gets its own key and its own
     * method name, so both entries coexist in the map.
     */
    @Binds
    @ViewModelKey(com.torlavex.gamecourse.viewmodel.school.SearchViewModel.class)
    @IntoMap
    public abstract ViewModel bindSchoolSearchViewModel(com.torlavex.gamecourse.viewmodel.school.SearchViewModel viewModel);

    //==========================================用户===========================================

    @Binds
    @ViewModelKey(LoginViewModel.class)
    @IntoMap
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @ViewModelKey(MessageCodeViewModel.class)
    @IntoMap
    public abstract ViewModel bindMessageCodeViewModel(MessageCodeViewModel viewModel);

    @Binds
    @ViewModelKey(RegisterDeviceViewModel.class)
    @IntoMap
    public abstract ViewModel bindRegisterDeviceViewModel(RegisterDeviceViewModel viewModel);

    @Binds
    @ViewModelKey(UserInfoViewModel.class)
    @IntoMap
    public abstract ViewModel bindUserInfoViewModel(UserInfoViewModel viewModel);

    /**
     * The Provider-valued form of the merged map lets a consumer create an instance only when its
     * key is looked up, instead of building every ViewModel listed here at once.
     */
    @Binds
    @ViewModelKey(WalletViewModel.class)
    @IntoMap
    public abstract ViewModel bindWalletViewModel(WalletViewModel viewModel);
}
