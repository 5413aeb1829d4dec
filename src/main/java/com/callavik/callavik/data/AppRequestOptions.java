/*
 * RequestOptions subclass whose methods each call one Glide setter and cast the result back, so a
 * chain stays typed as AppRequestOptions. The casts hold because the setters return this object or
 * a clone of it, and clones keep the runtime class. AppRequestBuilder and AppRequestManager use
 * applyOptions to turn plain RequestOptions into this type before storing them.
 */
package com.callavik.callavik.data;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Glide rejects multipliers outside 0 to 1; for example, 0.5 loads at half the target size.
     */
    public final AppRequestOptions withSizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final AppRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    public final AppRequestOptions withDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    public final AppRequestOptions withPriority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    public final AppRequestOptions withError(Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    public final AppRequestOptions withPlaceholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    /**
     * Calls onlyRetrieveFromCache: when value is true, the request is served from cache only and
     * fails rather than fetching from the source.
     */
    public final AppRequestOptions withBooleanFlag(boolean value) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(value);
    }

    /**
     * Sets the target size in pixels, with x as the width and y as the height.
     */
    public final AppRequestOptions withOverrideSize(int x, int y) {
        return (AppRequestOptions) super.override(x, y);
    }

    /**
     * Calls signature: the key is mixed into cache keys, so supplying a new key makes earlier
     * cached results miss.
     */
    public final AppRequestOptions withTransformation(Key to) {
        return (AppRequestOptions) super.signature(to);
    }

    public final AppRequestOptions copyOptions() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * After locking, changes throw unless autoClone was set, in which case each change works on a
     * copy.
     */
    public final AppRequestOptions lockOptions() {
        return (AppRequestOptions) super.lock();
    }

    public final AppRequestOptions withAutoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * Calls optionalCenterCrop, which center-crops resource types Glide can transform and leaves
     * other types unchanged.
     */
    public final AppRequestOptions withAutoLock() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    public final AppRequestOptions withCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    public final AppRequestOptions withFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    public final <T> AppRequestOptions withOption(Option<T> parameter, T value) {
        return (AppRequestOptions) super.set(parameter, value);
    }

    /**
     * Calls decode, which sets the resource class the load is decoded into.
     */
    public final AppRequestOptions withResourceClass(Class<?> decodeClass) {
        return (AppRequestOptions) super.decode(decodeClass);
    }

    public final AppRequestOptions withDownsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    public final AppRequestOptions withBitmapTransformation(Transformation<Bitmap> decode) {
        return (AppRequestOptions) super.transform(decode);
    }

    /**
     * Overlays the options explicitly set in other onto these ones; options not set in other keep
     * their current values here.
     */
    public final AppRequestOptions applyOptions(RequestOptions other) {
        return (AppRequestOptions) super.apply(other);
    }
}
