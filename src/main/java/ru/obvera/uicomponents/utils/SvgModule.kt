/*
 * Registers SVG loading with Glide: SvgDecoder turns InputStream data into SVG, and
 * SvgDrawableTranscoder then turns that SVG into a PictureDrawable.
 */
package ru.obvera.uicomponents.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

@GlideModule
class SvgModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Returning false stops Glide from scanning the manifest for further modules.
     */
    override fun isManifestParsingEnabled() = false
}
