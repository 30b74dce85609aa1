/*
 * Sets the presenter field of a DirectoryFragment. Calling injectMembers throws
 * UnsupportedOperationException, so the static helper is what assigns the field.
 */
package brinomex.com.brinomex.ui.directory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectoryFragment_MembersInjector implements MembersInjector<DirectoryFragment> {
  @Override
  public void injectMembers(DirectoryFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // Writes the field directly, so the field cannot be private. The argument is stored as given,
  // including null.
  public static void injectDirectoryPresenter(DirectoryFragment instance,
      DirectoryPresenter directoryPresenter) {
    instance.directoryPresenter = directoryPresenter;
  }
}
