/*
 * Gives ActivitiesFragment a Dagger-android subcomponent and puts that subcomponent's factory into
 * the class-keyed injector map. Dispatching injection then picks the factory that matches the
 * fragment's runtime class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.ActivitiesFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 活动界面
 */
@Module(subcomponents = ActivitiesFragmentModule.ActivitiesFragmentSubcomponent.class)
public abstract class ActivitiesFragmentModule {

    @Subcomponent
    public interface ActivitiesFragmentSubcomponent extends AndroidInjector<ActivitiesFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ActivitiesFragment> {
        }
    }

    /**
     * Dagger stops compilation if another binding in the same component uses this class key.
     */
    @Binds
    @ClassKey(ActivitiesFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActivitiesFragmentSubcomponent.Builder builder);

}
