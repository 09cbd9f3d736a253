/*
 * Sets up Dagger-android injection for ProgressOfLearningFragment by installing a subcomponent for
 * the fragment and adding that subcomponent's factory to the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心 - 课程学习进度
 */
@Module(subcomponents = ProgressOfLearningFragmentModule.ProgressOfLearningFragmentSubcomponent.class)
public abstract class ProgressOfLearningFragmentModule {

    @Subcomponent
    public interface ProgressOfLearningFragmentSubcomponent extends AndroidInjector<ProgressOfLearningFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ProgressOfLearningFragment> {
        }
    }

    @Binds
    @ClassKey(ProgressOfLearningFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ProgressOfLearningFragmentSubcomponent.Builder builder);

}
