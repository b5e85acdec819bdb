/*
 * Groups message texts, keys, flag names and labels as @JvmField vars in a companion object, so
 * Java code sees each one as a public static String field that any caller may reassign. The code
 * calls nothing, holds no instance state and needs no call order. Several messages end in a space,
 * a colon, an equals sign or an open quote, so they read fully only once more text follows them.
 * Some values repeat text held in ZEcPrKiVIStcof, but the two classes share no fields.
 */
package app.analytics

class AnalyticsStrings {

    companion object {
        @JvmField
        var rolloutsCloseFailedMessage = "Failed to close rollouts state file."
        /**
         * Ends with a colon and a space, so the text stops where the request itself would follow.
         */
        @JvmField
        var unknownRequestMessage = "Received response for unknown request: "
        @JvmField
        var gatherAudioInfoTag = "DeviceInfo.gatherAudioInfo"
        @JvmField
        var callerContextKey = "callerContext"
        @JvmField
        var evPrefix = "_ev"
        /**
         * Begins with a comma, so it reads as a continuation of earlier text.
         */
        @JvmField
        var xDeltaLabel = ", xdelta: "
        @JvmField
        var nullExecutorMessage = "Executor was null."
        /**
         * The escaped quote leaves a double quote at the end that this text opens but never
         * closes.
         */
        @JvmField
        var noSubtypeMessage = "No subtype found for: \""
        @JvmField
        var tokenKey = "token"
        /**
         * Same text as ZEcPrKiVIStcof.AXctKgcPhNEeKzi, yet the fields are separate, so changing
         * one leaves the other as it was.
         */
        @JvmField
        var packageManagerLabel = "getPackageManager(...)"
        @JvmField
        var paramLengthFlagKey = "measurement.id.increase_param_lengths"
        @JvmField
        var signalTimeoutMessage = "Signal collection timeout."
        @JvmField
        var trackingUrlsKey = "tracking_urls_and_actions"
        @JvmField
        var toStringLabel = "toString(...)"
        @JvmField
        var userKey = "user"
        @JvmField
        var debugSettingFailedMessage = "Fail to determine debug setting."
        @JvmField
        var waveSuffix = ".wave"
        @JvmField
        var duplicatePooledNodeMessage = "The object passed is already stored in this pool!"
        @JvmField
        var messageIdKey = "message_id"
        @JvmField
        var rendererTerminateFeature = "WEB_VIEW_RENDERER_TERMINATE"
        @JvmField
        var isKeyword = "IS"
        /**
         * Intent action name under the com.google.android.c2dm namespace, held as plain text.
         */
        @JvmField
        var receiveIntentAction = "com.google.android.c2dm.intent.RECEIVE"
        @JvmField
        var jobNodeCastMessage = "null cannot be cast to non-null type kotlinx.coroutines.JobNode"
        @JvmField
        var transferEncodingHeader = "transfer-encoding"
        @JvmField
        var attributionUuidFlag = "measurement.rb.attribution.uuid_generation"
        @JvmField
        var onCancellationLabel = ", onCancellation="
        @JvmField
        var manualImpressionThreadMessage = "recordManualImpression must be called on the main UI thread."
        @JvmField
        var wakeLockNameMessage = "WakeLock: wakeLockName must not be empty"
        @JvmField
        var clientKey = "client"
        @JvmField
        var biddingDataFlag = "gads:inspector:bidding_data_enabled"
        @JvmField
        var thisLabel = "<this>"
        @JvmField
        var fontKey = "font"
        @JvmField
        var promotionNameKey = "promotion_name"
        /**
         * Fully qualified interface name held as a string, not as a class reference.
         */
        @JvmField
        var unconfirmedClickListenerClass = "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener"
        /**
         * Ends by naming two fields, package_name and event_name, separated by a comma.
         */
        @JvmField
        var payloadUnavailableMessage = "Generating a payload for this event is not available. package_name, event_name"
        @JvmField
        var paymentPendingMessage = "The payment is pending."
        @JvmField
        var postfixKey = "postfix"
        @JvmField
        var messengerIpcClientTag = "MessengerIpcClient"
        /**
         * Ends in "to " with a trailing space, so the redirect target is not part of this text.
         */
        @JvmField
        var redirectResponseMessage = "Received redirect response to "
    }
}
