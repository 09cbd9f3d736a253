/*
 * Registers LiveListActivity for injection through an explicit subcomponent and factory, the same
 * result @ContributesAndroidInjector produces in ActivityBindingModule.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveListModule.LiveListSubcomponent.class)
public abstract class LiveListModule {
    //注入到Activity
    @Subcomponent
    public interface LiveListSubcomponent extends AndroidInjector<LiveListActivity> {
        @Subcomponent.Factory
        interface LiveListSubcomponentBuilder extends AndroidInjector.Factory<LiveListActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(LiveListActivity.class)
    public abstract AndroidInjector.Factory<?> bindLiveListActivity(LiveListSubcomponent.LiveListSubcomponentBuilder builder);
}
