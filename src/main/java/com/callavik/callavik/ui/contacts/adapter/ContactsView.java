package com.callavik.callavik.ui.contacts.adapter;

import com.callavik.callavik.ui.base.marker.BaseView;

/**
 * Contacts View
 */

public interface ContactsView extends BaseView {
}
