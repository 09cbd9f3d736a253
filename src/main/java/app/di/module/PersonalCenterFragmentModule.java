/*
 * Registers PersonalCenterFragment with Dagger-android: a subcomponent is installed for the
 * fragment, and its factory is placed in the injector map keyed by the fragment class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心
 */
@Module(subcomponents = PersonalCenterFragmentModule.PersonalCenterFragmentSubcomponent.class)
public abstract class PersonalCenterFragmentModule {

	@Subcomponent
	public interface PersonalCenterFragmentSubcomponent extends AndroidInjector<PersonalCenterFragment> {
		@Subcomponent.Factory
		interface Builder extends AndroidInjector.Factory<PersonalCenterFragment> {
		}
	}

	/**
	 * Dagger reports any other binding for this class key in the same component as a duplicate.
	 */
	@Binds
	@ClassKey(PersonalCenterFragment.class)
	@IntoMap
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(PersonalCenterFragmentSubcomponent.Builder builder);

}
