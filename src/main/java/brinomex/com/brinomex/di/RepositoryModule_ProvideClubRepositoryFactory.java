/*
 * Creates a ClubRepository from four inputs: an ApiService, a CcDataBase, a Moshi instance and a
 * SharedPreferencesUtil, each pulled from its own provider in get(). provideClubRepository
 * forwards them in that order to the module INSTANCE and throws NullPointerException if it returns
 * null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.database.CcDataBase;
import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.ClubRepository;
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
public final class RepositoryModule_ProvideClubRepositoryFactory implements Factory<ClubRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<CcDataBase> dataBaseProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public ClubRepository get() {
    // Providers are queried left to right, so an exception from apiServiceProvider stops the
    // database, Moshi and preferences providers from being asked; all four fields must be set
    // first.
    return provideClubRepository(apiServiceProvider.get(), dataBaseProvider.get(), moshiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static ClubRepository provideClubRepository(ApiService apiService, CcDataBase dataBase, Moshi moshi,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideClubRepository(apiService, dataBase, moshi, sharedPreferencesUtil));
  }
}
