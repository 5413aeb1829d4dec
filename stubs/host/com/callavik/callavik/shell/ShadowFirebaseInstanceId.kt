/*
 * Stand-in for the Firebase instance id and push token that Play services keep on a device, which
 * Robolectric does not have. A Robolectric shadow, named in the tests' @Config.
 */
package com.callavik.callavik.shell

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.UUID

/**
 * Stands in for the instance id that Play services keeps for the app behind FirebaseInstanceId, which is
 * part of the host and can't run under Robolectric: an id made on first use, with a push token of its
 * own; deleting it forgets both, so the next use makes new ones.
 */
@Implements(FirebaseInstanceId::class)
class ShadowFirebaseInstanceId {

    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> {
        val current = id ?: UUID.randomUUID().toString().also { id = it }
        return Tasks.forResult(object : InstanceIdResult {
            override fun getId() = current
            override fun getToken() = "push-token:$current"
        })
    }

    @Implementation
    fun deleteInstanceId() {
        id = null
    }

    companion object {
        /** The id that the host holds now, or null after it was deleted. */
        var id: String? = null
            private set

        @Resetter @JvmStatic
        fun reset() {
            id = null
        }
    }
}
