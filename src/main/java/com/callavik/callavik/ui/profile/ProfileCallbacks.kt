/*
 * Callbacks for refreshing the profile and for showing loading and error states.
 */
package com.callavik.callavik.ui.profile

interface ProfileCallbacks {

    fun refreshProfile()

    fun showLoading()
    fun hideLoading()
    fun showError()

}
