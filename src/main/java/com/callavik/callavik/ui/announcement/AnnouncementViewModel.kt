/*
 * Holds one announcement and exposes its parts as observable fields for data binding, filled in
 * once attach runs. The order is setAnnouncement first, then attach, which copies each value into
 * its field. Clicking the link hands the stored URL to the navigator and then dismisses the view,
 * and clicking close only dismisses it.
 */
package com.callavik.callavik.ui.announcement

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class AnnouncementViewModel @Inject constructor(private val dataRepo: DataRepository,
                                                private val resourceProvider: ResourceProvider,
                                                private val navigator: Navigator,
                                                private val api: ApiService
)
    : BaseViewModel<AnnouncementView>(), AnnouncementState {

    /**
     * Stays null until setAnnouncement is called, and is read only in attach.
     */
    private var announcement : Announcement? = null
    private val title = ObservableField<String?>()
    private val body = ObservableField<String?>()
    private val link = ObservableField<String?>()
    private val linkCta = ObservableField<String?>()
    private val hasLink = ObservableField(false)
    private val imageUrl = ObservableField("")

    fun setAnnouncement(announcement: Announcement?) {
        this.announcement = announcement
    }

    override fun getTitle() = title

    override fun getBody() = body

    fun getLink() = link

    override fun getLinkCta() = linkCta

    override fun getHasLink() = hasLink

    override fun getImageUrl(): ObservableField<String> = imageUrl

    override fun attach(view: AnnouncementView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // With no announcement, the fields keep their defaults: null texts, hasLink false and an
        // empty image URL.
        announcement?.let { it ->
            title.set(it.title)
            body.set(it.body)
            link.set(it.link)
            // The link flag is true whenever the link is non-null, whatever its content.
            hasLink.set(it.link != null)
            imageUrl.set(it.imageUrl)
            // When the announcement has no call-to-action text of its own, a default string from
            // resources is shown instead.
            linkCta.set(it.linkCta ?: resourceProvider.getString(R.string.announcement_link_text))
        }
    }

    override fun onOpenLinkClick(v: View) {
        // With no link, nothing happens and the dialog stays open.
        link.get()?.let { it ->
            navigator.openUrl(it)
            view?.dismiss()
        }
    }

    override fun onCloseClick(v: View) {
        view?.dismiss()
    }
}
