/*
 * Dagger factory that produces HomeRepository instances, whatever its own name suggests, from
 * providers of HttpApi and DbManager. create wraps the two providers; get and newInstance both end
 * in the HomeRepository constructor.
 */
package app.data.remote;

import app.api.HttpApi;
import app.db.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChatRepositoryFactory implements Factory<HomeRepository> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<DbManager> cacheProvider;

    public ChatRepositoryFactory(Provider<HttpApi> httpApiProvider,
            Provider<DbManager> cacheProvider) {
        this.httpApiProvider = httpApiProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public HomeRepository get() {
        // Each call asks both providers again and builds a new HomeRepository; no instance is held
        // here.
        return newInstance(httpApiProvider.get(), cacheProvider.get());
    }

    public static ChatRepositoryFactory create(Provider<HttpApi> httpApiProvider,
            Provider<DbManager> cacheProvider) {
        return new ChatRepositoryFactory(httpApiProvider, cacheProvider);
    }

    public static HomeRepository newInstance(HttpApi httpApi, DbManager cache) {
        return new HomeRepository(httpApi, cache);
    }
}
