/*
 * Lets BundleDetailsActivity be member-injected: the subcomponent extends AndroidInjector for that
 * class, and the binding below maps BundleDetailsActivity.class to the subcomponent's factory.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BundleDetailsActivityModule.BundleDetailsActivitySubcomponent.class)
public abstract class BundleDetailsActivityModule {

    /**
     * With no modules listed, every dependency of BundleDetailsActivity must already be bound in
     * the parent component.
     */
    @Subcomponent
    public interface BundleDetailsActivitySubcomponent extends AndroidInjector<BundleDetailsActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<BundleDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(BundleDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(BundleDetailsActivitySubcomponent.Builder builder);
}
