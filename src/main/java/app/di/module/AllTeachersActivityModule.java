/*
 * Provides dagger-android injection for AllTeachersActivity by pairing a per-instance subcomponent
 * with a map entry keyed by the activity class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllTeachersActivityModule.AllTeachersActivitySubcomponent.class)
public abstract class AllTeachersActivityModule {
    /**
     * This subcomponent lists no modules of its own. Every dependency that AllTeachersActivity
     * injects must therefore come from the parent component.
     */
    @Subcomponent
    public interface AllTeachersActivitySubcomponent extends AndroidInjector<AllTeachersActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllTeachersActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AllTeachersActivity.class)
    public abstract AndroidInjector.Factory<?> bindAllTeachersActivity(AllTeachersActivitySubcomponent.Factory factory);
}
