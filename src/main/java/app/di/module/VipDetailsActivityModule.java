/*
 * Connects VipDetailsActivity to Android injection through a subcomponent whose factory is bound
 * in the injector map under VipDetailsActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VipDetailsActivityModule.VipDetailsActivitySubcomponent.class)
public abstract class VipDetailsActivityModule {

    @Subcomponent
    public interface VipDetailsActivitySubcomponent extends AndroidInjector<VipDetailsActivity> {

        /**
         * The factory takes the activity instance; the subcomponent it creates injects that
         * instance from parent bindings.
         */
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<VipDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(VipDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(VipDetailsActivitySubcomponent.Builder builder);
}
