/*
 * Holds a flat pool of string literals in public static fields, which other code reads by
 * qualified name to build messages, keys and formats: MIME types, log and exception text, JSON and
 * config keys, and bare punctuation. No methods or shared state tie the fields together, and each
 * one is independent of the others. The fields are not final, so they are not compile-time
 * constants. Each read therefore goes to the field at run time, and any assignment elsewhere
 * changes the text for every later reader.
 */
package com.google.firebase.appcheck.interop.tJ;

public class JendhArCWB {

    /**
     * Standard MIME type for AC-3 audio.
     */
    public static String kHdAJRKbNv = "audio/ac3";
    public static String dSRIYSXXZUndasg = "'";
    public static String ZmeyZKRkcxLqqzD = "MULTI_PROFILE";
    public static String inHa = "Phonesky is not installed.";
    public static String YDIVWfIoWLl = "Unexpected EOF during unicode escape";
    public static String tQklpR = "i-navajo";
    public static String fRWpIRAqAeQB = "Stream cache already in progress at ";
    public static String GhUHXV = "buffer";
    public static String TavPI = "Error getting Auth token ";
    public static String VCqAaUBgHDnJxi = "trigger_uri_source";
    public static String NxefsnLiQevQqQa = "adSlots";
    public static String SGEBHoIQ = "Ads";
    public static String ePDzPubJYAlb = "expected ";
    public static String jqAiMa = "start cannot be null";
    public static String BzplCgOSQMt = "MS";
    public static String CHTmkmuWEyjWYKG = "ALBUM";
    public static String obaNTzxPBEkGZl = "errorCode";
    public static String suQo = "binding";
    public static String yFPIfhP = ": ";
    public static String ITCLBvnbGgy = "Content-Length";
    /**
     * Four-character box type of the movie header box in the ISO base media file format, matched
     * against box types read from a stream.
     */
    public static String uKrtbElPykBV = "mvhd";
    public static String PgGtlhPepuPMk = "Could not register Firebase Analytics listener; a listener is already registered.";
    public static String QlVlR = "purchases";
    public static String kqkVFlooH = "advertiser";
    public static String PHXOcgfzvLWDULj = "attributes";
    public static String sDfzpEyn = "problem+xml";
    public static String VcBl = "contentType";
    public static String Iqm = "";
    public static String BoayHT = "Failed to get insets from AttachInfo. ";
    public static String eOLyrRvdquFHDj = "gads:timeout_signal_collection_in_exp:millis";
    public static String DFrQCKwovmg = "Ignoring region without an origin";
    public static String IUOZa = "}";
    public static String FymucHegiTF = "$";
    /**
     * Ends with ": " so the offending type URL can be appended straight after it when the message
     * is built.
     */
    public static String zxrBiFMiP = "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ";
    public static String MzSgHBugFih = "Future type ";
    public static String zgIM = " mCommitted=";
    public static String WGYIkIkvfnFfx = "experimentIds";
    public static String EkUuCxmfv = "Step must be non-zero.";
    /**
     * Starts with a comma and ends with "=", so it fits between two fields of a key=value text
     * built by concatenation, as in "a=1" + this + "true".
     */
    public static String yFlWtlqs = ", hasDifferentDmaOwner=";
    public static String LxJPIivlgGrubN = "Parsing AesEaxcKey failed";
    public static String bUnNhXGTvbYn = "p0";
    public static String WhjIUCNQUk = "3";
    public static String zwnEmaqvtLByMy = "GenerativeModel";
    public static String iPJsFghWGT = "darkturquoise";
    public static String njP = "] -> ";
    public static String nKfYVnNFJ = "Avantgarde";
    public static String UUuHy = "1";
    public static String jxwIkaVJ = "ad_campaign_info";
    public static String ocdZE = "<this>";
}
