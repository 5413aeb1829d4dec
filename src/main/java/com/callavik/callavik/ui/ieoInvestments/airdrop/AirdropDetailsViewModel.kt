/*
 * Fills the observable fields of an airdrop item from an Airdrop so a data-bound view can show it.
 * bindAirdrop puts the airdrop name in subtitle, its description in amount, and the claim button
 * text in name. The item is hidden once the airdrop is claimed.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class AirdropDetailsViewModel @Inject constructor(private val resourceProvider: ResourceProvider) : BaseViewModel<BaseView>(), AirdropItemObservables {

    override val visible = ObservableField(true)

    override val icon = ObservableField<Drawable>()

    override val name = ObservableField<String>()

    override val subtitle: ObservableField<String> = ObservableField()

    override val amount = ObservableField<String>()

    fun bindAirdrop(airdrop: Airdrop) {
        subtitle.set(airdrop.name)
        amount.set(airdrop.description)
        // The icon is set only when an id exists. A null id leaves the field's current drawable
        // unchanged.
        airdrop.airdropIconId?.let { icon.set(resourceProvider.getDrawable2(it)) }
        visible.set(!airdrop.claimed)
        // A claimed airdrop shows the already-claimed error text in place of the claim button
        // label.
        val airdropName = if (airdrop.claimed) {
            resourceProvider.getString(R.string.claim_airdrop_error_already_claimed)
        } else {
            resourceProvider.getString(R.string.ieo_details_claim_airdrop_button_text)
        }
        name.set(airdropName)
    }
}
