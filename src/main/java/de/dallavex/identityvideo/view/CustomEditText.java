/*
 * Edit text that wraps its input connection so that a delete key pressed while the field is
 * already empty notifies a registered clear listener; every key event is still passed on
 * unchanged.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import java.util.Random;

/**
 * Wrapper for an edit text. Intercepts key events and reports a delete on empty text to a listener
 */
public class CustomEditText extends AppCompatEditText {
    private Random random = new Random();
    private OnClearListener clearListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the connection the base class builds, so editing still goes to it while key events
        // pass through KeyInputConnection first.
        return new KeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class KeyInputConnection extends InputConnectionWrapper{

        KeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                // getText here resolves to the enclosing edit text. onClear fires only on key-down
                // events of the delete key on empty text, once per such event and before the event
                // reaches the wrapped connection; with no listener set nothing happens.
                if(getText().toString().isEmpty() && clearListener != null){
                    clearListener.onClear();
                }
            }

            return super.sendKeyEvent(event);
        }
    }

    public void setOnClearListener(OnClearListener listener){
        this.clearListener = listener;
    }

    public interface OnClearListener {
        public void onClear();
    }
}
