/*
 * Callbacks the claim view model uses to close the dialog and animate terms blocks.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import com.callavik.callavik.ui.base.marker.BaseView

interface ClaimAirdropView : BaseView 
{
    fun closeDialog()
    fun shakeBpTerms()
    fun shakeIeoTerms()
}
