/*
 * View model for the second terms slider, inheriting all text and link behaviour unchanged.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class IeoTermsViewModel @Inject constructor(navigator: Navigator) : BpTermsViewModel(navigator)
