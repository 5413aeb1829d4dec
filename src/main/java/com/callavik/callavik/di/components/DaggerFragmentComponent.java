package com.callavik.callavik.di.components;

import com.callavik.callavik.di.AppComponentImpl2;

/**
 * The name BaseFragment2 builds its screen component under; the component is AppComponentImpl2.
 */
public final class DaggerFragmentComponent {

    private DaggerFragmentComponent() {
    }

    public static AppComponentImpl2.Builder builder() {
        return AppComponentImpl2.builder();
    }
}
