package com.callavik.callavik.ui.ieoInvestments.airdrop

/**
 * Data-binding contract for the claim dialog layout: error state, the per-term flags, the coin
 * requirement warning, title, description, button text and the click handler for the claim button.
 */
interface ClaimAirdropBindings 
{
    val errorVisible: android.databinding.ObservableField<Boolean>
    val errorMessage: android.databinding.ObservableField<String>
    val bpTermsChecked: android.databinding.ObservableField<Boolean>
    val ieoTermsChecked: android.databinding.ObservableField<Boolean>
    val coinRequirementVisible: android.databinding.ObservableField<Boolean>
    val warningText: android.databinding.ObservableField<String>
    val title: android.databinding.ObservableField<String>
    fun getClaimButtonText(): String
    val description: android.databinding.ObservableField<String>

    fun onClaimClicked(view: android.view.View)
}
