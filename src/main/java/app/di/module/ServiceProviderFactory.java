package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import j.c0;

/**
 * Needs nothing but the module. Each get() calls provideHttpClient again, with no c0 kept here.
 */
public final class ServiceProviderFactory implements Factory<c0> {
	public final AppModule module;

	public ServiceProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public c0 get() {
		return provideService(module);
	}

	public static ServiceProviderFactory create(AppModule module) {
		return new ServiceProviderFactory(module);
	}

	/**
	 * Throws NullPointerException if the module returns null.
	 */
	public static c0 provideService(AppModule instance) {
		return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
