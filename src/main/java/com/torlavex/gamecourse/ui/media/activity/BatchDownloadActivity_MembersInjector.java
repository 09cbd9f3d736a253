/*
 * Copies a ViewModelFactory from a Provider into BatchDownloadActivity's viewModelFactory field.
 * The constructor or create keeps the provider, and injectMembers asks it for a factory on each
 * call and hands that factory to the static setter.
 */
package com.torlavex.gamecourse.ui.media.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BatchDownloadActivity. It fills the viewModelFactory field.
 */
public final class BatchDownloadActivity_MembersInjector implements MembersInjector<BatchDownloadActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BatchDownloadActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BatchDownloadActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BatchDownloadActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatchDownloadActivity instance) {
    // Each call takes a new get from the provider. Whether that returns the same factory each time
    // depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The method is static, so a factory can be set without an injector instance. It writes the
   * field directly, which requires the field to be visible from this package.
   */
  public static void injectViewModelFactory(BatchDownloadActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
