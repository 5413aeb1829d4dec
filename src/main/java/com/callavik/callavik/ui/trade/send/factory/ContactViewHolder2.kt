/*
 * Serves as a list view holder for ContactFieldViewModel rows. Construction injects its
 * dependencies through component first, and only then calls bindView on the item view.
 */
package com.callavik.callavik.ui.trade.send.factory

import android.view.View
import android.databinding.ViewDataBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class ContactViewHolder2(v: View) :
        BaseViewHolder<ViewDataBinding, ContactFieldViewModel>(v), BaseView{

    init{
        component.inject(this)
        bindView(v)
    }

}
