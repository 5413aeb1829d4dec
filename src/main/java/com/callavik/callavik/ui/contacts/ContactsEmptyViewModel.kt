/*
 * Describes the contacts screen when it has nothing to show. The title, description, action label
 * and placeholder image are read from resources on each access. The action is always visible, and
 * pressing it opens the contact editor. The action icon is a plus drawable tinted white.
 */
package com.callavik.callavik.ui.contacts

import android.arch.lifecycle.ViewModel
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import javax.inject.Inject

class ContactsEmptyViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val toaster: Toaster
) : ViewModel(), EmptyViewHost.EmptyState {

    override val title: String get() {
        return resourceProvider.getString(R.string.contacts_empty_view_title)
    }

    override val description: String get() {
        return resourceProvider.getString(R.string.contacts_empty_view_description)
    }

    override val actionText: String get() {
        return resourceProvider.getString(R.string.add_contact)
    }

    override val isActionVisible: Boolean get() {
        return true
    }

    override val placeholderImage: Drawable get() {
        return resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)
    }

    /**
     * mutate before tinting keeps the white tint on this copy and off the shared plus drawable.
     * Each read builds and tints a new copy.
     */
    override val actionIcon: Drawable? get() {
        val drawable = resourceProvider.getDrawable(R.drawable.ic_plus_circled).mutate()
        DrawableCompat.setTint(drawable, Color.WHITE)
        return drawable
    }

    /**
     * The clicked view is not used; navigation passes only the editor's activity class to the
     * injected Navigator.
     */
    override fun onActionClick(view: View?) {
        navigator.openActivity(ContactEditActivity::class.java)
    }
}
