/*
 * Empty interface; IeoDetailsScreenViewModel implements it, but it declares nothing.
 */
package com.callavik.callavik.ui.ieoInvestments.details

interface IeoDetailsScreenActions {}
