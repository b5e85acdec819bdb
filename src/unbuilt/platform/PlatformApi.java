/*
 * Static pass-through helpers for Android platform calls: media metrics reporting, window
 * rounded-corner queries, APK checksum requests and telephony callbacks. Event helpers follow the
 * platform builder flow: each setter returns the same builder for chaining, and the matching build
 * method produces the event. The PlaybackMetrics setters return nothing and only change the
 * builder passed in. The to... helpers are plain casts.
 */
package platform;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzavv;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformApi {
    /**
     * Changes the builder in place and returns nothing, so the caller's own builder reference
     * carries the value.
     */
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static int getCornerRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    /**
     * Unchecked cast from Object: an argument that is not an ApkChecksum throws
     * ClassCastException, while null passes through as null.
     */
    public static ApkChecksum toApkChecksum(Object apkChecksum) {
        return ((ApkChecksum) apkChecksum);
    }

    public static LogSessionId getSessionLogId(PlaybackSession session) {
        return session.getSessionId();
    }

    public static MediaMetricsManager toMediaMetricsManager(Object manager) {
        return ((MediaMetricsManager) manager);
    }

    /**
     * Returns the builder so calls chain, e.g. setNetworkTimeSinceCreated(setNetworkType(b, t),
     * ms) followed by buildNetworkEvent.
     */
    public static NetworkEvent.Builder setNetworkType(NetworkEvent.Builder builder, int networkType) {
        return builder.setNetworkType(networkType);
    }

    public static NetworkEvent.Builder setNetworkTimeSinceCreated(NetworkEvent.Builder builder, long time) {
        return builder.setTimeSinceCreatedMillis(time);
    }

    public static NetworkEvent buildNetworkEvent(NetworkEvent.Builder builder){
        return builder.build();
    }

    public static PlaybackErrorEvent.Builder setErrorCode(PlaybackErrorEvent.Builder builder, int errorCode){
        return builder.setErrorCode(errorCode);
    }

    public static PlaybackErrorEvent.Builder setErrorTimeSinceCreated(PlaybackErrorEvent.Builder builder, long time){
        return builder.setTimeSinceCreatedMillis(time);
    }

    public static PlaybackErrorEvent buildErrorEvent(PlaybackErrorEvent.Builder builder){
        return builder.build();
    }

    /**
     * Each call opens a new PlaybackSession from the manager; read its id through getSessionLogId.
     */
    public static PlaybackSession createPlaybackSession(MediaMetricsManager mediaMetricsManager){
        return  mediaMetricsManager.createPlaybackSession();
    }

    public static PlaybackStateEvent.Builder setPlaybackState(PlaybackStateEvent.Builder builder, int state){
        return builder.setState(state);
    }

    public static PlaybackStateEvent.Builder setStateTimeSinceCreated(PlaybackStateEvent.Builder builder, long time){
        return builder.setTimeSinceCreatedMillis(time);
    }

    public static PlaybackStateEvent buildStateEvent(PlaybackStateEvent.Builder builder){
        return  builder.build();
    }

    /**
     * getRoundedCorner returns null when the display has no rounded corner at that position, so
     * check for null before calling getCornerRadius.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Passes includeSplits as false, so only the base APK is covered, along with the required
     * checksum type mask 8 and the list as trusted installer certificates. Results arrive
     * asynchronously through the listener; an unknown package throws NameNotFoundException.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList arrayList, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName,false, 8,arrayList, onChecksumsReadyListener);

    }

    /**
     * Same request as requestPackageChecksums, but with a zzavv instance passed as the ready
     * listener.
     */
    public static void requestPackageChecksumsWithCallback(PackageManager packageManager, String packageName, ArrayList arrayList, zzavv listener ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName,false, 8,arrayList, listener);

    }

    /**
     * Same request again, accepting any List for the certificate argument instead of an ArrayList.
     */
    public static void requestPackageChecksumsList(PackageManager packageManager, String packageName, List arrayList, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName,false, 8,arrayList, onChecksumsReadyListener);

    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    /**
     * Pass the same callback instance that registerTelephonyCallback registered.
     */
    public static void unregisterTelephonyCallback(TelephonyManager telephonyManager, TelephonyCallback telephonyCallback) {
        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
    }

    /**
     * The executor decides which thread receives the callback's events.
     */
    public static void registerTelephonyCallback(TelephonyManager telephonyManager, Executor executor, TelephonyCallback telephonyCallback) {
        telephonyManager.registerTelephonyCallback(executor, telephonyCallback);
    }

    /**
     * Returns the raw checksum bytes held by the ApkChecksum.
     */
    public static byte[] getChecksumValue(ApkChecksum apkChecksum) {
        return apkChecksum.getValue();
    }

    /**
     * Same null rule as getTopLeftCorner, for the top-right position.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets rootWindowInsets) {
        return rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

}
