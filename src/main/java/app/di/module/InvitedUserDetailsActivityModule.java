/*
 * Provides InvitedUserDetailsActivity's Dagger-android injector: a subcomponent is declared for
 * the activity, and its factory is bound into the class-keyed map that dispatching injection
 * reads.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.InvitedUserDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的邀请 - 用户详情
 */
@Module(subcomponents = InvitedUserDetailsActivityModule.InvitedUserDetailsActivitySubcomponent.class)
public abstract class InvitedUserDetailsActivityModule {

    /**
     * The subcomponent carries no modules, so every dependency of the activity must be bound in
     * the parent component.
     */
    @Subcomponent
    public interface InvitedUserDetailsActivitySubcomponent extends AndroidInjector<InvitedUserDetailsActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<InvitedUserDetailsActivity> {
        }
    }

    @Binds
    @ClassKey(InvitedUserDetailsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(InvitedUserDetailsActivitySubcomponent.Builder builder);

}
