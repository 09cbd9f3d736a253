/*
 * Defines the root singleton Dagger component over four modules; its builder takes the AppModule
 * and the Application, and build returns the graph that injects App.
 */
package app.di.module;

import android.app.Application;

import com.torlavex.gamecourse.App;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityBindingModule.class, FragmentBindingModule.class})
@Singleton
public interface AppComponent extends AndroidInjector {

	void injectApp(App app);

	@Override
	void inject(Object builder);

	@Component.Builder
	public interface AppComponentBuilder {

		AppComponentBuilder appModule(AppModule appModule);

		@BindsInstance
		AppComponentBuilder application(Application application);

		AppComponent build();
	}
}
