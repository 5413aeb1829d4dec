/*
 * Shows one contact's details and its transactions, with a presenter reached as viewModel doing
 * the data work. initViews injects dependencies and hands the contact from the fragment arguments
 * to the presenter. onViewCreated tints the two action buttons, sets up the toolbar, and registers
 * listeners for app-bar collapse and content scrolling. Collapsing the app bar switches the
 * toolbar title on or off, and scrolling to the end asks for more transactions. Menu items send
 * edit and delete to the presenter, and delete asks for confirmation first.
 */
package com.callavik.callavik.ui.contacts

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.NestedScrollView
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.TintHelper
import com.callavik.callavik.commons.extensions.getLastChild
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.databinding.ContactDetailBinding
import com.callavik.callavik.ui.base.BaseFragment2
import javax.inject.Inject
import kotlin.math.abs

class ContactDetailFragment : BaseFragment2<ContactDetailBinding, ContactDetailPresenter>(),
  AppBarLayout.OnOffsetChangedListener,
  ContactDetailCallbacks.ContactDetailListener {

  /**
   * Starts at -1, which no non-negative fraction equals, so the first offset callback always sets
   * the title.
   */
  private var lastOffsetFraction = -1f

  @Inject
  lateinit var resourceProvider: ResourceProvider

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Index 1 of compoundDrawables is the top drawable, in left, top, right, bottom order, so only
    // the icon above the text is tinted.
    TintHelper.setCompoundDrawableTint(
      binding.action1,
      resourceProvider.getColor(R.color.colorAccent),
      binding.action1.compoundDrawables[1]
    )
    TintHelper.setCompoundDrawableTint(
      binding.action2,
      resourceProvider.getColor(R.color.colorAccent),
      binding.action2.compoundDrawables[1]
    )
    setupToolbar(binding.toolbar)
    setToolbarTitle("", true)

    binding.appBar.setExpanded(true)
    binding.appBar.addOnOffsetChangedListener(this)

    binding.contactTransactionsList.isNestedScrollingEnabled = false
    // Load more transactions once the content is scrolled down to its end
    binding.contentScroll.setOnScrollChangeListener { nestedScrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
      val view =
        nestedScrollView.getLastChild()

      view?.let {
        // Child height minus viewport height is the largest scrollY possible. For example, a 2000
        // px child in an 800 px viewport gives 1200.
        val diff = view.measuredHeight - nestedScrollView.measuredHeight
        if (scrollY >= diff) {
          // Loads only on a downward move at the end, so scrolling back up from the bottom does
          // not request again.
          if (scrollY > oldScrollY) {
            viewModel.loadTransactions()
          }
        }
      }
    }
  }

  override fun onOffsetChanged(
    appBarLayout: AppBarLayout,
    verticalOffset: Int
  ) {
    val diff = appBarLayout.totalScrollRange
    // For example, a range of 400 and an offset of -380 give 0.95, so the title shows. An offset
    // of -200 gives 0.5, so it is cleared.
    val offsetFraction = abs(verticalOffset) / diff.toFloat()

    // Skips redundant title updates while the offset stays the same.
    if (offsetFraction == lastOffsetFraction) {
      return
    }

    lastOffsetFraction = offsetFraction

    // Show the title only when the app bar is (almost) collapsed
    if (offsetFraction >= .9f) {
      setToolbarTitle(viewModel.getTitle().toString(), true)
    } else {
      setToolbarTitle("", true)
    }
  }

  override fun onCreateOptionsMenu(
    menu: Menu?,
    inflater: MenuInflater?
  ) {
    inflater?.inflate(R.menu.menu_contact_detail, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    when {
      item?.itemId == R.id.edit -> {
        viewModel.openEditContact()
        return true
      }
      // This branch shows the dialog and then falls through to the superclass result instead of
      // returning true.
      item?.itemId == R.id.delete_contact -> {
        showDeleteContactDialog()
      }
    }

    return super.onOptionsItemSelected(item)
  }

  override fun initViews() {
    fragmentComponent.inject(this)

    arguments?.let {
      // The "args_contact" key must be present whenever arguments exist, or the !! throws.
      val contact: Contact = it.getParcelable<Contact>("args_contact")!!
      viewModel.setContact(contact)
    }
  }

  fun showDeleteContactDialog() {
    val dialog = AlertDialog.Builder(context)
        .setTitle(R.string.delete_contact_title)
        .setMessage(R.string.delete_contact_description)
        .setNegativeButton(R.string.cancel, DismissClickListener)
        .setPositiveButton(R.string.delete) { _: DialogInterface?, _: Int ->
          viewModel.deleteContact()
        }
        .create()

    dialog.show()
  }

  /**
   * A single shared listener whose only action is to close the dialog.
   */
  private object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(
      di: DialogInterface,
      i: Int
    ) {
      di.dismiss()
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_contact_detail

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
