/*
 * Supplies the DbManager binding: each get() takes a Context from its provider and passes it to
 * AppModule.provideAccountStore. The static create and provideCache let generated code build the
 * factory or run the provision without an instance.
 */
package app.di.module;

import android.content.Context;
import app.db.DbManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheProviderFactory implements Factory<DbManager> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public CacheProviderFactory(
        AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DbManager get() {
        return provideCache(module, contextProvider.get());
    }

    public static CacheProviderFactory create(AppModule module,
        Provider<Context> contextProvider) {
        return new CacheProviderFactory(module, contextProvider);
    }

    public static DbManager provideCache(AppModule instance, Context context) {
        // A null from provideAccountStore throws a NullPointerException with this message instead
        // of entering the graph.
        return Preconditions.checkNotNull(instance.provideAccountStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
