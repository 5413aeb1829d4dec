/*
 * Supplies an injected DevicesAdapter to the view that adapts this view model, and clears its
 * subscription container when detached.
 */
package com.callavik.callavik.ui.profile.a

import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.profile.a.a.DevicesAdapter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DevicesViewModel @Inject constructor(
	private val adapter: DevicesAdapter,
	private val api: ApiService
) : BaseViewModel<BaseView>(), AdaptableViewModel<BaseView> {
	private val disposables = CompositeDisposable()

	override fun getAdapter(): DevicesAdapter {
		return adapter
	}

	override fun detach() {
		super.detach()
		// clear disposes any added subscriptions but leaves the container usable for a later
		// attach.
		disposables.clear()
	}
}
