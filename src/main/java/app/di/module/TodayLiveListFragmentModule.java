/*
 * Provides Dagger-android injection for TodayLiveListFragment: the module installs a subcomponent
 * for the fragment and binds its factory into the injector map keyed by class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.TodayLiveListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 今日直播
 */
@Module(subcomponents = TodayLiveListFragmentModule.TodayLiveListFragmentSubcomponent.class)
public abstract class TodayLiveListFragmentModule {

    @Subcomponent
    public interface TodayLiveListFragmentSubcomponent extends AndroidInjector<TodayLiveListFragment> {
        /**
         * Dagger generates this factory, whose create method takes the fragment and returns the
         * injector for it.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TodayLiveListFragment> {
        }
    }

    @Binds
    @ClassKey(TodayLiveListFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(TodayLiveListFragmentSubcomponent.Builder builder);

}
