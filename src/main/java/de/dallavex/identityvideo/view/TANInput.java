/*
 * Shows a numeric text field next to a button, and the row stays hidden until showInput is called.
 * A click trims the typed text and passes it on only when a listener is set and the text is not
 * empty. lockInput and unlockInput switch both views together. showResult colours the button from
 * AppConfig's ThemeConfig and adds each checked invalid TAN to failTime, which getFailTime reads.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.config.ThemeConfig;
import de.dallavex.identityvideo.core.R;

/**
 * Field for the TAN the user received, with a button that hands it to the listener. Hidden until
 * showInput; the button's colours tell whether the last TAN was valid, invalid or not checked.
 */
public class TANInput extends LinearLayout {
    private final EditText tanField;
    private final Button checkButton;
    private OnCheckTANListener listener;
    /**
     * Only increases; no shown method resets it.
     */
    private int failTime = 0;

    public TANInput(Context context) {
        this(context, null);
    }

    public TANInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tanField = new EditText(context);
        tanField.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A width of 0 with weight 1 lets the field take all the width the button leaves free.
        addView(tanField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkButton = new Button(context);
        checkButton.setText(R.string.generic_ok);
        checkButton.setOnClickListener(v -> {
            // Trimming means a TAN of only spaces is never submitted.
            String tan = tanField.getText().toString().trim();
            if (listener != null && !tan.isEmpty()) {
                listener.onTanSubmitted(tan);
            }
        });
        addView(checkButton);
        // GONE rather than INVISIBLE, so the row takes no layout space until showInput.
        setVisibility(GONE);
    }

    public void setOnCheckTANListener(OnCheckTANListener listener) {
        this.listener = listener;
    }

    public void showInput() {
        setVisibility(VISIBLE);
    }

    public void lockInput() {
        tanField.setEnabled(false);
        checkButton.setEnabled(false);
    }

    public void unlockInput() {
        tanField.setEnabled(true);
        checkButton.setEnabled(true);
    }

    public void clearInput() {
        tanField.getText().clear();
    }

    /**
     * known is false when the TAN could not be checked; an invalid checked TAN counts as a fail.
     */
    public void showResult(boolean valid, boolean known) {
        ThemeConfig theme = AppConfig.getInstance().getThemeConfig();
        int background;
        int text;
        // The unknown case is tested first, so showResult(true, false) gives the unknown colours
        // and does not count. Two calls of showResult(false, true) leave failTime at 2.
        if (!known) {
            background = theme.getTanUnknownBackground();
            text = theme.getTanUnknownButtonText();
        } else if (valid) {
            background = theme.getTanValidBackground();
            text = theme.getTanValidButtonText();
        } else {
            failTime++;
            background = theme.getTanInvalidBackground();
            text = theme.getTanInvalidButtonText();
        }
        // The theme getters give colour resource ids, which are resolved against this view's
        // context.
        checkButton.setBackgroundColor(ContextCompat.getColor(getContext(), background));
        checkButton.setTextColor(ContextCompat.getColor(getContext(), text));
    }

    /**
     * How many checked TANs were invalid.
     */
    public int getFailTime() {
        return failTime;
    }

    public interface OnCheckTANListener {
        void onTanSubmitted(String tan);
    }
}
