package app.backup;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabScrollListener implements View.OnScrollChangeListener {
    public final FloatingActionButton fab;

    public FabScrollListener(FloatingActionButton fab2) {
        this.fab = fab2;
    }

    @Override
    public final void onScrollChange(View v, int i, int i2, int i3, int i4) {
        FloatingActionButton fab2 = this.fab;
        // Show the button when scrolling up, hide it when scrolling down
        if (i4 > i2) {
            fab2.show();
        } else if (i4 < i2) {
            // Equal positions, as in a purely horizontal scroll, leave the button unchanged.
            fab2.hide();
        }
    }
}
