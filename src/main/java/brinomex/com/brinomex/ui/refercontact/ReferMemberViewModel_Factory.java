package brinomex.com.brinomex.ui.refercontact;

import brinomex.com.brinomex.network.repos.interfaces.IClubRepository;
import brinomex.com.brinomex.network.repos.interfaces.IMemberRepository;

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
public final class ReferMemberViewModel_Factory implements Factory<ReferMemberViewModel> {
  public Provider<IClubRepository> clubRepositoryProvider;

  public Provider<IMemberRepository> memberRepositoryProvider;

  @Override
  public ReferMemberViewModel get() {
    // Each call fetches both repositories and returns a new view model. Whether they are shared
    // depends on their scoping.
    return newInstance(clubRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  // Parameter order matches the ReferMemberViewModel constructor. A new dependency must be added
  // here and in get().
  public static ReferMemberViewModel newInstance(IClubRepository clubRepository,
      IMemberRepository memberRepository) {
    return new ReferMemberViewModel(clubRepository, memberRepository);
  }
}
