/*
 * Builds BillingInteractor objects on request: get() reads the repository and context provider
 * fields and passes their values to newInstance, so both fields must be set before get() is first
 * called.
 */
package brinomex.com.brinomex.ui.billing;

import android.content.Context;

import brinomex.com.brinomex.network.repos.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingInteractor_Factory implements Factory<BillingInteractor> {
  public Provider<BillingRepository> repositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public BillingInteractor get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Can be called without a factory instance; each call runs the constructor once, so it always
   * returns a new object.
   */
  public static BillingInteractor newInstance(BillingRepository repository, Context context) {
    return new BillingInteractor(repository, context);
  }
}
