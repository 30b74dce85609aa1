package brinomex.com.brinomex.util

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideApp : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Drop the image header parsers Glide registered by default, except the default parser.
        val glideRegistry = registry
        // The predicate keeps only the default parser in the list, in place.
        glideRegistry.imageHeaderParsers.removeAll { it !is DefaultImageHeaderParser }
    }
}
