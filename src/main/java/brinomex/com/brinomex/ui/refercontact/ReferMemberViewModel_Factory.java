/*
 * Supplies ReferMemberViewModel objects. The constructor, or create, stores a club repository
 * provider and a member repository provider. Each get call draws one value from each and passes
 * them to newInstance, which calls the view model constructor.
 */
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
  // Set once in the constructor. Only providers are kept, so each get fetches fresh values from
  // them.
  private final Provider<IClubRepository> clubRepositoryProvider;

  private final Provider<IMemberRepository> memberRepositoryProvider;

  public ReferMemberViewModel_Factory(Provider<IClubRepository> clubRepositoryProvider,
      Provider<IMemberRepository> memberRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ReferMemberViewModel get() {
    // The club repository is obtained before the member repository because Java evaluates
    // arguments left to right. Each call returns a new view model object.
    return newInstance(clubRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  // Static equivalent of the constructor. It wraps the same two providers without caching
  // anything.
  public static ReferMemberViewModel_Factory create(
      Provider<IClubRepository> clubRepositoryProvider,
      Provider<IMemberRepository> memberRepositoryProvider) {
    return new ReferMemberViewModel_Factory(clubRepositoryProvider, memberRepositoryProvider);
  }

  public static ReferMemberViewModel newInstance(IClubRepository clubRepository,
      IMemberRepository memberRepository) {
    return new ReferMemberViewModel(clubRepository, memberRepository);
  }
}
