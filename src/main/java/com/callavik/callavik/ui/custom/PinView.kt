/*
 * Hosts a PinEditText inflated through data binding and exposes its text and text-change
 * listeners. Construction inflates the layout and keeps the field. onFinishInflate then sets the
 * field's width to the measured width of four sample characters, using the same manufacturer check
 * as the field itself.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.callavik.callavik.R
import com.callavik.callavik.databinding.PinLayoutBinding

class PinView : LinearLayout {

    private lateinit var binding: PinLayoutBinding
    lateinit var editText: PinEditText

    constructor(context: Context) : super(context) {
        this.initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initialize()
    }

    private fun initialize() {
        // The final true attaches the inflated layout to this view, so pinEditText exists before
        // onFinishInflate or any accessor uses it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pin_view, this, true)
        editText = binding.pinEditText
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val measureString = if (binding.pinEditText.isSamsung()) "****" else "8888"

        // Size the field to exactly fit four characters
        val textWidth = binding.pinEditText.paint.measureText(measureString)
        // The cast requires the field's parent in the layout to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        val params = binding.pinEditText.layoutParams as LinearLayout.LayoutParams
        params.width = textWidth.toInt()
        binding.pinEditText.layoutParams = params
    }

    fun addTextWatcher(textwatcher: TextWatcher) {
        binding.pinEditText.addTextChangedListener(textwatcher)
    }

    fun getText() : String {
        return binding.pinEditText.text.toString()
    }

    fun setText(text: String) {
        binding.pinEditText.setText(text)
    }

    fun setInputText(inputTextField: String) {
        binding.pinEditText.setText(inputTextField)
    }
}
