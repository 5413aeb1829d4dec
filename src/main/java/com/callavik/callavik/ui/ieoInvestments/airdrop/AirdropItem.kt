/*
 * Marker type for the entries shown by AirdropAdapter; it declares no members.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

interface AirdropItem {
}
