/*
 * Hooks MyFollowTeacherActivity into Android injection by declaring a module-less subcomponent for
 * it and adding its factory to the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyFollowTeacherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyFollowTeacherActivityModule.MyFollowTeacherActivitySubcomponent.class)
public abstract class MyFollowTeacherActivityModule {

    @Subcomponent
    public interface MyFollowTeacherActivitySubcomponent extends AndroidInjector<MyFollowTeacherActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyFollowTeacherActivity> {}
    }

    /**
     * Lookup uses the exact class, so only MyFollowTeacherActivity itself, not a subclass,
     * resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyFollowTeacherActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyFollowTeacherActivitySubcomponent.Builder builder);
}
