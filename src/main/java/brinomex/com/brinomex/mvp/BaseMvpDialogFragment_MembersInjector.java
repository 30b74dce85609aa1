/*
 * Member injector for the generic MVP dialog fragment; injectMembers has an empty body, so
 * injecting any instance changes none of its fields.
 */
package brinomex.com.brinomex.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMvpDialogFragment_MembersInjector<V extends Mvp.View, P extends Mvp.Presenter<V>> implements MembersInjector<BaseMvpDialogFragment<V, P>> {
  @Override
  public void injectMembers(BaseMvpDialogFragment<V, P> instance) {
  }
}
