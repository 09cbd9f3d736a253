/*
 * Declares the injection subcomponent for ModifyNameAndCodeActivity and registers its factory in
 * the class-keyed injector map under ModifyNameAndCodeActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.ModifyNameAndCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModifyNameAndCodeActivityModule.ModifyNameAndCodeActivitySubcomponent.class)
public abstract class ModifyNameAndCodeActivityModule {

    /**
     * No modules are listed, so each dependency this activity injects must be bound in the parent
     * component.
     */
    @Subcomponent
    public interface ModifyNameAndCodeActivitySubcomponent extends AndroidInjector<ModifyNameAndCodeActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ModifyNameAndCodeActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ModifyNameAndCodeActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ModifyNameAndCodeActivitySubcomponent.Builder builder);
}
