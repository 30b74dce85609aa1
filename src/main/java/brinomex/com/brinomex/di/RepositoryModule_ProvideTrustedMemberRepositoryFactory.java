/*
 * Supplies a TrustedMembersRepository to the Dagger graph from an ApiService and a
 * SharedPreferencesUtil. get() fetches both from their providers and passes them to the static
 * provideTrustedMemberRepository. That method delegates to RepositoryModule.INSTANCE and
 * null-checks the result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.TrustedMembersRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RepositoryModule_ProvideTrustedMemberRepositoryFactory implements Factory<TrustedMembersRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public TrustedMembersRepository get() {
    // Nothing is stored between calls. Each get() asks both providers again and returns whatever
    // the module builds from those values.
    return provideTrustedMemberRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static TrustedMembersRepository provideTrustedMemberRepository(ApiService apiService,
      SharedPreferencesUtil pref) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTrustedMemberRepository(apiService, pref));
  }
}
