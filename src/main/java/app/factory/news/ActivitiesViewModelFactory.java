package app.factory.news;

import app.data.remote.NewsCourseApi;

import com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() builds a new ActivitiesViewModel from the NewsCourseApi provider; nothing is cached.
 */
public final class ActivitiesViewModelFactory implements g_2<ActivitiesViewModel> {
  public final c_2<NewsCourseApi> dataProvider;

  public ActivitiesViewModelFactory(c_2<NewsCourseApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static ActivitiesViewModelFactory create(c_2<NewsCourseApi> dataProvider) {
    return new ActivitiesViewModelFactory(dataProvider);
  }

  /**
   * Static path for when a NewsCourseApi is already at hand.
   */
  public static ActivitiesViewModel newInstance(NewsCourseApi data) {
    return new ActivitiesViewModel(data);
  }
}
