/*
 * Supplies dagger-android injection for LivingDetailsActivity. It declares a child subcomponent
 * and contributes that subcomponent's factory to the parent component's map of injector factories.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LivingDetailsActivityModule.LivingDetailsActivitySubcomponent.class)
public abstract class LivingDetailsActivityModule {
    @Subcomponent
    public interface LivingDetailsActivitySubcomponent extends AndroidInjector<LivingDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LivingDetailsActivity> {
        }
    }

    /**
     * If LivingDetailsActivity is renamed or moved, this ClassKey and the subcomponent's type
     * argument must be changed together.
     */
    @Binds
    @IntoMap
    @ClassKey(LivingDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindLivingDetailsActivity(LivingDetailsActivitySubcomponent.Factory factory);
}
