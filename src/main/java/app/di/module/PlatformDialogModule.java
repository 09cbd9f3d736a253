/*
 * Gives PlatformDialog a Dagger-android subcomponent and binds its factory into the injector map
 * keyed by the dialog's class, so injecting the dialog finds that factory.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.user.dialog.PlatformDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 平台dialog
 */
@Module(subcomponents = PlatformDialogModule.PlatformDialogSubcomponent.class)
public abstract class PlatformDialogModule {

	@Subcomponent
	public interface PlatformDialogSubcomponent extends AndroidInjector<PlatformDialog> {
		@Subcomponent.Factory
		interface Builder extends AndroidInjector.Factory<PlatformDialog> {
		}
	}

	/**
	 * The qualified parameter type resolves to the same nested factory as the unqualified form.
	 */
	@Binds
	@ClassKey(PlatformDialog.class)
	@IntoMap
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(PlatformDialogModule.PlatformDialogSubcomponent.Builder builder);

}
