package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ChannelManagerActivity. It fills the viewModelFactory field.
 */
public final class ChannelManagerActivity_MembersInjector implements MembersInjector<ChannelManagerActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChannelManagerActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelManagerActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelManagerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelManagerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChannelManagerActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
