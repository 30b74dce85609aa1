/*
 * Keeps PdkViewModel's fully qualified class name as a plain string, so renaming or moving that
 * class requires changing this value too.
 */
package brinomex.com.brinomex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PdkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "brinomex.com.brinomex.ui.PdkViewModel";
}
