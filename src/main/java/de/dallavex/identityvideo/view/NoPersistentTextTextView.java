package de.dallavex.identityvideo.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Like {@link android.widget.TextView} but text is not restored if the view gets recreated,
 * for example after a screen rotation.
 */
public class NoPersistentTextTextView extends AppCompatTextView {
    public NoPersistentTextTextView(Context context) {
        super(context);
    }

    public NoPersistentTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPersistentTextTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The current text is captured before the superclass restores saved state and is written back
     * afterwards, so the saved text never replaces what the view shows now.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        CharSequence text = getText();
        super.onRestoreInstanceState(state);
        setText(text);
    }
}
