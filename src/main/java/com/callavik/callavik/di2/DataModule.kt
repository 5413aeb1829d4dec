/*
 * Dagger module for stored data and device details. It opens one SharedPreferences file, wraps it
 * for Rx, and passes it on to the access-token store, the withdraw lock and SessionStore.
 * SessionStore also receives the token provider built here. The class and its providers are open,
 * so a subclass can replace any of them.
 */
package com.callavik.callavik.di2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.callavik.callavik.commons.AccessTokenProvider
import com.callavik.callavik.commons.AccessTokenStore
import com.callavik.callavik.commons.ShortcutHelper
import com.callavik.callavik.commons.lock.PrefsWithdrawLock
import com.callavik.callavik.commons.lock.WithdrawLock
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.SessionStore
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Module
import dagger.Provides

@Module
open class DataModule {

	@Provides
	open fun providePreferences(ctx: Context): SharedPreferences {
		// Every provider in this module shares this single preferences file.
		return ctx.getSharedPreferences("callavik", MODE_PRIVATE)
	}

	@SuppressLint("HardwareIds")
	@Provides
	open fun provideDeviceId(ctx: Context): String {
		// ANDROID_ID comes from the system settings provider.
		val android_id = Settings.Secure.getString(ctx.contentResolver,
		                                           Settings.Secure.ANDROID_ID)
		// "%16s" left-pads to 16 characters with spaces, which are then turned into zeros: "abc"
		// becomes "0000000000000abc". An ID longer than 16 characters is left as it is.
		return String
				.format("%16s", android_id).replace(' ', '0')
	}

	@Provides
	open fun getDeviceName(): String {
		val manufacturer = Build.MANUFACTURER
		val model = Build.MODEL
		// The check is case-sensitive. For manufacturer "Acme", model "Acme X1" stays "Acme X1",
		// and model "X1" becomes "Acme X1".
		return if (model.startsWith(manufacturer)) {
			model
		} else {
			"$manufacturer $model"
		}
	}

	@Provides
	open fun provideRxPreferences(preferences: SharedPreferences): RxSharedPreferences {
		// This wraps the same SharedPreferences instance, so both views read and write the same
		// stored values.
		return RxSharedPreferences.create(preferences)
	}

	@Provides
	open fun provideAccessTokenProvider(prefs: RxSharedPreferences,
	                               context: Context): AccessTokenProvider {
		return AccessTokenStore(prefs, context)
	}


	@Provides
	open fun provideSecretStore(prefs: RxSharedPreferences,
	                            context: Context): WithdrawLock {
		return PrefsWithdrawLock(prefs)
	}

	@Provides
	open fun provideAppSettingsStore(
		preferences: SharedPreferences,
		prefs: RxSharedPreferences,
		shortcutUtil: ShortcutHelper,
		context: Context,
		accessTokenProvider: AccessTokenProvider
	): PreferencesStore {
		// SessionStore receives the AccessTokenProvider that Dagger builds through
		// provideAccessTokenProvider.
		return SessionStore(preferences,
		                    prefs,
		                    accessTokenProvider,
		                    shortcutUtil,
		                    context)
	}
}
