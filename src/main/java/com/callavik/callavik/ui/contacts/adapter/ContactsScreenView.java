/*
 * Ties the generic ContactsItem to ContactsView and adds no members of its own.
 */
package com.callavik.callavik.ui.contacts.adapter;

import com.callavik.callavik.ui.contacts.ContactsItem;

public interface ContactsScreenView extends ContactsItem<ContactsView> {
}
