/*
 * Responds to selection changes in the calculator panel's spinners. Kind 0 shows or hides three
 * extra rows according to the mode, kind 1 re-clamps the duration against the newly chosen unit's
 * limit, and any other kind only recalculates. Each path ends in recalculate.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final CalculatorPanel host;

    public SpinnerItemSelectedListener(CalculatorPanel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView container, View view, int position, long id) {
        switch (kind) {
            case 0:
                TableRow bottomRow = host.bottomExtraRow;
                TableRow middleRow = host.middleExtraRow;
                TableRow topRow = host.topExtraRow;

                // The extra rows are only shown for the third mode onwards
                if (host.modeSpinner.getSelectedItemPosition() < 2) {
                    // If setting a row's visibility throws, for example because a row is null, the
                    // exception is swallowed and the remaining rows are skipped. Recalculation
                    // still runs afterwards.
                    TableRow[] rows = new TableRow[]{topRow, middleRow, bottomRow};
                    try {
                        for (int i = 0; i < 3; ++i) {
                            rows[i].setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    TableRow[] rows = new TableRow[]{topRow, middleRow, bottomRow};
                    try {
                        for (int i = 0; i < 3; ++i) {
                            rows[i].setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                host.recalculate();
                return;
            case 1:
                // Changing the unit re-applies the same limits as the duration text watcher. After
                // switching to position 0, a value of 100 is checked against 24 instead of 1440.
                if (host.durationUnitSpinner.getSelectedItemPosition() == 0) {
                    host.clampInput(host.durationInput, 24.0D);
                } else if (host.durationUnitSpinner.getSelectedItemPosition() == 1) {
                    host.clampInput(host.durationInput, 1440.0D);
                }

                host.recalculate();
                return;
            default: {
                host.recalculate();
            }

        }
    }

    /**
     * Clearing the selection does nothing, so the rows and results keep their last state.
     */
    @Override
    public final void onNothingSelected(AdapterView container) {
    }
}
