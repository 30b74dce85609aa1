/*
 * Builds UserAccessState objects, the same type injected into DashboardFragment; get() obtains a
 * SharedPreferencesUtil from the provider field and newInstance passes it to the constructor.
 */
package brinomex.com.brinomex.ui.dashboard;

import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccessState_Factory implements Factory<UserAccessState> {
  /**
   * Must be set before get() is called, or get() throws NullPointerException.
   */
  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public UserAccessState get() {
    return newInstance(sharedPreferencesUtilProvider.get());
  }

  public static UserAccessState newInstance(SharedPreferencesUtil sharedPreferencesUtil) {
    return new UserAccessState(sharedPreferencesUtil);
  }
}
