/*
 * Lets MyInvitedUserActivity be member-injected: a subcomponent without modules targets it, and
 * its factory is filed under MyInvitedUserActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyInvitedUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyInvitedUserActivityModule.MyInvitedUserActivitySubcomponent.class)
public abstract class MyInvitedUserActivityModule {

    /**
     * Each dependency this activity injects must already be bound in the parent component, since
     * no modules are added here.
     */
    @Subcomponent
    public interface MyInvitedUserActivitySubcomponent extends AndroidInjector<MyInvitedUserActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyInvitedUserActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MyInvitedUserActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyInvitedUserActivitySubcomponent.Builder builder);
}
