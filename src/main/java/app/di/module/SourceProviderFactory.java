/*
 * Turns an OkHttpClient into the HttpApi binding: get() fetches the client from its provider and
 * passes it to AppModule.provideApiService. The static create and provideSource let generated code
 * build the factory or run the provision without an instance.
 */
package app.di.module;

import app.api.HttpApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * HttpApi depends on OkHttpClient. serviceProvider.get() runs first on every get(), so a failure there
 * surfaces before the module is called.
 */
public final class SourceProviderFactory implements Factory<HttpApi> {
	public final AppModule module;
	public final Provider<OkHttpClient> serviceProvider;

	public SourceProviderFactory(AppModule module, Provider<OkHttpClient> serviceProvider) {
		this.module = module;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public HttpApi get() {
		return provideSource(module, serviceProvider.get());
	}

	public static SourceProviderFactory create(AppModule module, Provider<OkHttpClient> serviceProvider) {
		return new SourceProviderFactory(module, serviceProvider);
	}

	public static HttpApi provideSource(AppModule instance, OkHttpClient service) {
		// A null from provideApiService becomes a NullPointerException carrying this message
		// instead of a null HttpApi in the graph.
		return Preconditions.checkNotNull(instance.provideApiService(service), "Cannot return null from a non-@Nullable @Provides method");
	}
}
