/*
 * Wires ActivityDetailsActivity into dagger-android injection. A child subcomponent, created for
 * each instance by its factory, fills that activity's injected members, and the factory is
 * published under the activity's class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityDetailsActivityModule.ActivityDetailsActivitySubcomponent.class)
public abstract class ActivityDetailsActivityModule {
    @Subcomponent
    public interface ActivityDetailsActivitySubcomponent extends AndroidInjector<ActivityDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityDetailsActivity> {
        }
    }

    /**
     * Each ClassKey may appear only once in the component graph. A second binding for this class
     * fails Dagger's compile-time duplicate map key check.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindActivityDetailsActivity(ActivityDetailsActivitySubcomponent.Factory factory);
}
