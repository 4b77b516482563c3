/*
 * A Glide decoder that parses any input stream as an SVG document and wraps the result as a
 * resource.
 */
package ru.obvera.uicomponents.utils

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Читает [SVG] из потока для Glide.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Claims every stream, so non-SVG data reaches decode and fails there.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            return SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            // Parse errors become an IOException, which Glide treats as a failed decode.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
