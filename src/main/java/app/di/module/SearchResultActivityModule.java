/*
 * Wires SearchResultActivity into dagger-android injection through a per-instance subcomponent
 * whose factory is contributed to the parent's class-keyed map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.SearchResultActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultActivityModule.SearchResultActivitySubcomponent.class)
public abstract class SearchResultActivityModule {
    @Subcomponent
    public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {
        /**
         * Dagger generates the implementation of this factory interface. Its create method
         * receives the activity and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchResultActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SearchResultActivity.class)
    public abstract AndroidInjector.Factory<?> bindSearchResultActivity(SearchResultActivitySubcomponent.Factory factory);
}
