package com.callavik.callavik.commons.settings

/**
 * Access to the device settings, handed to the activities.
 */
interface SettingsAccess
