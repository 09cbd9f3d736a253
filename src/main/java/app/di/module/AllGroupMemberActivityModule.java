/*
 * Lets AllGroupMemberActivity receive injected members. The subcomponent below becomes a child of
 * whichever component installs this module, so it can use that component's bindings.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.AllGroupMemberActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllGroupMemberActivityModule.AllGroupMemberActivitySubcomponent.class)
public abstract class AllGroupMemberActivityModule {
    @Subcomponent
    public interface AllGroupMemberActivitySubcomponent extends AndroidInjector<AllGroupMemberActivity> {
        /**
         * The create call on this factory takes the activity instance itself. That is how the
         * subcomponent knows which object to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllGroupMemberActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AllGroupMemberActivity.class)
    public abstract AndroidInjector.Factory<?> bindAllGroupMemberActivity(AllGroupMemberActivitySubcomponent.Factory factory);
}
