/*
 * Holds a flat set of unrelated text constants as public static String fields: message fragments,
 * map and preference keys, SQL statements, and format and protocol names. Nothing here runs, and
 * other code reads the fields directly by name. The fields are static but not final, so assigning
 * one anywhere changes the value that every later reader sees.
 */
package com.revenuecat.purchases.amazon.handler.strings;

public class MessageStrings {
    /**
     * Holds only the opening bracket and equals sign; the text carries no closing bracket.
     */
    public static String statusPrefix = "[status=";
    /**
     * A complete SQLite statement that builds an index named events_backend_id over the context_id
     * column of the events table. Without IF NOT EXISTS, it errors if an index of that name
     * already exists.
     */
    public static String createEventsBackendIdIndexSql = "CREATE INDEX events_backend_id on events(context_id)";
    public static String getStringSignature = "getString(...)";
    public static String replaceName = "replace";
    public static String generatorKey = "generator";
    public static String calendarConstraintsKey = "CALENDAR_CONSTRAINTS_KEY";
    public static String superCallsUnsupportedMessage = "Super calls with default arguments not supported in this target, function: makePurchaseAsync";
    public static String creativeSuffix = "$creative";
    public static String lgclidKey = "_lgclid";
    public static String emptyString = "";
    public static String lastSuccessfulRequestTimeKey = "last_successful_request_time";
    public static String tagsKey = "tags";
    public static String adNoActivityKey = "ad_no_activity";
    public static String originalPurchaseDateKey = "originalPurchaseDate";
    public static String mediumKey = "medium";
    public static String destroyedState = "DESTROYED";
    public static String spdy3Protocol = "SPDY_3";
    public static String pendingIntentSenderKey = "pendingIntent.intentSender";
    public static String playStoreVersionOutdatedName = "PLAY_STORE_VERSION_OUTDATED";
    /**
     * Creates the Dependency table keyed on the pair of work_spec_id and prerequisite_id, both of
     * which must match a WorkSpec id. The cascades mean deleting or re-keying a WorkSpec row
     * removes or rewrites its dependency rows, and IF NOT EXISTS lets the statement run again
     * without error.
     */
    public static String createDependencyTableSql = "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    public static String coordinatorLayoutAnchorMessage = "View can not be anchored to the the parent CoordinatorLayout";
    public static String basePlanIdKey = "basePlanId";
    public static String crcCheckFailedMessage = "CRC check failed";
    public static String bstarDisplayCountUrlParamEnabledKey = "gads:bstar_display_count_impression_url_param:enabled";
    public static String zzvName = "zzv";
    public static String adPreloadingEnabledKey = "gads:ad_preloading:enabled";
    /**
     * Starts with a comma and a space, so it reads as a continuation of earlier text.
     */
    public static String overridesLabel = ", overrides=";
    public static String connectivityName = "connectivity";
    public static String gaErrorLengthKey = "ga_error_length";
    public static String errorKey = "error";
    public static String doubleTypeName = "DOUBLE";
    public static String zzEName = "zzE";
    public static String zzazName = "zzaz";
    public static String rpcName = "Rpc";
    public static String supportMenuInflaterName = "SupportMenuInflater";
    public static String prKey = "PR";
    public static String waveSuffix = ".wave";
    public static String dynamiteEnterEvent = "DYNAMITE_ENTER";
    public static String legacyMode = "LEGACY";
    /**
     * Ends with a space so that a value can be appended directly after it.
     */
    public static String appForegroundedMessage = "App foregrounded on ";
    public static String matroskaFormat = "matroska";
    public static String zzbName = "zzb";
    public static String endIndexLabel = "End index: ";
    public static String generateContentRequestName = "generateContentRequest";
    /**
     * As a Java literal this is two characters, a backslash and then a double quote: the escaped
     * form of a quote inside quoted text.
     */
    public static String escapedQuote = "\\\"";
    /**
     * Has the same text as MiscStrings.readOnlyCollectionMessage, but changing one does not change
     * the other.
     */
    public static String readOnlyCollectionMessageAlt = "Operation is not supported for read-only collection";
    public static String vendingPackageName = "com.android.vending";
    public static String noAdLoadedUrl = "gmsg://noAdLoaded";
    public static String emptyString2 = "";
    public static String getCausePrefix = "getCause(";
    public static String paddingKey = "padding";
    public static String finishTransactionsWarning = "finishTransactions is set to false and a purchase has been started. Are you sure you want to do this? More info here: https://errors.rev.cat/finishTransactions";
    public static String periodStartTimeKey = "period_start_time";
    public static String dateProviderKey = "dateProvider";
    public static String metadataBlockPictureKey = "METADATA_BLOCK_PICTURE";
    public static String appVersionLabel = "App version";
}
