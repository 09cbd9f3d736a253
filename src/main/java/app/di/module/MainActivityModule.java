/*
 * Makes MainActivity injectable through dagger-android by storing its subcomponent factory in the
 * class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    /**
     * The entry is keyed by a class object, not a name string. The ClassKey and the
     * AndroidInjector type argument must agree.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    public abstract AndroidInjector.Factory<?> bindMainActivity(MainActivitySubcomponent.Factory factory);
}
