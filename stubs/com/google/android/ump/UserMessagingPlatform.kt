/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump), a consent service that is not
 * rebuilt here. Consent is not required, so no form is shown, unless a test sets it required; a required
 * form is then dismissed at once with no error.
 */
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context) = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        if (consentInformation.required) consentInformation.formsShown++
        listener.onConsentFormDismissed(null)
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        consentInformation.formsShown++
        listener.onConsentFormDismissed(null)
    }
}

class ConsentInformation {
    /** Whether the user must answer the consent form: false unless a test sets it. */
    var required = false

    /** How many consent or privacy-options forms were shown. */
    var formsShown = 0

    /** How many times the consent information was requested. */
    var updatesRequested = 0

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus
        get() = if (required) PrivacyOptionsRequirementStatus.REQUIRED else PrivacyOptionsRequirementStatus.NOT_REQUIRED

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        success: OnConsentInfoUpdateSuccessListener,
        failure: OnConsentInfoUpdateFailureListener,
    ) {
        // Success is reported at once, before returning, unlike the UMP SDK, which answers after a
        // network request.
        updatesRequested++
        success.onConsentInfoUpdateSuccess()
    }

    /**
     * There is no UNKNOWN status here, unlike the UMP SDK, whose enum also has it.
     */
    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

class ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)
