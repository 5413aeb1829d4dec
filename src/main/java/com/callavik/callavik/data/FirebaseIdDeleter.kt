/*
 * Rx consumer that ignores its input and deletes the app's Firebase instance ID, a blocking call
 * that may throw IOException.
 */
package com.callavik.callavik.data

import io.reactivex.functions.Consumer
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException

internal object FirebaseIdDeleter : Consumer<Any> {
    @Throws(IOException::class)
    override fun accept(unit: Any) {
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.deleteInstanceId()
    }
}
