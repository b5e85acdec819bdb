/*
 * Thin static wrappers over Android framework calls for HTML text, locale lists, content-triggered
 * job setup and toolbar title margins, plus a helper that shuts an executor down and blocks until
 * it finishes. None of the methods keep state; each acts only on the objects passed in.
 */
package app.compat;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toolbar;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ApiCompat {
    public static Spanned fromHtmlText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Locale getFirstLocale(LocaleList list) {
        return list.get(0);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentMaxDelay(delayMillis);
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void resetTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static void noOp() {
    }

    public static void shutdownAndAwait(ExecutorService exec) {
        // The common pool is left alone because shutting it down has no effect and its
        // awaitTermination never reports true, so the wait loop below would never end.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && exec == ForkJoinPool.commonPool()) {
            return;
        } else if (exec.isTerminated()) {
            return;
        } else {
            exec.shutdown();
            boolean interrupted = false;

            // Waits in one-day slices until the executor terminates; the first interrupt escalates
            // to shutdownNow, and later interrupts are swallowed while waiting continues.
            for (;;) {
                try {
                    if (exec.awaitTermination(1L, TimeUnit.DAYS)) {
                        break;
                    }
                } catch (InterruptedException ignored) {
                    if (!interrupted) {
                        exec.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            // Restores the interrupt flag swallowed above so callers can still see that the thread
            // was interrupted.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
