/*
 * Lets the user pick a savings amount and a recurring buy schedule, and passes each choice to the
 * view model. On view creation it fills four option lists and attaches them to the frequency, day
 * and time spinners. It then observes preset amounts and keyboard visibility, and asks the view
 * model to reset, apply the current schedule and reload. Every spinner selection rebuilds a
 * SavingsPlanFrequency from the three spinners and starts a fresh amount load. The frequency
 * spinner also switches the day spinner between weekdays and days of the month. Preset taps and
 * onRefresh also go back through the view model.
 */
package com.callavik.callavik.ui.savingsPlan

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.isWideLayout
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.enums.FrequencySettings
import com.callavik.callavik.data.model.savings.SavingsAmounts
import com.callavik.callavik.data.model.savings.SavingsPlanFrequency
import com.callavik.callavik.databinding.SavingsPlanAmountBinding
import com.callavik.callavik.ui.base.DecimalInputFilter
import com.callavik.callavik.ui.savingsPlan.adapters.FrequencySpinnerAdapter
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsAmountAdapter
import com.callavik.callavik.ui.savingsPlan.cancel.SavingsPlanBaseFragment
import com.callavik.callavik.ui.savingsPlan.frequencies.FrequencyOption
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * One instance is the item-selected listener for all three spinners, the preset adapter's click
 * target and the view model's navigator.
 */
class SavingsPlanAmountFragment : SavingsPlanBaseFragment<SavingsPlanAmountBinding, SavingsPlanAmountViewModel>(),
    AdapterView.OnItemSelectedListener, SavingsAmountAdapter.OnAmountClickListener, SavingsPlanRefresher {

    /**
     * Used for every option label and for the spinner adapters.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Is refilled from the view model's amounts LiveData; the fragment only clears it, adds to it
     * and notifies it.
     */
    @Inject
    lateinit var savingsAmountPresetAdapter: SavingsAmountAdapter

    /**
     * Holds the registration from observeKeyboard so onDestroyView can remove it.
     */
    private var keyboardListener: Unregistrar? = null

    /**
     * The adapters are nullable because they are created only when a context is available, so
     * every later use goes through safe calls.
     */
    private var frequencyAdapter: FrequencySpinnerAdapter? = null
    private var dayAdapter: FrequencySpinnerAdapter? = null
    private var timeAdapter: FrequencySpinnerAdapter? = null

    /**
     * These lists are given to the adapters by reference, so they must be filled before
     * setupSpinners runs; dayAdapter switches between dayOptions and monthDayOptions.
     */
    private val frequencies: MutableList<FrequencyOption> = mutableListOf()
    private val dayOptions: MutableList<FrequencyOption> = mutableListOf()
    private val monthDayOptions: MutableList<FrequencyOption> = mutableListOf()
    private val timeOptions: MutableList<FrequencyOption> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_savings_amount_screen

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wizard state arrives as a Parcelable argument and stays null if the argument is
        // missing.
        viewModel.savingsPlanData = arguments?.getParcelable("wizard_data")

        // The option lists are filled before the spinners are set up, and the time is preselected
        // after that, because setSelection needs the adapter to hold the time options.
        addFrequencyOptions()
        addWeekDayOptions()
        addMonthDayOptions()
        addTimeOptions()
        observeAmounts()
        setupSpinners()
        observeKeyboard()
        applyAmountFilter()
        selectNearestTime()

        viewModel.navigator = this

        // The first schedule is read from the spinners' current positions and sent to the view
        // model before amounts are reloaded.
        viewModel.resetAmounts()
        viewModel.updateFrequency(buildPlanFrequency())
        viewModel.reloadAmounts()
        viewModel.refreshHeaders()

        setPlanData(viewModel.savingsPlanData)
    }

    /**
     * Picks the time option for the current hour; since the list starts each hour at :00,
     * indexOfFirst lands on the full-hour entry, so 14:37 selects 14:00.
     */
    private fun selectNearestTime() {
        var minute: Int
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
        while (minute % 15 != 0) {
            minute++
        }
        val nearestHour = timeOptions.indexOfFirst { it.value == hour }
        binding.timeSpinner.setSelection(nearestHour)
    }

    private fun observeAmounts() {
        // Each emission replaces the preset list entirely; a null value leaves the presets empty.
        viewModel.amounts.observe(this,
            Observer<SavingsAmounts> { savingsAmounts ->
                savingsAmountPresetAdapter.amounts.clear()

                if (savingsAmounts == null) {
                    savingsAmountPresetAdapter.notifyDataSetChanged()
                } else {
                    populatePresets(savingsAmounts)
                    // The card's next-buy line is updated only for non-null amounts.
                    binding.savingsAmountCard.bindNextBuy(savingsAmounts.nextAt)
                }
            })
    }

    private fun populatePresets(savingsAmounts: SavingsAmounts) {
        // When values is null, nothing is added and notifyDataSetChanged is not called here.
        savingsAmounts.values?.let {
            savingsAmountPresetAdapter.amounts.addAll(it)
            savingsAmountPresetAdapter.notifyDataSetChanged()
        }
    }

    private fun observeKeyboard() {
        // The cursor follows the keyboard state on every screen; only roots shorter than 2048
        // pixels that are not wide layouts also hide the frequency and header sections.
        keyboardListener =
            KeyboardVisibilityEvent.registerEventListener(activity, KeyboardVisibilityEventListener { visible ->
                binding.savingsAmountEt.isCursorVisible = visible

                // On small screens the frequency and header sections make room for the keyboard
                if (!isRootTall() && context?.isWideLayout() != true) {
                    // The visibility change is posted to run in a later main-thread message, not
                    // inside the keyboard callback.
                    Handler().post {
                        with(binding) {
                            frequencyContainer.visibility = if (visible) View.GONE else View.VISIBLE
                            headerContainer.visibility = if (visible) View.GONE else View.VISIBLE
                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Unregistering before super ensures the listener no longer touches the binding once the
        // view is gone.
        keyboardListener?.unregister()
        keyboardListener = null
        super.onDestroyView()
    }

    private fun setupSpinners() {
        context?.let {
            frequencyAdapter = FrequencySpinnerAdapter(it, resourceProvider)
            dayAdapter = FrequencySpinnerAdapter(it, resourceProvider)
            timeAdapter = FrequencySpinnerAdapter(it, resourceProvider)
        }

        savingsAmountPresetAdapter.planData = viewModel.savingsPlanData
        // A WeakReference keeps the injected adapter from holding the fragment alive.
        savingsAmountPresetAdapter.listener = WeakReference(this)

        with(binding) {
            presetsList.adapter = savingsAmountPresetAdapter
            frequencySpinner.adapter = frequencyAdapter
            // All three spinners share this listener; onItemSelected tells them apart by the
            // parent's id.
            frequencySpinner.onItemSelectedListener = this@SavingsPlanAmountFragment
            daySpinner.adapter = dayAdapter
            daySpinner.onItemSelectedListener = this@SavingsPlanAmountFragment
            timeSpinner.adapter = timeAdapter
            timeSpinner.onItemSelectedListener = this@SavingsPlanAmountFragment
        }

        // If the context was null, these blocks do nothing and the spinners stay without adapters.
        with(frequencyAdapter) {
            this?.items = frequencies
            this?.notifyDataSetChanged()
        }
        with(dayAdapter) {
            this?.items = dayOptions
            this?.notifyDataSetChanged()
        }
        with(timeAdapter) {
            this?.items = timeOptions
            this?.notifyDataSetChanged()
        }
    }

    /**
     * Scrolls so that the card's bottom edge (its y plus its height) becomes the target position,
     * keeping the card's x.
     */
    private fun scrollToAmountCard() {
        val viewHeight =
            binding.savingsAmountCard.height
        val x =
            binding.savingsAmountCard.x.toInt()
        val y =
            binding.savingsAmountCard.y.toInt() + viewHeight

        binding.scrollView.smoothScrollTo(x, y)
    }

    fun setPlanData(data: SavingsPlanData?) {
        // Passes the coin separately from the full data, and both are null when data is null.
        binding.savingsAmountCard.bind(data?.coin, data)
    }

    /**
     * The list order (weekly, biweekly, monthly, daily) must stay as it is, because onItemSelected
     * indexes this list by spinner position.
     */
    private fun addFrequencyOptions() {
        frequencies.clear()
        frequencies.add(
            FrequencyOption(0,
                resourceProvider.getString(R.string.savings_plan_buy_frequency_weekly), Frequency.WEEKLY)
        )
        frequencies.add(
            FrequencyOption(1,
                resourceProvider.getString(R.string.savings_plan_buy_frequency_biweekly), Frequency.BIWEEKLY)
        )
        frequencies.add(
            FrequencyOption(2,
                resourceProvider.getString(R.string.savings_plan_buy_frequency_monthly), Frequency.MONTHLY)
        )
        frequencies.add(
            FrequencyOption(3,
                resourceProvider.getString(R.string.savings_plan_buy_frequency_daily), Frequency.DAILY)
        )
    }

    /**
     * Builds one option per day, starting from today, so the first entry is always today's weekday
     * name in the default locale.
     */
    private fun addWeekDayOptions() {
        dayOptions.clear()
        var date = LocalDate()
        // Runs FrequencySettings.WEEK_DAYS.settings times, moving the date forward one day on each
        // pass.
        for (day in 1 until FrequencySettings.WEEK_DAYS.settings + 1) {
            val dayOfWeek = DateTimeFormat.forPattern("EEEE").withLocale(Locale.getDefault()).print(date)
            val cal = Calendar.getInstance()
            cal.set(Calendar.DAY_OF_WEEK, date.dayOfWeek)
            val value = cal.get(Calendar.DAY_OF_WEEK)
            dayOptions.add(FrequencyOption(value, dayOfWeek))
            date = date.plusDays(1)
        }
    }

    private fun addMonthDayOptions() {
        monthDayOptions.clear()
        // The value is the day number and the label puts "day." into the monthly format string;
        // for example, day 3 inserts "3.".
        for (day in 1 until FrequencySettings.MONTH_DAYS.settings + 1) {
            monthDayOptions.add(
                FrequencyOption(day,
                    String.format(resourceProvider.getString(R.string.savings_frequency_option_monthly), "${day}."))
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun addTimeOptions() {
        timeOptions.clear()
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)

        val day = c.get(Calendar.DAY_OF_MONTH)

        while (c.get(Calendar.DAY_OF_MONTH) == day) {
            // The value is only the hour, so 13:00, 13:15, 13:30 and 13:45 all carry 13, while the
            // label keeps the minutes.
            val value = c.time.hours
            val optionTime = sdf.format(c.time)
            timeOptions.add(FrequencyOption(value, optionTime))

            c.add(Calendar.MINUTE, 15)
        }
    }

    fun isRootTall(): Boolean {
        // Compares the root view's current height in pixels, so it returns false before layout,
        // while the height is still 0.
        return binding.root.height >= 2048
    }

    private fun applyAmountFilter() {
        // Replaces any filters the field already had.
        binding.savingsAmountEt.filters = arrayOf(DecimalInputFilter(2))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the frequency spinner changes the day spinner; selections on the day and time
        // spinners go straight to refreshSummary.
        if (parent?.id == binding.frequencySpinner.id) {
            when (frequencies[position].frequency) {
                Frequency.DAILY -> setDaySpinnerVisibility(View.GONE)
                Frequency.WEEKLY -> {
                    setDaySpinnerVisibility(View.VISIBLE)
                    with(dayAdapter) {
                        this?.items = dayOptions
                        this?.notifyDataSetChanged()
                    }
                    scrollToAmountCard()
                }
                Frequency.BIWEEKLY -> {
                    setDaySpinnerVisibility(View.VISIBLE)
                    with(dayAdapter) {
                        this?.items = dayOptions
                        this?.notifyDataSetChanged()
                    }
                    scrollToAmountCard()
                }
                // The monthly case swaps in the month-day list and, unlike the weekly cases, does
                // not scroll to the card.
                Frequency.MONTHLY -> {
                    setDaySpinnerVisibility(View.VISIBLE)
                    with(dayAdapter) {
                        this?.items = monthDayOptions
                        this?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Runs for every selection on any of the three spinners.
        refreshSummary()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Calls loadSavingsAmounts, whereas the first setup in onViewCreated calls reloadAmounts.
     */
    private fun refreshSummary() {
        viewModel.resetAmounts()
        viewModel.updateFrequency(buildPlanFrequency())
        viewModel.loadSavingsAmounts()

        setPlanData(viewModel.savingsPlanData)
    }

    /**
     * Non-daily plans take the day spinner's option; daily plans, or an empty selection, fall back
     * to value 1 with an empty label. For example, monthly at day position 4 gives value 5. The
     * hour is the option's "HH:mm" text, not its numeric value, and the time zone is the device
     * default's id.
     */
    private fun buildPlanFrequency(): SavingsPlanFrequency {
        val frequency = selectedFrequency()
        var weekDay = 1
        var weekDayOption = ""
        if (frequency != Frequency.DAILY) {
            if (binding.daySpinner.selectedItemPosition != -1) {
                val option = dayAdapter?.getItem(binding.daySpinner.selectedItemPosition)
                weekDay = option?.value ?: 1
                weekDayOption = option?.text ?: ""
            }
        }

        var hour = ""
        if (binding.timeSpinner.selectedItemPosition != -1) {
            hour = timeAdapter?.getItem(binding.timeSpinner.selectedItemPosition)?.text ?: ""
        }

        val cal: Calendar = Calendar.getInstance()
        val tz: TimeZone = cal.timeZone
        val timeZoneId: String = tz.id

        return SavingsPlanFrequency(frequency, weekDay, weekDayOption, hour, timeZoneId)
    }

    private fun selectedFrequency(): Frequency? {
        // Returns null when the frequency adapter was never created.
        val option = frequencyAdapter?.getItem(binding.frequencySpinner.selectedItemPosition)
        return option?.frequency
    }

    private fun setDaySpinnerVisibility(visibility: Int) {
        binding.daySpinnerLayout.visibility = visibility
    }

    override fun onAmountClick(value: Double) {
        // A preset tap only updates the amount through the view model; the text field itself is
        // not written here.
        viewModel.setAmountText(value)
    }

    override fun onRefresh() {
        // Uses selectFrequency rather than updateFrequency and then hands the resulting plan data
        // to the listener.
        viewModel.selectFrequency(buildPlanFrequency())
        listener?.setPlanData(viewModel.savingsPlanData)
    }
}
