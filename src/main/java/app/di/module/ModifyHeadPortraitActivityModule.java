/*
 * Registers ModifyHeadPortraitActivity with dagger-android. Its injection call then finds a
 * factory, builds a subcomponent bound to that instance, and fills the injected fields.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.ModifyHeadPortraitActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModifyHeadPortraitActivityModule.ModifyHeadPortraitActivitySubcomponent.class)
public abstract class ModifyHeadPortraitActivityModule {
    @Subcomponent
    public interface ModifyHeadPortraitActivitySubcomponent extends AndroidInjector<ModifyHeadPortraitActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyHeadPortraitActivity> {
        }
    }

    /**
     * The map holds a factory, not a ready injector, so the subcomponent is built only when an
     * instance asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyHeadPortraitActivity.class)
    public abstract AndroidInjector.Factory<?> bindModifyHeadPortraitActivity(ModifyHeadPortraitActivitySubcomponent.Factory factory);
}
