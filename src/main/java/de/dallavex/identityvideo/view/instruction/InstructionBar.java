/*
 * Shows a vertical bar with two text lines, a message and details, and show hides either line
 * whenever its text is null or empty. The constructor pads every side by 8 dp and starts with both
 * lines hidden. setMessage changes only the message line. showInstruction sets both lines from an
 * Instruction; with null it hides only the details and keeps the message. setColors takes colour
 * values, not resource ids.
 */
package de.dallavex.identityvideo.view.instruction;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bar above the video with a message line and the details of the current instruction. An empty
 * line is hidden.
 */
public class InstructionBar extends LinearLayout {
    private final TextView messageView;
    private final TextView detailsView;

    public InstructionBar(Context context) {
        this(context, null);
    }

    public InstructionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 8 dp by the screen density, for example 24 px at density 3.0.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        detailsView = new TextView(context);
        addView(messageView);
        addView(detailsView);
        // null can only match the String overload, since an int cannot be null.
        setMessage(null);
        showInstruction(null);
    }

    public void setColors(int background, int message, int messageDetailed) {
        setBackgroundColor(background);
        messageView.setTextColor(message);
        detailsView.setTextColor(messageDetailed);
    }

    public void setMessage(int messageRes) {
        setMessage(getContext().getString(messageRes));
    }

    public void setMessage(String message) {
        show(messageView, message);
    }

    /**
     * Shows the instruction's message and details; null clears the details.
     */
    public void showInstruction(Instruction instruction) {
        if (instruction == null) {
            show(detailsView, null);
        } else {
            // An instruction with an empty message hides the message line, replacing any text set
            // by setMessage.
            show(messageView, instruction.getMessage());
            show(detailsView, instruction.getDetails());
        }
    }

    private void show(TextView view, String text) {
        view.setText(text);
        // isEmpty is true for null and "", so text of only spaces stays visible.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
