/*
 * Registers ChapterFragment with dagger-android. It uses the same subcomponent-plus-map-entry
 * shape as the activity modules, but the entry is keyed by the fragment class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.ChapterFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChapterFragmentModule.ChapterFragmentSubcomponent.class)
public abstract class ChapterFragmentModule {
    @Subcomponent
    public interface ChapterFragmentSubcomponent extends AndroidInjector<ChapterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChapterFragment> {
        }
    }

    /**
     * Without this entry the subcomponent would be declared but never reached, because injectors
     * are looked up through the class-keyed map.
     */
    @Binds
    @IntoMap
    @ClassKey(ChapterFragment.class)
    public abstract AndroidInjector.Factory<?> bindChapterFragment(ChapterFragmentSubcomponent.Factory factory);
}
