/*
 * Lets dagger.android inject AudioFragment. The abstract binding puts the subcomponent's factory
 * into the injector-factory map under the AudioFragment class key. The nested subcomponent extends
 * AndroidInjector<AudioFragment> and is what that factory creates to fill the fragment's @Inject
 * members.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.media.fragment.AudioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AudioFragmentModule.AudioFragmentSubcomponent.class)
public abstract class AudioFragmentModule {
    @Binds @IntoMap @ClassKey(AudioFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(AudioFragmentSubcomponent.AudioFragmentSubcomponentBuilder fBuilder);

    @Subcomponent
    public interface AudioFragmentSubcomponent extends AndroidInjector<AudioFragment> {
        @Subcomponent.Factory
        public interface AudioFragmentSubcomponentBuilder extends AndroidInjector.Factory<AudioFragment> {}
    }
}
