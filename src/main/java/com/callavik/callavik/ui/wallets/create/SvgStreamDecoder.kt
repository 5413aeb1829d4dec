/*
 * Parses an SVG document from the raw stream that Glide opens, producing the SVG resource that
 * SvgDrawableTranscoder then renders.
 */
package com.callavik.callavik.ui.wallets.create

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Stream decoder.
 *
 * Decodes SVG from a stream.
 */
class SvgStreamDecoder: ResourceDecoder<InputStream, SVG> {
    override fun handles(source: InputStream, options: Options): Boolean {
        // Accepts every stream, so any data routed to this decoder is tried as SVG.
        return true
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            // The requested width and height are not passed to the parser.
            val svg = SVG.getFromInputStream(source)

            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            // A parse failure is rethrown as IOException, so Glide treats it as a failed load.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }

}
