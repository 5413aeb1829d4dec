package com.callavik.callavik.trade

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.Finger

/** The screen's content view. */
fun Activity.content(): View = findViewById<View>(android.R.id.content)!!

/** The first list row of [view] with a text containing [text]. */
fun row(view: View, text: String): View = view.all<RecyclerView>().flatMap { list ->
    list.laidOut()
    (0 until list.childCount).map { list.getChildAt(it) }
}.first { row -> row.all<TextView>().any { it.text.toString().contains(text) } }

/** Taps the first list row of [view] with a text containing [text], as a user picks a wallet or asset. */
fun tapRow(view: View, text: String) {
    val row = row(view, text)
    Finger.tap(row.all<TextView>().first { it.isShown && it.text.toString().contains(text) })
}

/** Types [amount] into the step's amount field. */
fun typeAmount(view: View, amount: String) {
    view.all<EditText>().first().setText(amount)
    AppLauncher.idle(300)
}

/** Taps the visible button labelled [label]; it must be enabled and reachable, as a user can tap only then. */
fun tapButton(view: View, label: String) {
    Finger.tap(view, label)
}

/** Turns on each shown switch of [view] that is off, by its words where it has them, as a user accepts the terms. */
fun tapSwitches(view: View) {
    view.all<CompoundButton>().filter { it.isShown && !it.isChecked }.forEach {
        if (it.text.isNullOrBlank()) Finger.tap(it, 300) else Finger.tap(view, it.text.toString().trim(), 300)
    }
}

/** Taps the spinner of [view] that shows [shown], then [option] in the list it opens, as a user picks an option. */
fun tapOption(view: View, shown: String, option: String) {
    Finger.tap(view, shown, 300)
    Finger.tap(Finger.topWindow(), option)
}

/** The texts on [view] that are shown, for the failure messages. */
fun shown(view: View): List<String> = view.all<TextView>().filter { it.isShown }.map { it.text.toString() }
