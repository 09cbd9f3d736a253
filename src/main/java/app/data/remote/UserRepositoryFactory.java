/*
 * Supplies UserRepositoryImpl in the form Dagger factories use. create wraps three providers, and
 * get pulls one value from each, in the order HTTP API, DbManager, UserCache, then passes them to
 * newInstance. newInstance builds the repository directly from ready values.
 */
package app.data.remote;

import app.api.HttpApi;
import app.db.DbManager;
import app.store.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() takes a fresh HttpApi, DbManager and UserCache from the providers and
 * builds a new UserRepositoryImpl. No instance is kept here.
 */
@SuppressWarnings("all")
public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
    public final Provider<HttpApi> httpApiProvider;

    /**
     * Supplies the DbManager passed as the repository's cache argument.
     */
    public final Provider<DbManager> cacheProvider;

    public final Provider<UserCache> userCacheProvider;

    public UserRepositoryFactory(Provider<HttpApi> httpApiProvider,
            Provider<DbManager> cacheProvider, Provider<UserCache> userCacheProvider) {
        this.httpApiProvider = httpApiProvider;
        this.cacheProvider = cacheProvider;
        this.userCacheProvider = userCacheProvider;
    }

    @Override
    public UserRepositoryImpl get() {
        return newInstance(httpApiProvider.get(), cacheProvider.get(), userCacheProvider.get());
    }

    /**
     * No provider is called here; they are first used on get.
     */
    public static UserRepositoryFactory create(Provider<HttpApi> httpApiProvider,
            Provider<DbManager> cacheProvider, Provider<UserCache> userCacheProvider) {
        return new UserRepositoryFactory(httpApiProvider, cacheProvider, userCacheProvider);
    }

    /**
     * Builds the repository directly from ready objects, without providers.
     */
    public static UserRepositoryImpl newInstance(HttpApi httpApi, DbManager cache, UserCache userCache) {
        return new UserRepositoryImpl(httpApi, cache, userCache);
    }
}
