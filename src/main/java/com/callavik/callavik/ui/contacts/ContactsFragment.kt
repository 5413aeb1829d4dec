/*
 * Shows the contacts list bound to ContactsViewModel and ContactsEmptyViewModel through data
 * binding, with swipe-to-refresh, a collapsible search action and a new-contact menu item.
 * onCreate must inject dependencies before it resolves the view models and observes their
 * LiveData. Contact events open a detail screen, and loading-state changes stop the spinner and
 * rebuild the menu. Search text goes to the view model, and a saved query is replayed by posting a
 * runnable while the menu is prepared. setRefreshing and refresh need the fragment's view to
 * exist.
 */
package com.callavik.callavik.ui.contacts

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ContactsBinding
import com.callavik.callavik.di.AppComponentImpl2
import com.callavik.callavik.di2.FragmentModule
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.Refreshable
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import timber.log.Timber

/**
 * Fragment listing the contacts, with search and a shortcut to create a new contact
 */
class ContactsFragment : Fragment(), Refreshable {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var viewModel: ContactsViewModel

  @Inject
  lateinit var emptyVm: ContactsEmptyViewModel

  @Inject
  lateinit var navigator: Navigator

  private val handler: Handler = Handler()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setHasOptionsMenu(true)

    // The host activity must be a BaseActivity or this cast throws; injection has to finish here
    // because viewModelFactory is lateinit and is read just below.
    AppComponentImpl2.builder()
      .setLegacyModule(FragmentModule(this))
      .setAppComponentDependencies((activity as BaseActivity<*, *>).getActivityComponent2())
      .build()
      .inject(this)

    // Replaces the injected instance with the provider's instance, which is scoped to this
    // fragment and kept across configuration changes.
    viewModel = ViewModelProviders
      .of(this, viewModelFactory)
      .get(ContactsViewModel::class.java)

    emptyVm = ViewModelProviders
      .of(this, viewModelFactory)
      .get(ContactsEmptyViewModel::class.java)

    // Each non-null contact is passed to ContactDetailFragment under "args_contact", and the
    // transaction goes on the back stack so Back returns to the list.
    viewModel.contactEvents.observe(this, Observer {
      if (it != null) {
        // hide the soft keyboard before navigating to the contact
        UIUtil.hideKeyboard(activity)

        val arguments = Bundle()
        arguments.putParcelable("args_contact", it)

        navigator.replaceFragmentAndAddToBackStack(
          R.id.main_fragment_container,
          ContactDetailFragment(),
          args = arguments,
          transitionType = Navigator.TransitionType.slide
        )
      }
    })

    // Any non-null loading state ends the pull-to-refresh spinner, and invalidating the menu
    // re-runs the menu callbacks so search visibility follows emptyState.
    viewModel.loadingState.observe(this, Observer {
      if (it != null) {

        val refreshing = false
        setRefreshing(refreshing)

        activity?.invalidateOptionsMenu()
      }
    })
  }

  @SuppressWarnings("ConstantConditions")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The parent is passed only for layout params; the fragment manager attaches the root itself.
    val binding = DataBindingUtil.inflate<ContactsBinding>(
      inflater,
      R.layout.fragment_contacts,
      container,
      false
    )

    // Without a lifecycle owner, LiveData used in the layout would not update the bindings.
    binding.setLifecycleOwner(this)
    binding.setViewModel(viewModel)
    binding.setEmptyViewModel(emptyVm)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.run {
      requireViewById<RecyclerView>(R.id.contacts_list)
        .setHasFixedSize(true)

      requireViewById<RecyclerView>(R.id.contacts_list)
        .isNestedScrollingEnabled = false

      requireViewById<AppBarLayout>(R.id.contacts_appbar_layout)
        .setExpanded(true)

      // The spinner is shown here and is cleared by the loadingState observer once the view model
      // reports a result.
      requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        .setOnRefreshListener {
          setRefreshing(true)
          viewModel.refreshContacts()
        }
    }

    // The toolbar is looked up in the activity, not this view, and is installed only when the host
    // is an AppCompatActivity.
    activity
      ?.let {
        it as? AppCompatActivity
      }
      ?.run {
        this.setSupportActionBar(this.findViewById<Toolbar>(R.id.toolbar))
        val support = this.supportActionBar
        support?.setTitle(R.string.contacts)
      }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    inflater.inflate(R.menu.menu_contacts, menu)

    val searchItem = menu.findItem(R.id.menu_search)
    val parent = activity as BaseActivity<*, *>

    // The action bar's themed context makes the SearchView match the toolbar's styling.
    val context = parent.getSupportActionBar()?.themedContext
    val searchWidget = SearchView(context)

    searchItem.setOnActionExpandListener(SearchExpandListener())
    // COLLAPSE_ACTION_VIEW keeps search as an icon until tapped, then expands it into the widget.
    searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or (MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW))
    searchItem.setActionView(searchWidget)
    searchWidget.setQueryHint(getString(R.string.search))

    // Prefills the stored query without submitting it.
    searchWidget.setQuery(viewModel.query, false)
    searchWidget.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

      override fun onQueryTextSubmit(query: String) : Boolean {
        Timber.d("-> onSubmit %s", query)

        return false
      }

      // Blank input such as "  " clears the filter instead of filtering on whitespace; returning
      // false keeps the SearchView's default handling.
      override fun onQueryTextChange(newText: String) : Boolean {
        Timber.d("searching for: %s", newText)

        if(newText.isBlank()) {
          viewModel.clearQuery()
        }
        else {
          viewModel.filter(newText)
        }

        return false
      }
    })

    val emptyState = viewModel.emptyState

    // remove search icon if there is no data
    searchItem.setVisible(!emptyState.get())
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    val savedQuery = viewModel.query
    val item = menu.findItem(R.id.menu_search)
    val actionView = item.actionView
    val searchWidget = actionView as? SearchView

    // Replays only a non-empty saved query on a real SearchView; posting runs the expand after
    // this callback has returned.
    if(savedQuery?.isNotEmpty() == true && searchWidget != null) {
      handler.post(SearchExpandRunnable(item, searchWidget, savedQuery))
    }

    super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean =
    when (item?.itemId) {

      R.id.menu_new_contact -> {
        viewModel.openEditor()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }

  /**
   * Throws before onCreateView or after the view is destroyed.
   */
  private fun requireView(): View = view ?: throw IllegalStateException("$this has no view")

  fun setRefreshing(refreshing: Boolean) {
    requireView()
      .requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
      .isRefreshing = refreshing
  }

  /**
   * Scrolls the list to the top in two ways and re-expands the app bar, restoring the initial
   * layout.
   */
  override fun refresh() {
    requireView()
      .requireViewById<NestedScrollView>(R.id.contacts_nested_scrollview)
      .fullScroll(View.FOCUS_UP)

    requireView()
      .requireViewById<NestedScrollView>(R.id.contacts_nested_scrollview)
      .scrollTo(0, 0)

    requireView()
      .requireViewById<AppBarLayout>(R.id.contacts_appbar_layout)
      .setExpanded(true)
  }

  /**
   * Expands the search item, resubmits the query with submit set to true, then clears focus so the
   * field is not left focused.
   */
  private class SearchExpandRunnable(val item: MenuItem, val view: SearchView, val query: String) : Runnable {

    override fun run() {
      this.item.expandActionView()
      this.view.setQuery(this.query, true)
      this.view.clearFocus()
    }
  }

  /**
   * Both callbacks only log and return true, so expanding and collapsing always proceed.
   */
  internal class SearchExpandListener : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
      Timber.d("search active")

      return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
      Timber.d("search inactive")

      return true
    }
  }

}
