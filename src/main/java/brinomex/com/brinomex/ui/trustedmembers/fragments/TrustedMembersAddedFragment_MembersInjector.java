/*
 * Assigns a TrustedMembersAddedFragment's presenter through one static setter that writes the
 * field directly. injectMembers itself changes nothing on the instance.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrustedMembersAddedFragment_MembersInjector implements MembersInjector<TrustedMembersAddedFragment> {
  @Override
  public void injectMembers(TrustedMembersAddedFragment instance) {
    // Fields are set through the static setter below.
  }

  /**
   * Overwrites any presenter the fragment already holds, and keeps whatever reference is passed,
   * including null.
   */
  public static void setTrustedMembersPresenter(TrustedMembersAddedFragment instance,
      TrustedMembersPresenter trustedMembersPresenter) {
    instance.trustedMembersPresenter = trustedMembersPresenter;
  }
}
