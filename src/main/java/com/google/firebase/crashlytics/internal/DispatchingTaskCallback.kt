/*
 * One generic callback class with three roles: Play services task completion listener, task
 * success listener and Activity Result callback. Each role casts target to the type it needs, so
 * the kind chosen at construction must match the target passed in.
 */
package com.google.firebase.crashlytics.internal

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.ReviewPrompt
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import messaging.TokenHandler

/**
 * Task and result callback shared by several call sites; [kind] selects what [target] is: 28 the push token
 * handler, 7 the review prompt, 25 the billing screen (trial result), 10, 19 and 20 a one-argument function that
 * receives the task's result.
 */
class DispatchingTaskCallback<T>(private val target: Any, private val kind: Int) : OnCompleteListener<T>, OnSuccessListener<T>, ActivityResultCallback<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<T>) {
        // Only kind 28 is handled on its own. Every other kind is treated as the review prompt, so
        // passing any other target here throws a ClassCastException.
        when (kind) {
            28 -> (target as TokenHandler).onComplete(task as Task<String>)
            else -> (target as ReviewPrompt).onReviewFlowDone()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: T) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onActivityResult(result: T) {
        (target as ActivityBilling).onTrialResult(result as ActivityResult)
    }
}
