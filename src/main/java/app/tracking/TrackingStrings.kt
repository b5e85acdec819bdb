/*
 * Bundles keys, labels, error text, format patterns and SQL as public mutable static fields of a
 * singleton. They are all initialized together the first time the object is touched. None of them
 * is checked or derived here, and a caller supplies any arguments the format patterns expect.
 */
package app.tracking

object TrackingStrings {
    @JvmField var rewardedKey = "rewarded"
    @JvmField var nlLocale = "nl"
    /**
     * emptyValue and emptyLiteral are distinct fields that start out equal.
     */
    @JvmField var emptyValue = ""
    @JvmField var bytesLeftMismatchMessage = ") does not match the bytes left: "
    @JvmField var apiLevelLabel = "Api level"
    @JvmField var handleDownloadedImpressionName = "google.afma.nativeAds.handleDownloadedImpression"
    @JvmField var substringStartIndexText = "this as java.lang.String).substring(startIndex)"
    @JvmField var uploadTypeLabel = "(upload_type = "
    /**
     * Five characters: at sign, slash, a single backslash, question mark and hash; the doubled
     * backslash in source is the Kotlin escape for one backslash.
     */
    @JvmField var urlDelimiters = "@/\\?#"
    @JvmField var wildcard = "*"
    @JvmField var opaqueString = "+pOuZc4XP/KXmz3ZcR0Th/zrptiqFMKeADXdr6ffDtBODTAlpCvFIUU/DK0sXoAh"
    @JvmField var elapsedRealtimeLabel = ", elapsedRealtime="
    @JvmField var cacheServiceError = "Unable to call into cache service."
    @JvmField var readOnlyCollectionError = "Operation is not supported for read-only collection"
    @JvmField var firstPassOpsError = "only remove and update ops can be dispatched in first pass"
    @JvmField var stufa2Code = "STUFA_2"
    @JvmField var brTag = "<br>"
    @JvmField var isLowMemoryKey = "is_low_memory"
    @JvmField var purchaseTokenKey = "purchaseToken"
    @JvmField var notRoamingLabel = " NotRoaming="
    /**
     * Pattern with three %d slots, so String.format needs three integer arguments in this order;
     * passing fewer throws MissingFormatArgumentException.
     */
    @JvmField var bufferFormatMessage = "buffer length=%d, index=%d, size=%d"
    @JvmField var descriptorKey = "descriptor"
    @JvmField var pnKey = "pn"
    @JvmField var subscriptionRestorePreference = "preferenceRipristinoSottoscrizioni"
    @JvmField var endOfObjectMessage = "end of the object '}'"
    @JvmField var resIdThemeKey = "res_id_theme"
    @JvmField var closingBraceNewline = "\n}"
    @JvmField var prunedPrefix = "Pruned "
    @JvmField var receiptInfoCastError = "null cannot be cast to non-null type com.revenuecat.purchases.common.ReceiptInfo"
    @JvmField var audioSampleMimeKey = "audioSampleMime"
    @JvmField var uptimeMsKey = "uptime_ms"
    /**
     * A left-justified integer padded to four columns, then a string: formatting 12 and "load"
     * gives "(12   ms) load". Wider values are not cut, so 12345 gives "(12345 ms) load".
     */
    @JvmField var durationFormat = "(%-4d ms) %s"
    @JvmField var packageKey = "package"
    @JvmField var lowercaseLocaleText = "this as java.lang.String).toLowerCase(locale)"
    @JvmField var digestChunkError = "Failed to digest chunk #"
    @JvmField var addAdServicesVersionSql = "ALTER TABLE apps ADD COLUMN ad_services_version INTEGER;"
    @JvmField var emptyLiteral = ""
}
