package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.R;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for BottomNavigationViewEx, which no registry here serves: a BottomNavigationView whose
 * shifting, label and animation behaviour can be switched off. It works through the support
 * library 28 BottomNavigationView's own label visibility and item translation settings.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    // The values of the design library's LabelVisibilityMode, whose constants are not in its jar.
    private static final int LABEL_VISIBILITY_AUTO = -1;
    private static final int LABEL_VISIBILITY_LABELED = 1;
    private static final int LABEL_VISIBILITY_UNLABELED = 2;

    private boolean shiftingMode = true;
    private boolean textVisible = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With the animation off, the selected item's label keeps the size of the others, so the
     * labels no longer grow and shrink on selection.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        BottomNavigationMenuView menuView = menuView();
        if (!enable && menuView != null) {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View child = menuView.getChildAt(i);
                if (!(child instanceof BottomNavigationItemView)) {
                    continue;
                }
                TextView small = child.findViewById(R.id.smallLabel);
                TextView large = child.findViewById(R.id.largeLabel);
                if (small != null && large != null) {
                    large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                }
            }
            if (getItemTextAppearanceActive() == 0) {
                // Re-applying the (empty) active appearance makes each item measure its labels
                // again, now of one size.
                menuView.setItemTextAppearanceActive(0);
            }
        }
        return this;
    }

    /** Shifting mode shows only the selected item's label; without it every item is labelled. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        shiftingMode = enable;
        updateLabelVisibility();
        return this;
    }

    /** Whether the selected item moves sideways to make room for its label. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Without text, the items show only their icons, centred. */
    public BottomNavigationViewEx setTextVisibility(boolean visible) {
        textVisible = visible;
        updateLabelVisibility();
        return this;
    }

    private void updateLabelVisibility() {
        if (!textVisible) {
            setLabelVisibilityMode(LABEL_VISIBILITY_UNLABELED);
        } else if (shiftingMode) {
            setLabelVisibilityMode(LABEL_VISIBILITY_AUTO);
        } else {
            setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        }
    }

    private BottomNavigationMenuView menuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationMenuView) getChildAt(i);
            }
        }
        return null;
    }
}
