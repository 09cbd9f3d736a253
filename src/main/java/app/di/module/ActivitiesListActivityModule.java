/*
 * Registers member injection for ActivitiesListActivity with dagger-android. The nested
 * subcomponent injects one activity instance, and its factory is put into the parent component's
 * class-keyed map of injector factories.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesListActivityModule.ActivitiesListActivitySubcomponent.class)
public abstract class ActivitiesListActivityModule {
    @Subcomponent
    public interface ActivitiesListActivitySubcomponent extends AndroidInjector<ActivitiesListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitiesListActivity> {
        }
    }

    /**
     * The ClassKey must name the same class that the subcomponent injects, or a lookup by the
     * instance's class will not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivitiesListActivity.class)
    public abstract AndroidInjector.Factory<?> bindActivitiesListActivity(ActivitiesListActivitySubcomponent.Factory factory);
}
