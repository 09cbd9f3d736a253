/*
 * Builds a ChatManager for the Dagger graph from a Context, an ImManager and a DbManager. Each is
 * pulled fresh from its provider on every get() and handed to AppModule.provideRepository. create
 * and the static provideRepository are the entry points generated code uses.
 */
package app.di.module;

import android.content.Context;
import app.chat.ChatManager;
import app.chat.ImManager;
import app.db.DbManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ChatManager> {
	public final AppModule module;
	public final Provider<Context> contextProvider;
	public final Provider<ImManager> repositoryProvider;
	public final Provider<DbManager> cacheProvider;

	public RepositoryFactory(
			AppModule module,
			Provider<Context> contextProvider,
			Provider<ImManager> repositoryProvider,
			Provider<DbManager> cacheProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public ChatManager get() {
		// Java evaluates these arguments left to right (Context, then ImManager, then DbManager),
		// so an exception from an earlier provider stops the later ones from being asked.
		return provideRepository(module, contextProvider.get(), repositoryProvider.get(), cacheProvider.get());
	}

	public static RepositoryFactory create(
			AppModule module,
			Provider<Context> contextProvider,
			Provider<ImManager> repositoryProvider,
			Provider<DbManager> cacheProvider) {
		return new RepositoryFactory(module, contextProvider, repositoryProvider, cacheProvider);
	}

	public static ChatManager provideRepository(
			AppModule instance,
			Context context,
			ImManager repository,
			DbManager cache) {
		// A null from the module becomes a NullPointerException with this message rather than a
		// null ChatManager in the graph.
		return Preconditions.checkNotNull(instance.provideRepository(context, repository, cache), "Cannot return null from a non-@Nullable @Provides method");
	}
}
