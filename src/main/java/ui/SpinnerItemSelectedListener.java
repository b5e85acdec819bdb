package ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;

/**
 * One listener class serves several spinners. Kind 0 toggles the extra rows, kind 1 re-clamps the
 * duration, and any other kind only recalculates.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final CalculatorPanel host;

    public SpinnerItemSelectedListener(CalculatorPanel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private final void onSelectionOne(AdapterView container) {

    }

    private final void onSelectionTwo(AdapterView container) {

    }

    private final void onSelectionThree(AdapterView container) {

    }

    @Override
    public final void onItemSelected(AdapterView container, View view, int position, long id) {
        int kind = this.kind;
        CalculatorPanel panel = this.host;

        switch (kind) {
            case 0:
                TableRow bottomRow = panel.bottomExtraRow;
                TableRow middleRow = panel.middleExtraRow;
                TableRow topRow = panel.topExtraRow;

                // The extra rows are only shown for the third mode onwards
                if (panel.modeSpinner.getSelectedItemPosition() < 2) {
                    // The three rows are gathered top to bottom and switched together, so they are
                    // shown or hidden as a group.
                    TableRow[] rows = new TableRow[]{topRow, middleRow, bottomRow};
                    // Any exception is swallowed. The loop stops at the row that threw, later rows
                    // keep their old visibility, and recalculation still runs.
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

                // This runs after the visibility change, so the result reflects the current mode.
                panel.recalculate();
                return;
            case 1:
                // Changing the unit re-applies the 24 or 1440 limit to a value already typed. This
                // mirrors the duration text watcher.
                AdapterView sp = panel.durationUnitSpinner;
                if (sp.getSelectedItemPosition() == 0) {
                    panel.clampInput(panel.durationInput, 24.0D);
                } else if (sp.getSelectedItemPosition() == 1) {
                    panel.clampInput(panel.durationInput, 1440.0D);
                }

                panel.recalculate();
                return;
            default: {
                panel.recalculate();
            }

        }
    }

    @Override
    public final void onNothingSelected(AdapterView container) {
    }
}
