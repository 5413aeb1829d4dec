/*
 * Changes the layer type of the ImageView that a Glide PictureDrawable request draws into. Once
 * the drawable is ready, the view is switched to a software layer so the Picture is painted that
 * way; on failure, the view goes back to no layer for the placeholder or error drawable.
 */
package com.callavik.callavik.ui.wallets.create

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * Svg request listener.
 *
 * Tells Glide to use software layer while painting SVG.
 */
class SvgRequestListener : RequestListener<PictureDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
        (target as ImageViewTarget<*>).view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false leaves Glide's own handling in place, so the target still receives its
        // error or placeholder drawable.
        return false
    }

    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (target as ImageViewTarget<*>).view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Returning false lets Glide set the drawable on the target as usual.
        return false
    }
}
