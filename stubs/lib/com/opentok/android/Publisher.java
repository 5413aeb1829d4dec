package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for OpenTok's Publisher (not served). There is no camera: the view is a plain dark
 * surface, and the settings are only kept.
 */
public class Publisher {
    private final View view;
    private final Stream stream = new Stream();
    private boolean publishVideo = true;
    private boolean frontCamera = true;
    private FrameListener frameListener;

    private Publisher(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        view.setVisibility(publishVideo ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Switches between the front and the back camera.
     */
    public void cycleCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Would receive the camera frames as NV21; this stand-in has no camera and sends none.
     */
    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public interface FrameListener {
        void onFrame(byte[] nv21, int rotation, int width, int height);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }
}
