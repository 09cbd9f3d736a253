package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchConditionActivity. It fills the viewModelFactory field.
 */
public final class SearchConditionActivity_MembersInjector implements MembersInjector<SearchConditionActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchConditionActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchConditionActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchConditionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchConditionActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchConditionActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
