/*
 * Declares how PersonalInfoActivity gets injected through Dagger-android: a subcomponent is
 * installed for it, and its factory is bound into the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.PersonalInfoActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心 - 基本信息
 */
@Module(subcomponents = PersonalInfoActivityModule.PersonalInfoActivitySubcomponent.class)
public abstract class PersonalInfoActivityModule {

    /**
     * The subcomponent has no modules, so every dependency the activity injects must be bound in
     * the parent component.
     */
    @Subcomponent
    public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PersonalInfoActivity> {
        }
    }

    @Binds
    @ClassKey(PersonalInfoActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(PersonalInfoActivitySubcomponent.Builder builder);

}
