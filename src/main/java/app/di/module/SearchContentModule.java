/*
 * Registers SearchContentActivity with dagger.android by hand, pairing a subcomponent that injects
 * the activity with a factory that the @ClassKey map binding exposes under
 * SearchContentActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.SearchContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchContentModule.SearchContentSubcomponent.class)
public abstract class SearchContentModule {
    @Subcomponent
    public interface SearchContentSubcomponent extends AndroidInjector<SearchContentActivity> {
        @Subcomponent.Factory
        interface SearchContentSubcomponentBuilder extends AndroidInjector.Factory<SearchContentActivity> {

        }
    }
    @Binds
    @IntoMap
    @ClassKey(SearchContentActivity.class)
    public abstract AndroidInjector.Factory<?> bindSearchContentActivity(SearchContentSubcomponent.SearchContentSubcomponentBuilder builder);
}
