/*
 * Dagger module for application-wide objects. It exposes the application as the Context, then
 * builds the shortcut helper, resource provider, clipboard service and app language from that
 * Context.
 */
package com.callavik.callavik.di2

import android.content.ClipboardManager
import android.content.Context
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.commons.ShortcutHelper
import com.callavik.callavik.commons.resources.AndroidResourceProvider
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.enums.Language
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: CallavikApp) {

	/**
	 * Because this is the application context, the objects built from it can outlive any activity.
	 */
	@Provides
	fun getContext(): Context {
		return app
	}

	@Provides
	fun provideShortcutUtil(ctx: Context): ShortcutHelper = ShortcutHelper(ctx)

	@Provides
	fun provideResourceProvider(ctx: Context): ResourceProvider {
		return AndroidResourceProvider(ctx)
	}

	@Provides
	fun getClipboardManager(ctx: Context): ClipboardManager {
		return ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	}

	@Provides
	fun getDeviceLanguage(ctx: Context): Language =
		when {
			// language_key is a string resource, so its value follows the device's locale
			// configuration. "de" or "deu" gives GERMAN, "fr" or "fra" gives FRENCH, and anything
			// else, such as "es", gives ENGLISH.
			ctx.getString(R.string.language_key) == "deu" || ctx.getString(R.string.language_key) == "de" -> Language.GERMAN

			ctx.getString(R.string.language_key) == "fra" || ctx.getString(R.string.language_key) == "fr" -> Language.FRENCH

			else -> Language.ENGLISH
		}
}
