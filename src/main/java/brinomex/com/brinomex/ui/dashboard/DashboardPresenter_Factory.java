/*
 * Builds DashboardPresenter objects from six dependencies: the interactor, CcActivityUtil,
 * ExceptionHandler, AnalyticsService, the CcDataBase and a Moshi instance. get() pulls each from
 * its provider field and newInstance forwards them to the constructor in that order.
 */
package brinomex.com.brinomex.ui.dashboard;

import brinomex.com.brinomex.database.CcDataBase;
import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  public Provider<DashboardInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  public Provider<CcDataBase> dataBaseProvider;

  public Provider<Moshi> moshiProvider;

  /**
   * Every one of the six provider fields must be assigned before this runs; arguments are
   * evaluated left to right, so the first null field throws NullPointerException before any later
   * provider is asked.
   */
  @Override
  public DashboardPresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get(), analyticsServiceProvider.get(), dataBaseProvider.get(), moshiProvider.get());
  }

  public static DashboardPresenter newInstance(DashboardInteractor interactor,
      CcActivityUtil util, ExceptionHandler handler, AnalyticsService analyticsService,
      CcDataBase dataBase, Moshi moshi) {
    return new DashboardPresenter(interactor, util, handler, analyticsService, dataBase, moshi);
  }
}
