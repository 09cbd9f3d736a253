package app.factory.news;

import app.data.remote.NewsCourseApi;

import com.torlavex.gamecourse.viewmodel.news.VipViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() creates a new VipViewModel; the NewsCourseApi is looked up per call.
 */
public final class VipViewModelFactory implements g_2<VipViewModel> {
  public final c_2<NewsCourseApi> dataProvider;

  public VipViewModelFactory(c_2<NewsCourseApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public VipViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static VipViewModelFactory create(c_2<NewsCourseApi> dataProvider) {
    return new VipViewModelFactory(dataProvider);
  }

  /**
   * Skips the provider for callers that already have the API.
   */
  public static VipViewModel newInstance(NewsCourseApi data) {
    return new VipViewModel(data);
  }
}
