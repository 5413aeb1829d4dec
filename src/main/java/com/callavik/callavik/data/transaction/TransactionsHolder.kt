/*
 * Declares an empty class with no state or behavior.
 */
package com.callavik.callavik.data.transaction

class TransactionsHolder {
}
