/*
 * Assigns a TrustedMembersApprovedFragment's presenter through one static setter that writes the
 * field directly. injectMembers itself changes nothing on the instance.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrustedMembersApprovedFragment_MembersInjector implements MembersInjector<TrustedMembersApprovedFragment> {
  @Override
  public void injectMembers(TrustedMembersApprovedFragment instance) {
    // Fields are set through the static setter below.
  }

  /**
   * Overwrites any presenter the fragment already holds, and keeps whatever reference is passed,
   * including null.
   */
  public static void setTrustedMembersPresenter(TrustedMembersApprovedFragment instance,
      TrustedMembersPresenter trustedMembersPresenter) {
    instance.trustedMembersPresenter = trustedMembersPresenter;
  }
}
