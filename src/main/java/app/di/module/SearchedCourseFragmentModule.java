/*
 * Declares a subcomponent that can inject SearchedCourseFragment and adds its factory to the
 * class-keyed map of injector factories, which a dispatching injector consults when that fragment
 * is injected.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.SearchedCourseFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchedCourseFragmentModule.SearchedCourseFragmentSubcomponent.class)
public abstract class SearchedCourseFragmentModule {

    @Subcomponent
    public interface SearchedCourseFragmentSubcomponent extends AndroidInjector<SearchedCourseFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SearchedCourseFragment> {
        }
    }

    /**
     * The factory is filed under SearchedCourseFragment's class, the key the dispatcher looks up.
     */
    @Binds
    @ClassKey(SearchedCourseFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(SearchedCourseFragmentSubcomponent.Builder builder);

}
