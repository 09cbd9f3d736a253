/*
 * Hooks OfficeActivity into Dagger-android through a dedicated subcomponent whose factory is added
 * to the injector map under the activity's class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.OfficeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心 - 办公室
 */
@Module(subcomponents = OfficeActivityModule.OfficeActivitySubcomponent.class)
public abstract class OfficeActivityModule {

    @Subcomponent
    public interface OfficeActivitySubcomponent extends AndroidInjector<OfficeActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OfficeActivity> {
        }
    }

    /**
     * A second binding for OfficeActivity's class key in one component fails compilation as a
     * duplicate map key.
     */
    @Binds
    @ClassKey(OfficeActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(OfficeActivitySubcomponent.Builder builder);

}
