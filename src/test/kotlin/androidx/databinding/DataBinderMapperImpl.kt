package androidx.databinding

/**
 * Test-only, while the app's mapper (src/main/java/androidx/databinding/DataBinderMapperImpl.java)
 * is left out with the app: DataBindingUtil creates its mapper by this name, and the golf SDK's
 * screens inflate their bindings through it. Delete this file when that one compiles.
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.galtavel.golflogix.DataBinderMapperImpl())
    }
}
