/*
 * Supplies a NavigationDrawer that needs no inputs, so the factory holds no providers and one
 * shared instance of it can serve every caller.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.ui.navigation.NavigationDrawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrinoMexActivityModule_ProvidesNavigationDrawerFactory implements Factory<NavigationDrawer> {
  @Override
  public NavigationDrawer get() {
    return providesNavigationDrawer();
  }

  public static NavigationDrawer providesNavigationDrawer() {
    // A null from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(BrinoMexActivityModule.INSTANCE.providesNavigationDrawer());
  }

  /**
   * Holds the single factory; the JVM creates INSTANCE only when this holder class is first
   * accessed.
   */
  public static final class InstanceHolder {
    public static final BrinoMexActivityModule_ProvidesNavigationDrawerFactory INSTANCE = new BrinoMexActivityModule_ProvidesNavigationDrawerFactory();
  }
}
