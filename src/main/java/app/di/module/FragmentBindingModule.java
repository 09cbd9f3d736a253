/*
 * Declares one Dagger-android injector for each listed fragment and dialog type through
 * @ContributesAndroidInjector. For every abstract method, Dagger generates a subcomponent, its
 * factory and a class-keyed injector-map entry, the same structure that ActivitiesFragmentModule
 * spells out explicitly. The methods have no body and are never called; only their return types
 * and names feed code generation. The generated subcomponents share nothing with each other and
 * receive only what the enclosing component binds.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.HomeFragment2;
import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;
import com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment;
import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
import com.torlavex.gamecourse.ui.me.fragment.CommissionFragment;
import com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment;
import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import com.torlavex.gamecourse.ui.media.fragment.AudioFragment;
import com.torlavex.gamecourse.ui.media.fragment.BiliPlayFragment;
import com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.ui.news.ActivitiesFragment;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment;
import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;
import com.torlavex.gamecourse.ui.order.activity.BankPayFragmentDialog;
import com.torlavex.gamecourse.ui.order.fragment.OrderListFragment;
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
import com.torlavex.gamecourse.ui.user.dialog.PlatformDialog;
import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because it only declares bindings, so Dagger never needs an instance of it. Installing
 * it alongside another module that binds the same class key into the injector map makes
 * compilation fail with a duplicate key.
 */
@Module
public abstract class FragmentBindingModule {

    /**
     * The return type selects the class to inject, and the method name names the generated
     * subcomponent. Renaming a method changes the generated class names but not what gets
     * injected.
     */
    @ContributesAndroidInjector
    public abstract HomeFragment2 homeFragment2();

    @ContributesAndroidInjector
    public abstract CourseFragment courseFragment();

    @ContributesAndroidInjector
    public abstract PersonalCenterFragment personalCenterFragment();

    @ContributesAndroidInjector
    public abstract ProgressOfLearningFragment progressOfLearningFragment();

    /**
     * Without a modules attribute, the generated subcomponent adds no bindings, so anything
     * BiliPlayFragment injects must already be bound in the enclosing component.
     */
    @ContributesAndroidInjector
    public abstract BiliPlayFragment biliPlayFragment();

    @ContributesAndroidInjector
    public abstract QiNiuPlayFragment qiNiuPlayFragment();

    @ContributesAndroidInjector
    public abstract ChatRoomFragment chatRoomFragment();

    @ContributesAndroidInjector
    public abstract AudioFragment audioFragment();

    @ContributesAndroidInjector
    public abstract ChapterFragment chapterFragment();

    @ContributesAndroidInjector
    public abstract CommentFragment commentFragment();

    /**
     * CommentListDialog is registered the same way as the fragments; its map entry is keyed by its
     * class, whether it is a fragment or a dialog.
     */
    @ContributesAndroidInjector
    public abstract CommentListDialog commentListDialog();

    @ContributesAndroidInjector
    public abstract GroupListFragment groupListFragment();

    @ContributesAndroidInjector
    public abstract AllGroupFragment allGroupFragment();

	@ContributesAndroidInjector
	public abstract PlatformDialog platformDialog();

	@ContributesAndroidInjector
	public abstract ActivitiesFragment activitiesFragment();

	@ContributesAndroidInjector
	public abstract TradeInfoFragment tradeInfoFragment();

	@ContributesAndroidInjector
	public abstract TradeInfoListFragment tradeInfoListFragment();

	@ContributesAndroidInjector
	public abstract TeacherFragment teacherFragment();

	@ContributesAndroidInjector
	public abstract SearchedCourseFragment searchedCourseFragment();

	@ContributesAndroidInjector
	public abstract BankPayFragmentDialog bankPayFragmentDialog();

	@ContributesAndroidInjector
	public abstract OrderListFragment orderListFragment();

	@ContributesAndroidInjector
	public abstract WorkTogetherFragment workTogetherFragment();

	@ContributesAndroidInjector
	public abstract CommissionFragment commissionFragment();

	@ContributesAndroidInjector
	public abstract ConsumeFragment consumeFragment();

	@ContributesAndroidInjector
	public abstract LiveInfoListFragment liveInfoListFragment();

	/**
	 * Each entry's injector is used only when the runtime class of the object being injected
	 * equals the return type exactly; subclasses need entries of their own.
	 */
	@ContributesAndroidInjector
	public abstract LoginControlFragment loginControlFragment();

    @ContributesAndroidInjector
    public abstract LiveTeacherIntroduceFragment liveTeacherIntroduceFragment();

    @ContributesAndroidInjector
    public abstract HotRecommendFragment hotRecommendFragment();

    @ContributesAndroidInjector
    public abstract VipDetailsContentListFragment vipDetailsContentListFragment();

    @ContributesAndroidInjector
    public abstract TodayLiveListFragment todayLiveListFragment();

    /**
     * New screens are added by appending another annotated abstract method; method order has no
     * effect on the generated map.
     */
    @ContributesAndroidInjector
    public abstract LiveCalendarFragment liveCalendarFragment();

}
