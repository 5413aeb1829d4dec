/*
 * Observable fields that a data-bound airdrop list item reads: a visibility flag, an icon drawable
 * and three text values.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.databinding.ObservableField
import android.graphics.drawable.Drawable

interface AirdropItemObservables 
{
    val visible: ObservableField<Boolean>
    val icon: ObservableField<Drawable>
    val name: ObservableField<String>
    val subtitle: ObservableField<String>
    val amount: ObservableField<String>
}
