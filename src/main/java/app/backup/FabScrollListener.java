/*
 * Scroll listener that toggles a floating action button from the direction of vertical scrolling.
 */
package app.backup;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabScrollListener implements View.OnScrollChangeListener {
    public final FloatingActionButton fab;

    public FabScrollListener(FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Show the button when scrolling up, hide it when scrolling down
        if (oldScrollY > scrollY) {
            fab.show();
        } else if (oldScrollY < scrollY) {
            fab.hide();
        }
    }
}
