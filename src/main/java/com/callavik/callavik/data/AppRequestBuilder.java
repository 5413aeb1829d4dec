/*
 * Glide request builder subclass that re-exposes chaining methods with its own return type, so
 * calls chain without casts. It also swaps in AppRequestOptions whenever an error or placeholder
 * drawable is set. AppRequestManager.asType constructs it and passes on the manager's glide and
 * context, and the options it carries are the ones AppRequestManager.setRequestOptions also
 * converts.
 */
package com.callavik.callavik.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * Package-private, so builders are only created inside this package, as
     * AppRequestManager.asType does.
     */
    AppRequestBuilder(Glide glide,
                      RequestManager requestManager, Class<TranscodeType> transcodeClass,
                      Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * If the current options are already AppRequestOptions, they are extended in place. Otherwise
     * the options in requestOptions are copied into a new AppRequestOptions first, so
     * requestOptions always ends up holding the subclass.
     */
    public AppRequestBuilder<TranscodeType> error(Drawable drawable) {
        if (getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).withError(drawable);
        } else {
            requestOptions = new AppRequestOptions().applyOptions(requestOptions).withError(drawable);
        }

        return this;
    }

    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        if (getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).withPlaceholder(drawable);
        } else {
            requestOptions = new AppRequestOptions().applyOptions(requestOptions).withPlaceholder(drawable);
        }

        return this;
    }

    /**
     * Object.clone keeps the runtime class, so the copy is still an AppRequestBuilder and the
     * downcast holds.
     */
    public AppRequestBuilder<TranscodeType> copyRequest() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * These overrides only narrow the return type; the casts hold because Glide's chained setters
     * return this same builder.
     */
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Takes a Uri as the model, so callers passing a Uri get this builder type back.
     */
    public AppRequestBuilder<TranscodeType> loadUri(Uri model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    public AppRequestBuilder<TranscodeType> apply(RequestOptions toApply) {
        return (AppRequestBuilder<TranscodeType>) super.apply(toApply);
    }

    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }
}
