/*
 * Hosts the tell-a-friend screen. In onCreate, five separately injected FAQ cells are bound to the
 * layout and given their question and answer strings. For users the view model reports as
 * unverified, the options menu adds a share item and puts a referral link built from the stored
 * referee id into a plain-text send intent. Choosing that item opens a chooser for the intent. The
 * read-more handler scrolls the page to its bottom.
 */
package com.callavik.callavik.ui.profile.taf

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.TellAFriendFaqBinding
import com.callavik.callavik.ui.base.BaseActivity
import javax.inject.Inject

class TellAFriendActivity : BaseActivity<TellAFriendFaqBinding, TellAFriendViewModel>(), TellAFriendView {

    @Inject
    lateinit var tafFaq1: TafFaqCellViewModel

    @Inject
    lateinit var tafFaq2: TafFaqCellViewModel

    @Inject
    lateinit var tafFaq3: TafFaqCellViewModel

    @Inject
    lateinit var tafFaq4: TafFaqCellViewModel

    @Inject
    lateinit var tafFaq5: TafFaqCellViewModel

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Built once per activity. onCreate sets its MIME type and onCreateOptionsMenu adds the text,
     * so it is complete only after the menu has been built.
     */
    private val shareIntent = Intent(Intent.ACTION_SEND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cells and resource provider are lateinit and are read right below, so they must be
        // injected before this point.
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_tellafriend)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.share_title))
        shareIntent.type = "text/plain"
        // Each cell is bound and then given its strings. The five blocks differ only in binding
        // slot and string ids.
        binding.item1Listener = tafFaq1
        tafFaq1.question = resourceProvider.getString(R.string.tell_a_friend_faq_countries_question)
        tafFaq1.answer = resourceProvider.getString(R.string.tell_a_friend_faq_countries_answer)
        tafFaq1.clear()
        binding.item2Listener = tafFaq2
        tafFaq2.question = resourceProvider.getString(R.string.tell_a_friend_faq_criteria_question)
        tafFaq2.answer = resourceProvider.getString(R.string.tell_a_friend_faq_criteria_answer)
        tafFaq2.clear()
        binding.item3Listener = tafFaq3
        tafFaq3.question = resourceProvider.getString(R.string.tell_a_friend_faq_payout_question)
        tafFaq3.answer = resourceProvider.getString(R.string.tell_a_friend_faq_payout_answer)
        tafFaq3.clear()
        binding.item4Listener = tafFaq4
        tafFaq4.question = resourceProvider.getString(R.string.tell_a_friend_faq_add_later_as_referral_question)
        tafFaq4.answer = resourceProvider.getString(R.string.tell_a_friend_faq_add_later_as_referral_answer)
        tafFaq4.clear()
        binding.item5Listener = tafFaq5
        tafFaq5.question = resourceProvider.getString(R.string.tell_a_friend_faq_affiliate_programme_question)
        tafFaq5.answer = resourceProvider.getString(R.string.tell_a_friend_faq_affiliate_programme_answer)
        tafFaq5.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Verified users get neither the share item nor the share text.
        if (!viewModel.isUserVerified()) {
            menuInflater.inflate(R.menu.menu_taf, menu)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(
                    R.string.share_text,
                    getShareText()
                )
            )
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Inserts the referee id at the single %s placeholder of a fixed link template.
     */
    private fun getShareText() =
        String.format("https://exchange.example/?link=https://www.exchange.example/user/register/%s&apn=com.example.exchange", viewModel.userManager.refereeId)

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_item_share -> {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)))
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    fun onReadMoreClicked(view: View) {
        binding.rootScroll.fullScroll(View.FOCUS_DOWN)
    }
}
