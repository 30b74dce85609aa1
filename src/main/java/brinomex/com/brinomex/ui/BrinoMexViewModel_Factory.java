package brinomex.com.brinomex.ui;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrinoMexViewModel_Factory implements Factory<BrinoMexViewModel> {
  public Provider<ClubRepository> repositoryProvider;

  public Provider<SharedPreferencesUtil> utilProvider;

  // Each call builds a new BrinoMexViewModel from fresh provider lookups. Both provider fields
  // must be set first, or get() throws NullPointerException.
  @Override
  public BrinoMexViewModel get() {
    return newInstance(repositoryProvider.get(), utilProvider.get());
  }

  // Takes the dependencies directly and skips the providers.
  public static BrinoMexViewModel newInstance(ClubRepository repository,
      SharedPreferencesUtil util) {
    return new BrinoMexViewModel(repository, util);
  }
}
