/*
 * Static wrappers that each forward one library call: a crypto pattern, applying a function, the
 * default format locale, a comparator-ordered priority queue, spliterators and Optional creation
 * or checks. Several methods discard their result, so they only run the call and pass on any
 * exception it throws.
 */
package app.util;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzarm;
import com.google.android.gms.internal.ads.zzgpa;

import java.util.Comparator;
import java.util.Locale;
import java.util.Optional;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Function;

public abstract class JavaUtilCompat {
    /**
     * The arguments give zero encrypted and zero skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static Object applyFunction(Object analyticsConsentValues, Function defaultConsent) {
        final Object result = defaultConsent.apply(analyticsConsentValues);
        return result;
    }

    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator.OfInt spliteratorOfInts(int[] consent, int tagFlag, int offset) {
        // tagFlag is the start index and offset the exclusive end index into consent, and 0 adds
        // no extra characteristics.
        return Spliterators.spliterator(consent, tagFlag, offset, 0);
    }

    public static Spliterator spliteratorOf(zzgpa collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void emptyOptional() {
        Optional.empty();
    }

    public static void wrapOptional(zzarm error) {
        // Optional.of throws NullPointerException for a null argument, so a null error fails here;
        // wrapLongOptional behaves the same.
        Optional.of(error);
    }

    public static void wrapLongOptional(Long value) {
        Optional.of(value);
    }

    public static void isOptionalPresent(Optional optional) {
        optional.isPresent();
    }
}
