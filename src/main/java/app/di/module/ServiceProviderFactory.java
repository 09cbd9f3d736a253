package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Needs nothing but the module. Each get() calls provideHttpClient again, with no OkHttpClient kept here.
 */
public final class ServiceProviderFactory implements Factory<OkHttpClient> {
	public final AppModule module;

	public ServiceProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public OkHttpClient get() {
		return provideService(module);
	}

	public static ServiceProviderFactory create(AppModule module) {
		return new ServiceProviderFactory(module);
	}

	/**
	 * Throws NullPointerException if the module returns null.
	 */
	public static OkHttpClient provideService(AppModule instance) {
		return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
