/*
 * Holds a flat pool of string constants with no behaviour, so there is no state, no call order and
 * nothing to set up beyond the object itself. Each value is a const val, so Kotlin copies it into
 * every use site at compile time, and a changed value reaches callers only once they are rebuilt.
 * Several entries are fragments rather than whole messages: their leading or trailing spaces and
 * separators expect them to be joined with other text.
 */
package androidx.core.widget.oxj

object HYoyyGXDCudH {
    const val AbEHzucmAZGxvu = "anim"
    const val AxXLDFFDshYzZAk = "gads:video_exo_player:treat_load_exception_as_non_fatal"
    const val BjHIPfIwYg = "offline_signal_statistics"
    const val DKCigLReLExkLz = "timestamp"
    const val DaGSoHROzYsz = "Making new request for: "
    const val DrjK = "onError"
    const val ElYvdNoZN = "this as java.lang.String).toLowerCase(Locale.ROOT)"
    const val EmgIrvb = "base"
    const val FegNGxavVqkv = "Operation is not supported for read-only collection"
    const val JDcbqkKl = "value"
    const val JtnDrmXb = "V_MPEG4/ISO/ASP"
    /**
     * Because of IF NOT EXISTS, running this statement on a database that already has the table
     * does nothing. _id is assigned automatically, data, importo and id_contatore must be
     * non-null, and note may be null.
     */
    const val KvBAJsEKyWkZVhz = "CREATE TABLE IF NOT EXISTS bollette (_id integer primary key autoincrement, data text not null, importo real not null, note text, id_contatore integer not null);"
    const val LRvnZdOoVai = "ARM64"
    const val MkWQdnSzdHnt = "primitiveFqNames.values"
    const val NIGNqgp = "zzj"
    const val NqYEBUNPehVIk = ", position="
    const val OeAbIMzfQ = "encoding"
    const val OfkFIEt = "inapp"
    const val RHhQWEyrsi = "element"
    /**
     * Holds the sixteen lowercase hex digits in order, so the character at index n is the digit
     * for value n; for example, index 11 is 'b'.
     */
    const val Rid = "0123456789abcdef"
    const val SKN = "current()"
    const val UNNqUOJUzT = "firebase_sessions_cache_duration"
    const val VppRgywcL = " timestamp"
    const val VwUPyKlcuFKHlnf = "SEVERITY"
    const val VyakJ = "com.revenuecat.purchases.paywalls.PaywallData.Configuration.Images"
    const val XbxAIsPzuv = ""
    const val XhrUxXYiJvtr = "UNKNOWN"
    const val YQQu = "addFontFromBuffer"
    const val YVD = "app"
    const val YgXeLRlZJX = "android:fade:transitionAlpha"
    const val ZvhULvTlgq = "backend"
    const val bdCTQHBlgdlK = "inlineDescriptor"
    const val cEHI = "CSLCompat"
    const val dOso = "destroy must be called on the main UI thread."
    const val eRgalc = "layout_inflater"
    const val ecUndXhSk = ", text="
    const val gGGUFQXtjH = "context"
    const val gOvcwhV = "getLatency"
    const val hvNZLOpqmbqfk = "OPTIMIZE_INITIALIZATION"
    const val iJkiHpXJHVpPhW = "com.revenuecat.purchases.customercenter.CustomerCenterConfigData.Screen"
    const val iZdKZOQLWxBMTST = "useCaseParams"
    const val jhmXwfVBj = "SearchView"
    const val moGdBKwAAlhk = " cannot be cast to "
    const val mqp = "zze"
    const val qIsAqECrJ = "Release type"
    const val qpNs = "Not enough bytes available: had only "
    const val rSNEUq = " to VISIBLE"
    /**
     * Has the same text as AppStrings.nullSerializerCastMessage, but the two are separate
     * constants, so changing one does not change the other.
     */
    const val sqTMmNLBKapU = "null cannot be cast to non-null type kotlinx.serialization.KSerializer<T of kotlinx.serialization.json.JsonContentPolymorphicSerializer>"
    const val tKlxy = "h2"
    const val tUOtd = "gads:register_receiver_options:enabled"
    /**
     * Ends with a newline, so any text appended after it starts on its own line.
     */
    const val tjZXZPepwtXATm = "Unexpected Response:\n"
    const val tqdfxXAdKs = "description"
    const val uGFH = "1"
    const val vAnvhoaLsSm = "AdMediaPlayerView pause"
    const val wGJvYTFjL = "androidx.work.util.id"
    const val xoZej = "Vsync sampling disabled due to platform error"
    const val xyplRHWSlngUczo = "kotlinx.coroutines.semaphore.segmentSize"
    const val yLtP = "uninitialized"
}
