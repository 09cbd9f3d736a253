/*
 * Registers MyCommissionActivity for injection by declaring its subcomponent and mapping
 * MyCommissionActivity.class to that subcomponent's factory.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyCommissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyCommissionActivityModule.MyCommissionActivitySubcomponent.class)
public abstract class MyCommissionActivityModule {

    /**
     * Because this subcomponent declares no modules, all of the activity's dependencies come from
     * the parent component's bindings.
     */
    @Subcomponent
    public interface MyCommissionActivitySubcomponent extends AndroidInjector<MyCommissionActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyCommissionActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MyCommissionActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyCommissionActivitySubcomponent.Builder builder);
}
