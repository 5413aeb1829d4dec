/*
 * Keeps the stream and a gray View; OpenTok's subscriber view renders that stream's video.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for OpenTok's Subscriber (not served): a plain surface standing for the remote video.
 */
public class Subscriber {
    private final View view;
    private final Stream stream;

    private Subscriber(Context context, Stream stream) {
        this.stream = stream;
        view = new View(context);
        view.setBackgroundColor(Color.GRAY);
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    public static class Builder {
        private final Context context;
        private final Stream stream;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Subscriber build() {
            return new Subscriber(context, stream);
        }
    }
}
