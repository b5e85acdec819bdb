/*
 * Listener for key events that no view handled; its callback never returns normally, because
 * throwing null raises a NullPointerException.
 */
package app.compat2;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventListener implements View.OnUnhandledKeyEventListener {
    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        throw null;
    }
}
