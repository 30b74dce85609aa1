/*
 * Supplies a MemberRepository to the Dagger graph. get() takes an ApiService and a
 * SharedPreferencesUtil from its two providers and passes them to the static
 * provideMemberRepository, which delegates to RepositoryModule.INSTANCE.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.MemberRepository;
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
public final class RepositoryModule_ProvideMemberRepositoryFactory implements Factory<MemberRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public MemberRepository get() {
    return provideMemberRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static MemberRepository provideMemberRepository(ApiService apiService,
      SharedPreferencesUtil sharedPreferences) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMemberRepository(apiService, sharedPreferences));
  }
}
