/*
 * Savings plan view model on BaseViewModel with BaseView whose body is empty, so it only receives
 * a ResourceProvider and an ApiService through injection.
 */
package com.callavik.callavik.ui.savingsPlan.adapters

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

import javax.inject.Inject

class SavingsPlanViewModel @Inject constructor(private val resourceProvider: ResourceProvider, private val api: ApiService) : BaseViewModel<BaseView>()
