/*
 * Keeps a signature as raw bytes in the private file SIG_FILE under the app's files directory.
 * openFileOutput and openFileInput use that same directory, so hasSignature and deleteSignature
 * see what saveSignature wrote. Subclasses supply the algorithm name and key pair generation,
 * along with createSignature and verifySignature, which SignatureStore leaves open.
 */
package com.callavik.callavik.commons

import android.content.Context
import com.callavik.callavik.commons.SignatureStore.Companion.SIG_FILE
import timber.log.Timber
import java.io.File
import java.io.IOException

abstract class FileSignatureStore(val context: Context) : SignatureStore {

    /** Name of the signature algorithm the subclass signs with. */
    abstract fun getAlgorithm(): String

    /** Creates the key pair the subclass signs with in the key store. */
    abstract fun generateKeyPair()

    override fun deleteSignature() {
        // delete also returns false when no file exists, so deleting without a saved signature
        // logs an error.
        val isDeleted = File(context.filesDir, SIG_FILE).delete()
        if (isDeleted) {
            Timber.d("Signature file deleted")
        } else {
            Timber.e("Failed to delete signature file")
        }
    }

    override fun hasSignature(): Boolean {
        return File(context.filesDir, SIG_FILE).exists()
    }

    /**
     * Save signature in a file
     */
    @Throws(IOException::class)
    fun saveSignature(signature: ByteArray) {
        // MODE_PRIVATE truncates an existing file, so each save replaces the previous signature.
        context
            .openFileOutput(SIG_FILE, Context.MODE_PRIVATE)
            .use {
                it.write(signature)
            }
    }

    @Throws(IOException::class)
    fun loadSignature(): ByteArray {
        return File(context.filesDir, SIG_FILE)
            .let {
                // The buffer is sized from the file length cast to Int; for a missing file the
                // length is 0, and openFileInput then throws FileNotFoundException.
                val sig = ByteArray(it.length().toInt())
                context.openFileInput(SIG_FILE).use { it.read(sig) }
                sig
            }
    }
}
