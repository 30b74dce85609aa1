package brinomex.com.brinomex.util

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideApp : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Drop every image header parser Glide registered by default.
        val glideRegistry = glide.registry
        // An always-true predicate empties the parser list in place.
        glideRegistry.imageHeaderParsers.removeAll { true }
    }
}
