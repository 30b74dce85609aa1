/*
 * Builds ExceptionHandler instances. get pulls from both providers and constructs a new handler on
 * every call, while newInstance builds one from values the caller supplies.
 */
package brinomex.com.brinomex.network;

import brinomex.com.brinomex.util.CcActivityUtil;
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
    "rawtypes"
})
public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  public Provider activityUtilProvider;

  public Provider sharedPreferencesUtilProvider;

  @Override
  public ExceptionHandler get() {
    // Both providers must be set first; a null provider throws here, and a value of the wrong type
    // fails the cast.
    return newInstance((CcActivityUtil) activityUtilProvider.get(),
        (SharedPreferencesUtil) sharedPreferencesUtilProvider.get());
  }

  public static ExceptionHandler newInstance(CcActivityUtil activityUtil,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new ExceptionHandler(activityUtil, sharedPreferencesUtil);
  }
}
