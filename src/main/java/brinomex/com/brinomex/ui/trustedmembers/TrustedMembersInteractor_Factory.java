/*
 * Builds TrustedMembersInteractor instances for Dagger. get reads one value from each of three
 * providers and hands them to newInstance, which calls the constructor. The qualifier metadata
 * names the application-context qualifier, so the Context passed in is the one bound under that
 * qualifier.
 */
package brinomex.com.brinomex.ui.trustedmembers;

import android.content.Context;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.TrustedMembersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrustedMembersInteractor_Factory implements Factory<TrustedMembersInteractor> {
  /**
   * All three providers must be assigned before get runs; an unset one makes get fail with a
   * NullPointerException.
   */
  public Provider<TrustedMembersRepository> trustedMembersRepositoryProvider;

  public Provider<ClubRepository> clubRepositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public TrustedMembersInteractor get() {
    // Each call asks every provider again, so whether the repositories and context are shared
    // depends on how those providers are scoped.
    return newInstance(trustedMembersRepositoryProvider.get(), clubRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Lets a caller build an interactor from ready instances without going through providers.
   */
  public static TrustedMembersInteractor newInstance(
      TrustedMembersRepository trustedMembersRepository, ClubRepository clubRepository,
      Context context) {
    return new TrustedMembersInteractor(trustedMembersRepository, clubRepository, context);
  }
}
