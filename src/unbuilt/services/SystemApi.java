/*
 * Static pass-through helpers for Android and java.time calls: WebView renderer loss, audio focus,
 * notification channels, sticky broadcast lookup, autofill, display and configuration color, media
 * player metrics and UTC date formatting. The audio focus helpers chain:
 * newAudioFocusRequestBuilder starts a builder, each setter returns it, and buildAudioFocusRequest
 * yields the request that requestAudioFocus and later abandonAudioFocus take. Two helpers decode
 * fixed embedded Base64 strings with a caller-supplied decoder.
 */
package services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Display;
import android.view.autofill.AutofillManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Date;

public abstract class SystemApi {
    /**
     * Forwards to the client; a true result means the app handled the lost renderer, while false
     * leaves the platform's default handling, which terminates the app process.
     */
    public static boolean callOnRenderProcessGone(WebViewClient webViewClient, WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    /**
     * Decodes a fixed string on each call; getBase64Decoder supplies a basic decoder for it, and a
     * decoder that rejects the text throws IllegalArgumentException.
     */
    public static byte[] decodeFirstEmbeddedValue(Base64.Decoder decoder) {
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMzMTUxOTk4MTksImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQVNoRGZwOUM5QjcrMU1nMmJQbHJ5WExPOHVScDd6YWZJMldSYURmR1ZqVmlJaEFJNFZzTmVrcCs0bVY0d2toZlhVb3pQZWs5TjgxcUdIK2plNnhjOFpoQkhQIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMzE1MTk5ODE5LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    /**
     * Returns the platform result code; the same request object is needed later for
     * abandonAudioFocus.
     */
    public static int requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        return audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static byte[] decodeSecondEmbeddedValue(Base64.Decoder decoder) {
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMwODI3ODA4ODgsImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQkEyWW5HaWFpc3pEcGtJcWpjalorUTJ2alFUUldQZjhFcTlkZVlhNFpKa3lJaEFCQWFESTd6QWJkQXVpQmlnOWdHSkJ1VTUzSGg5Z0RCa0t2amswS2tabDhjIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMDgyNzgwODg4LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    /**
     * colorMode is a bit field, so compare masked bits rather than the whole value.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static int abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {

        return audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static int getRendererPriorityAtExit(RenderProcessGoneDetail renderProcessGoneDetail) {
        return renderProcessGoneDetail.rendererPriorityAtExit();
    }

    /**
     * Returns null when no channel with that id exists.
     */
    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager, String string) {
        return notificationManager.getNotificationChannel(string);
    }

    /**
     * Fixed channel id and importance 3; the channel takes effect only once it is passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel newFallbackNotificationChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    /**
     * With a null receiver nothing is registered: the call only returns the latest sticky Intent
     * matching the filter, or null, using flags value 4.
     */
    public static Intent registerReceiverNotExported(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(){
        return  new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * With false, the system may lower this app's volume itself when it is ducked, instead of
     * leaving the app to pause.
     */
    public static AudioFocusRequest.Builder disableWillPauseWhenDucked(AudioFocusRequest.Builder builder){
        return builder.setWillPauseWhenDucked(false);
    }

    public static AudioFocusRequest.Builder setAudioFocusAttributes(AudioFocusRequest.Builder builder, AudioAttributes attributes){
        return builder.setAudioAttributes(attributes);
    }

    public static AudioFocusRequest.Builder setAudioFocusChangeListener(AudioFocusRequest.Builder builder,
                                                                        AudioManager.OnAudioFocusChangeListener listener,
                                                                        Handler handler){
        return builder.setOnAudioFocusChangeListener(listener, handler);
    }

    public static AudioFocusRequest buildAudioFocusRequest(AudioFocusRequest.Builder builder){
        return  builder.build();
    }

    public static AudioFocusRequest toAudioFocusRequest(Object requestObj ){
        return  ((AudioFocusRequest) requestObj );
    }

    public static PersistableBundle getPlayerMetrics(MediaPlayer mediaPlayer){

        return  mediaPlayer.getMetrics();
    }

    public static AutofillManager toAutofillManager(Object o){
        return  ((AutofillManager) o );
    }

    /**
     * The class object can be passed to Context.getSystemService(Class) to obtain the manager.
     */
    public static Class getAutofillManagerClass(){
        return  AutofillManager.class;
    }

    /**
     * Chain toInstant, toUtcOffsetDateTime and toLocalDateTime, then this method, to get the UTC
     * calendar date as yyyy-MM-dd; the time of day is dropped, so two instants a few hours apart
     * across UTC midnight give different strings.
     */
    public static String formatIsoLocalDate(LocalDateTime localDateTime){
        return  localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static Instant toInstant(Date date){
        return  date.toInstant();
    }

    public static LocalDateTime toLocalDateTime(OffsetDateTime offsetDateTime){
        return  offsetDateTime.toLocalDateTime();
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant){
        return  instant.atOffset(ZoneOffset.UTC);
    }

    public static ZoneOffset getUtcOffset(){
        return  ZoneOffset.UTC;
    }

    public static DateTimeFormatter getIsoLocalDateFormatter(){
        return  DateTimeFormatter.ISO_LOCAL_DATE;
    }

    public static Base64.Decoder getBase64Decoder(){
        return  Base64.getDecoder();
    }

    public static void setColorMode(Configuration configuration, int mode){
        configuration.colorMode = mode;
    }

    public static void notifyValueChanged(AutofillManager autofillManager, MaterialCheckBox checkBox) {
        autofillManager.notifyValueChanged(checkBox);
    }

    public static boolean isHdr(Display display) {
        return display.isHdr();
    }

    /**
     * True when the renderer crashed, false when the system killed it, for example to reclaim
     * memory.
     */
    public static boolean didCrash(RenderProcessGoneDetail renderProcessGoneDetail) {
        return renderProcessGoneDetail.didCrash();
    }

}
