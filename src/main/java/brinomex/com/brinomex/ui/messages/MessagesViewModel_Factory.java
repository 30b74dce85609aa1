/*
 * Builds MessagesViewModel objects. get() takes an Application and an IMessagesRepository from its
 * two providers and passes them, in that order, to newInstance, which calls the constructor.
 */
package brinomex.com.brinomex.ui.messages;

import android.app.Application;

import brinomex.com.brinomex.network.repos.interfaces.IMessagesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  /**
   * Both provider fields are public and set from outside; get() dereferences them on each call, so
   * they must be assigned first.
   */
  public Provider<Application> applicationProvider;

  public Provider<IMessagesRepository> repositoryProvider;

  @Override
  public MessagesViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static MessagesViewModel newInstance(Application application,
      IMessagesRepository repository) {
    return new MessagesViewModel(application, repository);
  }
}
