/*
 * Supplies the ApiService to the Dagger graph from a SharedPreferencesUtil, a Moshi instance and
 * an Android Context. Each is fetched from its provider when get() runs. The static method passes
 * them to RetrofitModule.INSTANCE.provideApiService and rejects a null result.
 */
package brinomex.com.brinomex.di;

import android.content.Context;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import com.squareup.moshi.Moshi;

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
public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<Context> contextProvider;

  @Override
  public ApiService get() {
    // All three providers must be set before this call. The argument order follows
    // provideApiService's parameters: preferences, Moshi, then Context.
    return provideApiService(sharedPreferencesUtilProvider.get(), moshiProvider.get(), contextProvider.get());
  }

  public static ApiService provideApiService(SharedPreferencesUtil sharedPreferencesUtil,
      Moshi moshi, Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiService(sharedPreferencesUtil, moshi, context));
  }
}
