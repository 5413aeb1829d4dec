/*
 * Declares an injectable view model, typed to BaseView, whose constructor receives an ApiService
 * and a DataRepository; the class body itself defines no members.
 */
package com.callavik.callavik.ui.apidata

import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class PriceAlertViewModel @Inject constructor(private val callavikApi: ApiService,
                                              private val data: DataRepository) : BaseViewModel<BaseView>() {


}
