/*
 * Publishes the fixed list of app languages, in which each entry pairs a display name with the
 * names of its translators and a locale code. The list is built once, when the class is first
 * initialized. getValues hands back that same instance to every caller, so all readers see one
 * shared order and content. Some names and codes come from constants in other classes, which are
 * loaded as part of that initialization.
 */
package it.Bratatix.spesaelettrica.utils;

import languages.Language;

import androidx.sqlite.db.ROeO.gpteK;

import com.revenuecat.purchases.amazon.listener.tw.uVzzRDOLKbJGbP;

import it.lannono.firebaseutils.strings.StringPool;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static state. Because the list wraps an array through Arrays.asList, it has a fixed
 * size: add or remove throws UnsupportedOperationException, while set still replaces an entry in
 * place for all readers despite the final field. Entries stay in declaration order, 44 in all,
 * with English first and Swedish last. Codes mix bare languages ("tr") with language_region forms
 * ("pt_PT", "zh_TW"), and Hebrew and Indonesian use the older "iw" and "in" codes. A translator
 * name can appear under several languages, and several entries carry the single name "-".
 */
public final class Lingue {
    // Supported languages with their translators and locale codes
    public static final List<Language> languages = Arrays.asList(new Language[]{
            new Language("English", new String[]{"Translator 1"}, "en"),
            new Language("Italian", new String[]{"Translator 2"}, "it"),
            new Language("French", new String[]{"Translator 2"}, uVzzRDOLKbJGbP.CDT),
            new Language("Portuguese (Portugal)", new String[]{"Translator 3", "Translator 4"}, "pt_PT"),
            new Language("Chinese (Simplified)", new String[]{"Translator 5", "Translator 6"}, "zh_CN"),
            new Language("Turkish", new String[]{"Translator 7"}, "tr"),
            new Language("Dutch", new String[]{"Translator 8"}, "nl"),
            new Language("Russian", new String[]{"Translator 9", "Translator 10", "Translator 11"}, "ru"),
            new Language("German", new String[]{"Translator 12", "Translator 13", "Translator 14", "Translator 15", "Translator 16"}, "de"),
            new Language(gpteK.xfRBucGQH, new String[]{"Translator 17", "Translator 18", "Translator 19", "Translator 20"}, "pt_BR"),
            new Language("Greek", new String[]{"Translator 21", "Translator 22"}, "el"),
            new Language("Spanish", new String[]{"Translator 23", "Translator 1", "Translator 24"}, "es"),
            new Language("Vietnamese", new String[]{"Translator 25", "Translator 26"}, "vi"),
            new Language("Polish", new String[]{"Translator 27", "Translator 28", "Translator 29"}, "pl"),
            new Language("Norwegian", new String[]{"Translator 27", "Translator 30"}, "nb"),
            new Language("Hungarian", new String[]{"Translator 31", "Translator 32"}, "hu"),
            new Language("Persian", new String[]{"Translator 33", "Translator 34", "Translator 35"}, "fa"),
            new Language("Croatian", new String[]{"Translator 36", "Translator 37"}, "hr"),
            new Language("Tagalog", new String[]{"Translator 38"}, "tl"),
            new Language("Romanian", new String[]{"Translator 39"}, "ro"),
            new Language("Bulgarian", new String[]{"Translator 40"}, "bg"),
            new Language("Nepali", new String[]{"Translator 41"}, "ne"),
            new Language("Czech", new String[]{"Translator 42", "Translator 43"}, StringPool.czechLocaleCode),
            new Language("Ukrainian", new String[]{"Translator 44"}, "uk"),
            new Language("Serbian (Latin)", new String[]{"Translator 45"}, "sr"),
            new Language("Indonesian", new String[]{"Translator 46", "Translator 47"}, "in"),
            new Language("Bosnian", new String[]{"Translator 48"}, "bs"),
            new Language("Arabic", new String[]{"Translator 49", "Translator 50", "Translator 51", "Translator 52"}, "ar"),
            new Language("Hindi", new String[]{"Translator 53", "Translator 54", "Translator 55"}, "hi"),
            new Language("Hebrew", new String[]{"Translator 56"}, "iw"),
            new Language("Slovak", new String[]{"Translator 57"}, "sk"),
            new Language("Korean", new String[]{"Translated Srl"}, "ko"),
            new Language("Japanese", new String[]{"Translated Srl"}, "ja"),
            new Language("Chinese (Traditional)", new String[]{"Translated Srl"}, "zh_TW"),
            new Language("Uzbek", new String[]{"Translator 58"}, "uz"),
            new Language("Khmer", new String[]{"Translator 59"}, "km"),
            new Language("Icelandic", new String[]{"-"}, "is"),
            new Language("Thai", new String[]{"-"}, "th"),
            new Language("Catalan", new String[]{"-"}, "ca"),
            new Language("Danish", new String[]{"-"}, "da"),
            new Language("Finnish", new String[]{"-"}, "fi"),
            new Language("Malay", new String[]{"-"}, "ms"),
            new Language(uVzzRDOLKbJGbP.xMKeucDORlRagfV, new String[]{"-"}, "sl"),
            new Language("Swedish", new String[]{"-"}, "sv")});

    /**
     * Returns the shared list itself rather than a copy, so a set call through the result changes
     * what every caller and the languages field see. Callers that need to reorder or filter the
     * list should copy it first.
     */
    public static final List<Language> getValues() {
        return languages;
    }
}
