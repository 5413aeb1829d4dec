/*
 * Linear layout that inflates view_toolbar into itself and binds its title, version text and three
 * image buttons to public fields through ButterKnife. Background color changes go to the inner
 * tabbar view.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dallavex.identityvideo.core.R;

/**
 * Toolbar view with title, version number and buttons
 */
public class ToolbarView extends LinearLayout {
    ViewGroup rootView;

    @BindView(R.id.tabbar_title)
    public TextView title;
    @BindView(R.id.version_number)
    public TextView versionNumber;
    @BindView(R.id.tabbar_button_left)
    public ImageView buttonLeft;
    @BindView(R.id.tabbar_button_right)
    public ImageView buttonRight;

    @BindView(R.id.tabbar_chat_icon)
    public ImageView buttonAdditional;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ToolbarView(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        rootView = (ViewGroup) inflate(getContext(), R.layout.view_toolbar, this);
        // Inflate returns this view, so binding fills this instance's fields; callers can use them
        // only after a constructor has run this.
        ButterKnife.bind(rootView);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner tabbar view, not this layout. rootView is null until initView runs, so
        // the layout must be inflated first.
        rootView.findViewById(R.id.tabbar).setBackgroundColor(color);
    }

}
