/*
 * Container that inflates view_code_view with data binding and exposes its CodeEditText for
 * reading, setting and watching the code. After inflation it sets the edit text's width to the
 * measured width of a six-character sample, '*' on samsung devices and '8' otherwise, which is the
 * same sample CodeEditText uses for its slot width.
 */
package com.callavik.callavik.ui.custom.input

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.callavik.callavik.R
import com.callavik.callavik.databinding.CodeInputBinding

class CodeView : LinearLayout {

    var editText: CodeEditText
    private val binding: CodeInputBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_code_view, this, true)
        editText = binding.codeEditText
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_code_view, this, true)
        editText = binding.codeEditText
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_code_view, this, true)
        editText = binding.codeEditText
    }

    /**
     * Reads and writes the inner edit text directly, so the value is always the text as typed, not
     * the masked display.
     */
    var text: String
        get() {
            return binding.codeEditText.text.toString()
        }
        set(value) {
            binding.codeEditText.setText(value)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val s = when (binding.codeEditText.isSamsungDevice()) {
            true -> "******"
            false -> "888888"
        }

        val textWidth = binding.codeEditText.paint.measureText(s)
        // Inside a LinearLayout subclass, LayoutParams resolves to LinearLayout.LayoutParams.
        val params = binding.codeEditText.layoutParams as LayoutParams
        // Rounded up to whole pixels, e.g. 143.7 becomes 144, so the width never falls short of
        // the measured text.
        params.width = Math.ceil(textWidth.toDouble()).toInt()
        binding.codeEditText.layoutParams = params
    }

    /**
     * The watcher is added to the inner edit text, so it also fires when text or setInputText
     * replaces the content.
     */
    fun addTextWatcher(listener: TextWatcher) {
        binding.codeEditText.addTextChangedListener(listener)
    }

    fun setInputText(inputTextField: String) {
        binding.codeEditText.setText(inputTextField)
    }


}
