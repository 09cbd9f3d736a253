/*
 * Registers QiNiuPlayFragment for Dagger-android injection by installing its subcomponent and
 * binding the subcomponent's factory into the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 七牛云播放器
 */
@Module(subcomponents = QiNiuPlayFragmentModule.QiNiuPlayFragmentSubcomponent.class)
public abstract class QiNiuPlayFragmentModule {

	/**
	 * Listing no modules means the fragment is injected only from bindings the parent component
	 * supplies.
	 */
	@Subcomponent
	public interface QiNiuPlayFragmentSubcomponent extends AndroidInjector<QiNiuPlayFragment> {
		@Subcomponent.Factory
		interface Builder extends AndroidInjector.Factory<QiNiuPlayFragment> {
		}
	}

	@Binds
	@ClassKey(QiNiuPlayFragment.class)
	@IntoMap
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(QiNiuPlayFragmentSubcomponent.Builder builder);

}
