/*
 * Sets up Dagger-android injection for InvitedPeopleDetailsActivity: a subcomponent is declared
 * for it, and its factory is placed in the injector map under the activity class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.InvitedPeopleDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的邀请 - 他人详情
 */
@Module(subcomponents = InvitedPeopleDetailsActivityModule.InvitedPeopleDetailsActivitySubcomponent.class)
public abstract class InvitedPeopleDetailsActivityModule {

    @Subcomponent
    public interface InvitedPeopleDetailsActivitySubcomponent extends AndroidInjector<InvitedPeopleDetailsActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<InvitedPeopleDetailsActivity> {
        }
    }

    /**
     * This entry is found only when the injected object's runtime class equals the key exactly; a
     * subclass needs its own entry.
     */
    @Binds
    @ClassKey(InvitedPeopleDetailsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(InvitedPeopleDetailsActivitySubcomponent.Builder builder);

}
