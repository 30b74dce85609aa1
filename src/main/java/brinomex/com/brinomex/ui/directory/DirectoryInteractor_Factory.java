/*
 * Builds a DirectoryInteractor from a member repository and a Context, pulling each from its
 * provider field on every get call.
 */
package brinomex.com.brinomex.ui.directory;

import android.content.Context;

import brinomex.com.brinomex.network.repos.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectoryInteractor_Factory implements Factory<DirectoryInteractor> {
  // Both provider fields must be assigned before get is called, or get throws
  // NullPointerException.
  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public DirectoryInteractor get() {
    return newInstance(memberRepositoryProvider.get(), contextProvider.get());
  }

  // Calls the constructor directly, so each get returns a new interactor rather than a shared one.
  public static DirectoryInteractor newInstance(MemberRepository memberRepository, Context context) {
    return new DirectoryInteractor(memberRepository, context);
  }
}
