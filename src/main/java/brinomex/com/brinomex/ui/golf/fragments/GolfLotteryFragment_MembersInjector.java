/*
 * Gives a GolfLotteryFragment its GolfPresenter through a static setter. Calling injectMembers
 * instead throws UnsupportedOperationException.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.ui.golf.GolfPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GolfLotteryFragment_MembersInjector implements MembersInjector<GolfLotteryFragment> {
  @Override
  public void injectMembers(GolfLotteryFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // Makes no checks: a second call replaces the presenter, and a null argument leaves the field
  // null.
  public static void injectGolfPresenter(GolfLotteryFragment instance, GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }
}
