/*
 * Makes MyConsumeActivity injectable: the injector map entry keyed by MyConsumeActivity.class
 * points to the factory of the subcomponent declared here.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyConsumeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyConsumeActivityModule.MyConsumeActivitySubcomponent.class)
public abstract class MyConsumeActivityModule {

    @Subcomponent
    public interface MyConsumeActivitySubcomponent extends AndroidInjector<MyConsumeActivity> {

        /**
         * The factory takes the activity instance and returns a subcomponent that injects only
         * that instance.
         */
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyConsumeActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MyConsumeActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyConsumeActivitySubcomponent.Builder builder);
}
