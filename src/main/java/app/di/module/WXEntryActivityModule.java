/*
 * Declares the injection subcomponent for WXEntryActivity and registers its factory in the
 * class-keyed injector map under WXEntryActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WXEntryActivityModule.WXEntryActivitySubcomponent.class)
public abstract class WXEntryActivityModule {

    @Subcomponent
    public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<WXEntryActivity> {}
    }

    /**
     * Only this exact class resolves to the entry, since the map is looked up by class key.
     */
    @Binds
    @IntoMap
    @ClassKey(WXEntryActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(WXEntryActivitySubcomponent.Builder builder);
}
