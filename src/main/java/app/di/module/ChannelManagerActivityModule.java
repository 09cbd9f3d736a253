/*
 * Declares the injection subcomponent for ChannelManagerActivity and registers its factory in the
 * injector map, keyed by ChannelManagerActivity.class, so Android injection can build an injector
 * for that activity.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.ChannelManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelManagerActivityModule.ChannelManagerActivitySubcomponent.class)
public abstract class ChannelManagerActivityModule {

    @Subcomponent
    public interface ChannelManagerActivitySubcomponent extends AndroidInjector<ChannelManagerActivity> {

        /**
         * The factory receives the activity instance; the subcomponent it creates injects only
         * that instance and reuses parent bindings.
         */
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ChannelManagerActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ChannelManagerActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ChannelManagerActivitySubcomponent.Builder builder);
}
