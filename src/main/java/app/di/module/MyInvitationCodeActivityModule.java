/*
 * Declares the injection subcomponent for MyInvitationCodeActivity and binds its factory into the
 * injector map under MyInvitationCodeActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyInvitationCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyInvitationCodeActivityModule.MyInvitationCodeActivitySubcomponent.class)
public abstract class MyInvitationCodeActivityModule {

    @Subcomponent
    public interface MyInvitationCodeActivitySubcomponent extends AndroidInjector<MyInvitationCodeActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyInvitationCodeActivity> {}
    }

    /**
     * Binding this class key a second time in the same component fails at compile time, so it must
     * stay unique.
     */
    @Binds
    @IntoMap
    @ClassKey(MyInvitationCodeActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyInvitationCodeActivitySubcomponent.Builder builder);
}
