/*
 * Supplies a scaled fling velocity read from a ViewConfiguration each time get is called, with
 * mode choosing which one.
 */
package app.compat2;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration viewConfiguration;
    public final int mode;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int mode) {
        this.mode = mode;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final Object get() {
        // Mode 0 gives the maximum fling velocity and any other mode the minimum, each boxed as an
        // Integer.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.viewConfiguration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.viewConfiguration.getScaledMinimumFlingVelocity());
        }
    }
}
