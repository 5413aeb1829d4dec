/*
 * Assigns the five public view fields of a ToolbarView from views found by ID under source, and
 * nulls them again on unbind.
 */
package de.dallavex.identityvideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dallavex.identityvideo.core.R;

public class ToolbarView_ViewBinding<T extends ToolbarView> implements Unbinder {
    protected T target;

    public ToolbarView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the ID is absent or the view is not
        // of the given type.
        target.title = Utils.findRequiredViewAsType(source, R.id.tabbar_title, "field 'title'", TextView.class);
        target.versionNumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionNumber'", TextView.class);
        target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.tabbar_button_left, "field 'buttonLeft'", ImageView.class);
        target.buttonRight = Utils.findRequiredViewAsType(source, R.id.tabbar_button_right, "field 'buttonRight'", ImageView.class);
        target.buttonAdditional = Utils.findRequiredViewAsType(source, R.id.tabbar_chat_icon, "field 'buttonAdditional'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding a second time finds target null and throws, so callers must unbind once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.versionNumber = null;
        target.buttonLeft = null;
        target.buttonRight = null;
        target.buttonAdditional = null;

        this.target = null;
    }
}
