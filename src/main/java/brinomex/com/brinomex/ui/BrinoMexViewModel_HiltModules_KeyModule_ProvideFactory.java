/*
 * Exposes KeyModule's constant as a Dagger Factory<Boolean>: get() boxes the value of the static
 * provide(), which delegates to BrinoMexViewModel_HiltModules.KeyModule and so is always true.
 */
package brinomex.com.brinomex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrinoMexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BrinoMexViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder, so the one shared factory is built only when INSTANCE is first read.
  public static final class InstanceHolder {
    public static final BrinoMexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrinoMexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
