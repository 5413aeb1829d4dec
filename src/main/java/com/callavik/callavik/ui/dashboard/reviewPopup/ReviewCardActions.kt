package com.callavik.callavik.ui.dashboard.reviewPopup

import android.databinding.ObservableField
import android.view.View

/**
 * Data-binding contract for the review card. The handlers take a View so they can be bound as
 * click listeners.
 */
interface ReviewCardActions {

    val message: ObservableField<String>

    fun onYesClicked(view: View)

    fun onNoClicked(view: View)

    fun onDismissClicked(view: View)

}
