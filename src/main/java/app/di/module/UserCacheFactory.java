/*
 * Supplies UserCache by taking a Context from its provider on each get() and passing it to
 * AppModule.provideLocalStorage. It throws a NullPointerException if that returns null.
 */
package app.di.module;

import android.content.Context;
import app.store.UserCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserCacheFactory implements Factory<UserCache> {
	public final AppModule module;
	public final Provider<Context> contextProvider;

	public UserCacheFactory(
			AppModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public UserCache get() {
		// Nothing is cached here; every call runs provideLocalStorage again, so sharing one
		// UserCache depends on the module or on a scoping wrapper.
		return provideUserCache(module, contextProvider.get());
	}

	public static UserCacheFactory create(
			AppModule module,
			Provider<Context> contextProvider) {
		return new UserCacheFactory(module, contextProvider);
	}

	public static UserCache provideUserCache(
			AppModule module,
			Context context) {
		return Preconditions.checkNotNull(module.provideLocalStorage(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
