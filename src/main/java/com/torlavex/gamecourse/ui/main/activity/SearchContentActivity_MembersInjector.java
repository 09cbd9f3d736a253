package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchContentActivity. It fills the viewModelFactory field.
 */
public final class SearchContentActivity_MembersInjector implements MembersInjector<SearchContentActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchContentActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchContentActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchContentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchContentActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchContentActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
