package android.viewbinding;

import android.view.View;

/**
 * Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding), which no
 * registry here serves. The served data binding 9.5.0 runtime's ViewDataBinding implements it.
 */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
