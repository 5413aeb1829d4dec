/*
 * Shows a contact field in a single-line style. The inherited subtitle text becomes the title and
 * the subtitle is left empty. Everything else comes from ContactFieldItemViewModel.
 */
package com.callavik.callavik.ui.contacts.adapter

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.contacts.ContactFieldItemViewModel
import javax.inject.Inject

class ContactFieldViewModel @Inject internal constructor(
        resourceProvider: ResourceProvider,
        private val navigator: Navigator
) : ContactFieldItemViewModel<ContactsView>(resourceProvider),
    ContactsScreenView {

    override fun getTitle() = super.getSubtitle()
    override fun getSubtitle(): CharSequence = ""
}
