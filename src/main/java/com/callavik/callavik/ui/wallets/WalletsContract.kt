package com.callavik.callavik.ui.wallets

import com.callavik.callavik.ui.base.marker.BaseView

interface WalletsContract {
    /**
     * An outcome of false means the load failed, and the screen then offers a retry.
     */
    interface WalletsView: BaseView {
        /**
         * Triggered when the loading of wallet data completes.
         *
         * @param outcome Whether the data loading was successful.
         */
        fun onWalletsLoaded(outcome: Boolean)
    }
}
