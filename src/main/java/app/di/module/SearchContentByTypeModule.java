/*
 * Registers SearchContentByTypeActivity for injection: the declared subcomponent fills the
 * activity's @Inject members and its factory is bound into the injector map below.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.SearchContentByTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchContentByTypeModule.SearchContentByTypeSubcomponent.class)
public abstract class SearchContentByTypeModule {
    @Subcomponent
    public interface SearchContentByTypeSubcomponent extends AndroidInjector<SearchContentByTypeActivity> {
        @Subcomponent.Factory
        interface SearchContentByTypeSubcomponentBuilder extends AndroidInjector.Factory<SearchContentByTypeActivity> {

        }
    }
    /**
     * ActivityBindingModule also contributes this activity, so Dagger reports a duplicate map key
     * if both modules are installed in one component.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchContentByTypeActivity.class)
    public abstract AndroidInjector.Factory<?> bindSearchContentByTypeActivity(SearchContentByTypeSubcomponent.SearchContentByTypeSubcomponentBuilder builder);
}
