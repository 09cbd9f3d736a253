/*
 * Produces ActivitiesViewModel instances from a NewsCourseApi dependency; get() resolves it from
 * the provider and newInstance passes it to the constructor.
 */
package app.factory.news;

import app.data.remote.NewsCourseApi;

import com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesViewModelFactory implements Factory<ActivitiesViewModel> {
  /**
   * Resolved on each get() call rather than once in the constructor.
   */
  public final Provider<NewsCourseApi> dataProvider;

  public ActivitiesViewModelFactory(Provider<NewsCourseApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static ActivitiesViewModelFactory create(Provider<NewsCourseApi> dataProvider) {
    return new ActivitiesViewModelFactory(dataProvider);
  }

  public static ActivitiesViewModel newInstance(NewsCourseApi data) {
    return new ActivitiesViewModel(data);
  }
}
