/*
 * Maps a time, an IEO and its UI context to a display state, or null.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.data.model.ieo.Ieo

interface IeoInvestmentStateFactory {

    fun createState(timeInMs: Long, ieo: Ieo, ieoUIContext: IeoUIContext): IeoInvestmentState?

}
