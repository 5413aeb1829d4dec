/*
 * Shows a server announcement on the dashboard and reports it back as seen. On attach it keeps a
 * savings-plans subscription whose values and errors are dropped. If the terms of service are not
 * yet accepted, it loads the announcement at once; otherwise it waits for a TransactionsHolder
 * event on the event bus before loading. A shown announcement is posted to the API, and the
 * repository copy is reset whatever the result. All subscriptions share one CompositeDisposable,
 * which detach clears.
 */
package com.callavik.callavik.ui.dashboard

import android.os.Bundle
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.transaction.TransactionsHolder
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AnnouncementViewModel @Inject constructor(
        private val rxBus: EventBus,
        private val resourceProvider: ResourceProvider,
        private val callavikApi: ApiService,
        val dataRepo: DataRepository,
        private val navigator: Navigator,
        private val userManager: PreferencesStore,
        private val alerter: MessageDisplay,
        private val toaster: Toaster,
        val profileRepo: ProfileRepository
) : BaseViewModel<DashboardView>() {
    private val disposables = CompositeDisposable()

    override fun attach(view: DashboardView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // The subscription only keeps the repository stream active while attached; the no-op
        // consumers discard each list and each error.
        val plans = dataRepo.observeSavingsPlans().subscribe(SavingsPlansIgnorer, SavingsPlanErrorIgnorer)
        plans.addTo(disposables)
        if (!userManager.isTosAccepted()) {
            loadAnnouncement()
        } else {
            // With terms accepted, loading waits until transactions arrive on the bus, and other
            // event types are ignored.
            observeBusEvents()
        }
    }

    private fun observeBusEvents() {
        rxBus.getBus().observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        { event ->
                            if (event is TransactionsHolder) {
                                // Each matching event starts another announcement subscription, so
                                // repeated TransactionsHolder events each trigger a fresh load.
                                loadAnnouncement()
                            }

                        }, BusErrorIgnorer).addTo(disposables)
    }

    private fun loadAnnouncement() {
        dataRepo.observeAnnouncement().observeOn(AndroidSchedulers.mainThread()).subscribe({ obj ->
            obj?.let {
                // An empty id counts as no announcement: nothing is marked or shown.
                if (it.id.length > 0) {
                    // Marking comes before showing, and both run on the main thread because of the
                    // observeOn above.
                    markAnnouncementSeen(it)
                    view?.showAnnouncement(announcement = it)
                }
            }
        }, AnnouncementErrorIgnorer).addTo(disposables)
    }


    private fun markAnnouncementSeen(announcement: Announcement) {
        callavikApi.postAnnouncement(announcement.id).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The reset runs on success and on error alike; a failed post is only logged.
            dataRepo.resetAnnouncement()
        }, {
            Timber.e(it, "erro on mark announcement as seen")
            dataRepo.resetAnnouncement()
        }).addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // clear, unlike dispose, leaves the container usable, so a later attach can add new
        // subscriptions.
        disposables.clear()
    }

    private object SavingsPlansIgnorer : Consumer<ArrayList<SavingsPlan>>{
        override fun accept(t: ArrayList<SavingsPlan>) {}
    }

    private object SavingsPlanErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object AnnouncementErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object BusErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
