/*
 * Shows progress as a RelativeLayout whose one added child view is resized to a share of the bar's
 * width. All constructors add that child, and the three taking XML attributes also set a minimum
 * size, the background and the idtm_min/idtm_max range. setProgress clamps a value into that range
 * and sizes the child from the bar's current width and height. While the width is still 0 it
 * stores the value in pendingProgress so onDraw can apply it. setStepColors recolours the bar and
 * the child's step layer.
 */
package de.dallavex.identityvideo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.dallavex.identityvideo.core.R;

/**
 * Progress bar whose progress is drawn by an added child view.
 * Progress set before the view has a width is applied on the next draw.
 */


public class IdentificationStepProgressBar extends RelativeLayout {
    protected View progressView;

    protected int backgroundResource = -1;
    protected int defaultBackgroundColor;

    private int maxProgress = 100;
    private int minProgress = 0;

    /**
     * -1 means nothing waits for onDraw; any other value was set while the width was 0.
     */
    private int pendingProgress = -1;


    public IdentificationStepProgressBar(Context context) {
        super(context);

        // Only the child is added here: no minimum size, background or range is read. The range
        // stays 0 to 100, and the child's height is first set by setProgress.
        addProgressView();
    }

    public IdentificationStepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAttributes(attrs);
    }

    public IdentificationStepProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setAttributes(attrs);
    }

    @TargetApi(21)
    public IdentificationStepProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setAttributes(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pendingProgress != -1) {
            setProgress(pendingProgress);
        }
    }

    protected void setAttributes(AttributeSet attrs) {
        addProgressView();

        setMinimumWidth(ViewUtils.dpToPx(40, getResources()));
        setMinimumHeight(ViewUtils.dpToPx(3, getResources()));

        if (backgroundResource != -1 && !isInEditMode()) {
            setBackgroundResource(backgroundResource);
        }
        setBackgroundAttributes(attrs);

        // Read by raw name from the res-auto namespace; a missing attribute gives 0 and 100.
        minProgress = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "idtm_min", 0);
        maxProgress = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "idtm_max", 100);

        // Posted so it runs after layout, when getHeight returns the bar's real height instead of
        // 0.
        post(new Runnable() {
            @Override
            public void run() {
                // update height of progress view
                LayoutParams layoutParams = (LayoutParams) progressView.getLayoutParams();
                layoutParams.height = getHeight();
                progressView.setLayoutParams(layoutParams);
            }
        });
    }

    private void addProgressView() {
        progressView = new View(getContext());

        LayoutParams lparams = new LayoutParams(1, 1); // update width on setProgress()
        progressView.setLayoutParams(lparams);
        if (!isInEditMode()) {
            progressView.setBackgroundResource(R.drawable.background_progress);
        }

        addView(progressView);
    }

    protected void setBackgroundAttributes(AttributeSet attrs) {
        int backgroundColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);

        // A resource reference is resolved as a color. Otherwise a literal color value is read,
        // and a missing value (-1) or edit mode falls back to defaultBackgroundColor.
        if (backgroundColor != -1) {
            setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        } else {
            backgroundColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1);

            if(backgroundColor == -1 || isInEditMode()){
                backgroundColor = defaultBackgroundColor;
            }

            setBackgroundColor(backgroundColor);
        }
    }

    public void setProgress(int progress) {
        // Before layout getWidth is 0 and no width can be computed. Example with range 0 to 100
        // and width 400: 25 gives 0.25 and a child 100 pixels wide, while 150 is clamped to 100
        // for the full 400.
        if (getWidth() == 0) {
            pendingProgress = progress;
        } else {
            if (progress > maxProgress) {
                progress = maxProgress;
            }
            if (progress < minProgress) {
                progress = minProgress;
            }

            double percent = (double) (progress - minProgress) / (double) (maxProgress - minProgress);
            int width = (int) (getWidth() * percent);

            LayoutParams layoutParams = (LayoutParams) progressView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = getHeight();
            progressView.setLayoutParams(layoutParams);

            pendingProgress = -1;
        }
    }

    public void setStepColors(int background, int step, int stepStroke) {
        setBackgroundColor(background);

        // Assumes the child's background is the background_progress layer list holding a
        // GradientDrawable layer progress_step_background; in edit mode no background is set on
        // the child.
        LayerDrawable layerDrawable = (LayerDrawable) progressView.getBackground();
        GradientDrawable stepDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.progress_step_background);
        stepDrawable.setColor(step);
        stepDrawable.setStroke(ViewUtils.dpToPx(.5f, getResources()), stepStroke);
    }
}
