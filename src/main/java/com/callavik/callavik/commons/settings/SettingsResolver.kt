package com.callavik.callavik.commons.settings

import android.content.ContentResolver

/**
 * SettingsAccess that reads through the activity's content resolver.
 */
class SettingsResolver(private val contentResolver: ContentResolver) : SettingsAccess
