package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchContentByTypeActivity. It fills the viewModelFactory field.
 */
public final class SearchContentByTypeActivity_MembersInjector implements MembersInjector<SearchContentByTypeActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchContentByTypeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchContentByTypeActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchContentByTypeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchContentByTypeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchContentByTypeActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
