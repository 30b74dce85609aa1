/*
 * Injects four separate collaborators into a DiningNetworkDependentSearchFragment: an
 * ExceptionHandler, a CcActivityUtil, an AnalyticsService and a UserRepository. Each static setter
 * assigns one field directly. The setters do not depend on each other, so they can run in any
 * order. A field stays unset until its own setter has been called.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.UserRepository;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiningNetworkDependentSearchFragment_MembersInjector implements MembersInjector<DiningNetworkDependentSearchFragment> {
  // Members are injected only through the static setters below.
  @Override
  public void injectMembers(DiningNetworkDependentSearchFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Plain field assignment: it overwrites any earlier handler and accepts null.
  public static void injectExceptionHandler(DiningNetworkDependentSearchFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectActivityUtil(DiningNetworkDependentSearchFragment instance,
      CcActivityUtil activityUtil) {
    // Only this field is touched; the other three injected fields keep whatever values they
    // already have.
    instance.activityUtil = activityUtil;
  }

  public static void injectAnalyticsService(DiningNetworkDependentSearchFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  // The repository is assigned as given, so the fragment shares whatever instance the caller
  // passes in.
  public static void injectUserRepository(DiningNetworkDependentSearchFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
