/*
 * Collects assorted text values as public static fields of a class that declares no methods. They
 * include log and error messages, bundle and map keys, SQL for a schema change, codec and MIME
 * names, an intent action and a color name. Callers reach them through the class name. The
 * initializers run when the class is first initialized, and because no field is final, a later
 * assignment replaces the value for every reader.
 */
package app.text;

public class AppMessages {
    public static String internalKeysName = "internalKeys";

    public static String mp4aCodec = "mp4a";

    public static String installReferrerLogMessage = "Logging Install Referrer campaign from gmscore with ";

    public static String nullContextMessage = "Application Context is null";

    public static String frmaAtomMessage = "frma atom is mandatory";

    public static String outerInstanceName = "this$0";

    public static String retainedFragmentPrefix = "Retained Fragment ";

    /**
     * The value begins with a slash, so it can be appended to a base path that has none: "/ad" +
     * clickPath gives "/ad/click".
     */
    public static String clickPath = "/click";

    public static String thisPlaceholder = "<this>";

    public static String languageChangeDataKey = "data_invio_nuova_lingua";

    public static String mainThreadDeadlockWarning = "Calling this from your main thread can lead to deadlock";

    public static String cacheKeyName = "cacheKey";

    public static String attributionSignalTimeoutKey = "gads:attribution_reporting_supported_signal_timeout_duration_in_ms";

    public static String anonymousLogOutMessage = "Called logOut but the current user is anonymous";

    public static String unknownValue = "UNKNOWN";

    public static String serialDescriptorReceiverName = "$this$buildClassSerialDescriptor";

    public static String windowName = "window";

    public static String jsLogPrefix = "JS: ";

    /**
     * Matches NetworkMessages.workSpecIdKey in text only. The two fields are independent, so
     * whoever edits either must keep them in step.
     */
    public static String workSpecIdKey = "KEY_WORKSPEC_ID";

    /**
     * The value ends in a colon and a space so a name can be appended: adding "Foo" gives "Failed
     * to instantiate module class: Foo".
     */
    public static String failedInstantiateModuleMessage = "Failed to instantiate module class: ";

    public static String zeroPairString = "00";

    public static String packageNameKey = "packageName";

    public static String upgradeNonSubMessage = "UpgradeInfo passed to purchase for non-sub product type. No upgrade will occur. Consider using non-upgrade purchase flows for this product.";

    public static String errorKey = "error";

    public static String crashlyticsTag = "FirebaseCrashlytics";

    public static String dateProviderKey = "dateProvider";

    public static String exceptionHandlerMessage = "Completed exception processing. Invoking default exception handler.";

    public static String missingResourcesMessage = "The Google Play services resources were not found. Check your project configuration to ensure that the resources are included.";

    public static String originalAppUserIdKey = "originalAppUserId";

    public static String clickSuffix = "_c";

    public static String valueKey = "value";

    public static String underAgeConsentTagKey = "tag_for_under_age_of_consent";

    public static String zzfValue = "zzf";

    public static String nullFileChecksMessage = "Null fileChecks";

    public static String storedInfoKey = "stored_info";

    public static String invalidPackageMessage = "Install Referrer Reporter was called with invalid app package name";

    /**
     * A fragment for building key=value listings, starting with a comma and a space and ending
     * with an equals sign. Appending "p1" after it adds ", basePlanId=p1" to the text before it.
     */
    public static String basePlanIdSeparator = ", basePlanId=";

    public static String bodyProgressName = "BodyProgress";

    public static String actionPageRight = "ACTION_PAGE_RIGHT";

    public static String imageDownloadError = "Failed to download image: ";

    public static String arrowScrollFocusError = "arrowScroll tried to find focus based on non-child current focused view ";

    public static String reflectionInitError = "Unable to initialize via reflection.";

    public static String userPresentAction = "android.intent.action.USER_PRESENT";

    public static String zzzValue = "zzz";

    public static String topRightCloseButtonKey = "gads:force_top_right_close_button:enabled";

    public static String productDetailsSeparator = ", productDetails=";

    public static String pcmBigMimeType = "A_PCM/INT/BIG";

    public static String nextLabel = "next";

    public static String emptyString = "";

    public static String productIdentifierKey = "productIdentifier";

    public static String dispatchersMainName = "Dispatchers.Main";

    public static String goldenrodColor = "goldenrod";

    public static String delegateLoggerError = "Delegate logger cannot be null at this state.";

    /**
     * Unlike createEventsTableSql in NetworkMessages, this statement has no existence guard. On a
     * table that already has dev_cert_hash, it fails with a duplicate-column error.
     */
    public static String addDevCertHashSql = "ALTER TABLE apps ADD COLUMN dev_cert_hash INTEGER;";

    public static String rescheduleNeededKey = "reschedule_needed";

    public static String frameSizeError = "FRAME_SIZE_ERROR";

    public static String adClosedKey = "ad_closed";
}
