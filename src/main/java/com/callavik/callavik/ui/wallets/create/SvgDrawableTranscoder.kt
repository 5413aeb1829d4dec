/*
 * Converts a parsed SVG resource into a PictureDrawable by rendering the whole document once into
 * a Picture. Its input type is the SVG that SvgStreamDecoder produces, and its output is the
 * PictureDrawable type that the spinner rows request.
 */
package com.callavik.callavik.ui.wallets.create

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * Drawable transcoder.
 *
 * Transcodes to PictureDrawable from SVG.
 */
class SvgDrawableTranscoder: ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable>? {
        val svg = toTranscode.get()
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }

}
