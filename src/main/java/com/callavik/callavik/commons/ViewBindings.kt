/*
 * Data binding adapters that map layout attributes onto views. They cover visibility, Glide image
 * loading with a separate SVG path, the avatar name, bold or normal text, HTML text with clickable
 * links, and two-way binding for PinView and CodeView. For two-way binding, a text watcher calls
 * the binding's listener, and the getter reads the current text back.
 */
package com.callavik.callavik.commons

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callavik.callavik.data.GlideHelper
import com.callavik.callavik.ui.custom.AvatarView
import com.callavik.callavik.ui.custom.PinView
import com.callavik.callavik.ui.custom.input.CodeView
import com.callavik.callavik.ui.wallets.create.SvgRequestListener
import java.util.Locale

object ViewBindings {

	@BindingAdapter("android:visibleIf")
	@JvmStatic
	fun setVisible(view: View, visible: Boolean) {
		// GONE also removes the view from layout, unlike INVISIBLE.
		view.visibility = if (visible) View.VISIBLE else View.GONE
	}

	@BindingAdapter(value = ["app:imageIdentifier", "app:placeHolderDrawable", "app:errorDrawable"],
	                requireAll = false)
	@JvmStatic
	fun loadImage(imageView: ImageView,
	              iconIdentifier: String?,
	              placeHolderDrawable: Drawable?,
	              error: Drawable?) {

		// A null identifier returns early, so the view keeps its current image and no placeholder
		// is shown.
		val identifier = iconIdentifier ?: return

		val isSvg = identifier.lowercase(Locale.US).contains(".svg")

		var requestBuilder =
			if (isSvg) {
				// SVGs are requested as PictureDrawable with SvgRequestListener attached; other
				// identifiers use the standard drawable request.
				GlideHelper.getRequestManager(imageView.context)
						.`as`(PictureDrawable::class.java)
						.placeholder(placeHolderDrawable)
						.error(error)
						.listener(SvgRequestListener())
			} else {
				GlideHelper.getRequestManager(imageView.context)
						.asDrawable()
						.placeholder(placeHolderDrawable)
						.error(error)
			}

		// Uri.parse does not validate, so malformed identifiers still reach Glide, which then
		// shows the error drawable.
		val uri = Uri.parse(identifier)
		uri?.let { requestBuilder.load(it).into(imageView) }
	}

	@BindingAdapter("app:contactName")
	@JvmStatic
	fun setContactName(avatarView: AvatarView, contactName: CharSequence) {
		avatarView.setContactName(contactName)
	}

	@BindingAdapter("textStyle")
	@JvmStatic
	fun setTextStyle(v: TextView, style: String) {
		// Any value other than "bold", such as "italic", resets to normal. A null typeface keeps
		// the default family.
		when (style) {
			"bold" -> v.setTypeface(null, Typeface.BOLD)
			else -> v.setTypeface(null, Typeface.NORMAL)
		}
	}

	@InverseBindingAdapter(attribute = "pinText")
	@JvmStatic
	fun getPinText(view: PinView?, defaultValue: String?): String? {
		// defaultValue is ignored. A null view or null text gives "" rather than null.
		return view?.getText() ?: ""
	}

	@BindingAdapter("pinTextAttrChanged")
	@JvmStatic
	fun bindPinWatcher(editText: PinView, callback: InverseBindingListener?) {
		// With a null callback the attribute is bound one-way, so no watcher is added.
		callback?.let {
			editText.addTextWatcher(object : TextWatcher {
				// Only afterTextChanged notifies, so the listener fires once per edit.
				override fun afterTextChanged(editable: Editable) {
					callback.onChange()
				}

				override fun beforeTextChanged(charSequence: CharSequence,
				                               i: Int,
				                               i1: Int,
				                               i2: Int) {

				}

				override fun onTextChanged(charSequence: CharSequence,
				                           i: Int,
				                           i1: Int,
				                           i2: Int) {}
			})
		}
	}

	@InverseBindingAdapter(attribute = "customCodeText")
	@JvmStatic
	fun getCodeText(view: CodeView?, defaultValue: String?): String? {
		return view?.text ?: ""
	}

	@BindingAdapter("customCodeTextAttrChanged")
	@JvmStatic
	fun bindCodeWatcher(editText: CodeView, callback: InverseBindingListener?) {
		callback?.let {
			editText.addTextWatcher(object : TextWatcher {
				override fun afterTextChanged(editable: Editable) {
					callback.onChange()
				}

				override fun beforeTextChanged(charSequence: CharSequence,
				                               i: Int,
				                               i1: Int,
				                               i2: Int) {

				}

				override fun onTextChanged(charSequence: CharSequence,
				                           i: Int,
				                           i1: Int,
				                           i2: Int) {}
			})
		}
	}

	@BindingAdapter("htmlText")
	@JvmStatic
	fun setHtmlText(textView: TextView, spanned: Spanned?) {
		// Setting LinkMovementMethod makes URL spans clickable. The SPANNABLE buffer type keeps
		// the spans on the text.
		textView.movementMethod = LinkMovementMethod.getInstance()
		textView.setText(spanned, TextView.BufferType.SPANNABLE)
	}
}
