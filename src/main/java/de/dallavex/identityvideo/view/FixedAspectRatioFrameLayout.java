/*
 * Frame layout that measures itself to the largest box with a width-to-height ratio of 4.854 to 3
 * that fits inside the sizes it is offered.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Fixed aspect ratio layout. Always keeps an aspect ratio of 4.854 to 3
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        double iso = 4.854;
        double actualWidth = MeasureSpec.getSize(widthMeasureSpec);
        double actualHeight = MeasureSpec.getSize(heightMeasureSpec);
        double realHeight = 3 * actualWidth / iso;

        // Example: offered 970 by 800, full width needs a height of about 599.5, which fits,
        // giving 970 by 599. Offered 970 by 500, that height is too tall, so width shrinks to 500
        // * 4.854 / 3 = 809. Both sizes are truncated to int and forced EXACTLY.
        if(realHeight > actualHeight){
            actualWidth = actualHeight * iso / 3;
        }else{
            actualHeight = realHeight;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec((int) actualWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) actualHeight,MeasureSpec.EXACTLY));
    }
}
