package app.school.fragment.inject;

import com.torlavex.gamecourse.ui.school.fragment.AllGroupFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.chat.ChatManager;
import app.di.fragment.BaseFragmentInjector;
import app.store.UserCache;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AllGroupFragment. It keeps four providers and, in injectMembers,
 * takes one value from each and writes it into the fragment. The Android injector goes through the
 * shared BaseFragmentInjector helper first. The view-model factory, user cache and chat manager
 * follow through the static helpers here, into mViewModelFactory, mUserProvider and
 * mImLoginHelper.
 */
public final class AllGroupFragment_MembersInjector implements MembersInjector<AllGroupFragment> {
  /**
   * Each provider is read once per injectMembers call, so each fragment gets whatever its provider
   * yields at that moment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<UserCache> repositoryProvider;

  public final Provider<ChatManager> serviceProvider;

  public AllGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider,
      Provider<ChatManager> serviceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AllGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider,
      Provider<ChatManager> serviceProvider) {
    // Argument order must match the constructor: Android injector, view-model factory, user cache,
    // chat manager.
    return new AllGroupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(AllGroupFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectViewModelFactory(AllGroupFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.mViewModelFactory = viewModelFactory;
  }

  /**
   * The parameter is named repository but holds the UserCache. It lands in mUserProvider, which
   * must be public because the fragment is in another package.
   */
  public static void injectRepository(AllGroupFragment instance, UserCache repository) {
    instance.mUserProvider = repository;
  }

  public static void injectService(AllGroupFragment instance, ChatManager service) {
    instance.mImLoginHelper = service;
  }
}
