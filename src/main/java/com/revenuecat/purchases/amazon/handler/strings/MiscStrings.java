/*
 * Another flat set of public static, non-final String constants: keys, messages, a SQL fragment, a
 * JVM method descriptor and a path pattern, read by other code through the field names.
 */
package com.revenuecat.purchases.amazon.handler.strings;

public class MiscStrings {
    public static String customRenderSynKey = "custom-render-syn";
    public static String measurementServiceInterfaceName = "com.google.android.gms.measurement.internal.IMeasurementService";
    public static String version0KeysOnlyMessage = "Only version 0 keys are accepted";
    public static String circularDependencyMessage = ". This is likely due to a circular dependency.";
    public static String noSignaturesFoundMessage = "No signatures found";
    public static String exitingViewNamesMessage = ">>> exiting view names <<<";
    public static String omxGooglePrefix = "omx.google.";
    public static String errorCodeKey = "error_code";
    public static String badUrlKey = "badUrl";
    public static String positionLabel = "position=";
    public static String viewActionName = "android.intent.action.VIEW";
    public static String decorToolbarErrorMessage = "Can't make a decor toolbar out of ";
    public static String trackColorOnKey = "track_color_on";
    public static String closedBracketPrefix = "Closed[";
    /**
     * Holds the same value as MessageStrings.errorKey, but is kept as a separate field.
     */
    public static String errorKey = "error";
    /**
     * Incomplete on its own, because the statement ends after the equals sign and a row id must be
     * appended before it runs. It then yields 1 if that row exists in upload_queue and 0 if it
     * does not.
     */
    public static String countUploadQueueSql = "SELECT COUNT(1) FROM upload_queue WHERE rowid = ";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String costoKwh2Key = "costo_kwh2";
    public static String legacyKmsAeadParametersPrefix = "LegacyKmsAead Parameters (keyUri: ";
    public static String callbackKey = "callback";
    public static String indexKey = "index";
    public static String isLightThemeKey = "isLightTheme";
    public static String presentationErrorUrlsEnabledKey = "gads:presentation_error:urls_enabled";
    public static String preloadName = "preload";
    public static String zzwName = "zzw";
    public static String stoppingForegroundServiceMessage = "Stopping foreground service";
    /**
     * A JVM method descriptor for one kotlin Function1 argument and a void return.
     */
    public static String withConnectedClientSignature = "withConnectedClient(Lkotlin/jvm/functions/Function1;)V";
    public static String rowIdKey = "rowid";
    public static String appVersionIntKey = "app_version_int";
    public static String spaceSeparator = " ";
    public static String titleTextKey = "TITLE_TEXT_KEY";
    public static String userMessagingPlatformName = "UserMessagingPlatform";
    /**
     * Matches an optional prefix ending in a dot, then ism or isml, then an optional slash with an
     * optional manifest tail. For a.isml/manifest(x), group 1 is manifest(x) and group 2 is (x).
     * Matching is case-sensitive as written.
     */
    public static String ismManifestPattern = "(?:.*\\.)?isml?(?:/(manifest(.*))?)?";
    public static String onResumeName = "onResume";
    public static String zzdName = "zzd";
}
