/*
 * Dagger factory that wires ImRepository from HttpApi and DbManager providers: create stores the
 * providers, and get resolves both and calls newInstance, which runs the @Inject constructor.
 */
package app.data.remote;

import app.api.HttpApi;
import app.db.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ImRepositoryFactory implements Factory<ImRepository> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<DbManager> cacheProvider;

    public ImRepositoryFactory(Provider<HttpApi> httpApiProvider,
            Provider<DbManager> cacheProvider) {
        this.httpApiProvider = httpApiProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ImRepository get() {
        // Nothing is cached here: each get builds a new ImRepository, though the providers may
        // hand back shared objects.
        return newInstance(httpApiProvider.get(), cacheProvider.get());
    }

    public static ImRepositoryFactory create(Provider<HttpApi> httpApiProvider,
            Provider<DbManager> cacheProvider) {
        return new ImRepositoryFactory(httpApiProvider, cacheProvider);
    }

    public static ImRepository newInstance(HttpApi httpApi, DbManager cache) {
        return new ImRepository(httpApi, cache);
    }
}
