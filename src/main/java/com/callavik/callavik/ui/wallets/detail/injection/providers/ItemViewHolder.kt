/*
 * A plain RecyclerView holder that wraps a row view and has no binding logic.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.support.v7.widget.RecyclerView
import android.view.View

class ItemViewHolder constructor(v: View) : RecyclerView.ViewHolder(v)
