/*
 * Dagger factory building LiveRepository from an HttpApi provider; get asks the provider on every
 * call and constructs a new repository through newInstance.
 */
package app.data.remote;

import app.api.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LiveRepositoryFactory implements Factory<LiveRepository> {
    public final Provider<HttpApi> httpApiProvider;

    public LiveRepositoryFactory(Provider<HttpApi> httpApiProvider) {
        this.httpApiProvider = httpApiProvider;
    }

    @Override
    public LiveRepository get() {
        return newInstance(httpApiProvider.get());
    }

    public static LiveRepositoryFactory create(Provider<HttpApi> httpApiProvider) {
        return new LiveRepositoryFactory(httpApiProvider);
    }

    /**
     * Builds a repository straight from a ready HttpApi, without a provider.
     */
    public static LiveRepository newInstance(HttpApi httpApi) {
        return new LiveRepository(httpApi);
    }
}
