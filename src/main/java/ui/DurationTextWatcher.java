package ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;

/**
 * One watcher class serves every calculator input. Kinds 0 to 4 clamp a fixed field, and any other
 * kind clamps the duration field.
 */
public final class DurationTextWatcher implements TextWatcher {
    public final int kind;
    public final CalculatorPanel host;

    public DurationTextWatcher(CalculatorPanel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private final void onEventOne(CharSequence text, int start, int count, int after) {
    }

    private final void onEventTwo(CharSequence text, int start, int count, int after) {
    }

    private final void onEventThree(CharSequence text, int start, int count, int after) {
    }

    private final void onEventFour(CharSequence text, int start, int count, int after) {
    }

    private final void onEventFive(CharSequence text, int start, int count, int after) {
    }

    private final void onEventSix(CharSequence text, int start, int count, int after) {
    }

    private final void onEventSeven(CharSequence text, int start, int count, int after) {
    }

    private final void onEventEight(CharSequence text, int start, int count, int after) {
    }

    private final void onEventNine(CharSequence text, int start, int count, int after) {
    }

    private final void onEventTen(CharSequence text, int start, int count, int after) {
    }

    private final void onEventEleven(CharSequence text, int start, int count, int after) {
    }

    private final void onEventTwelve(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                CalculatorPanel panel = host;
                panel.clampInput(panel.valueInput, Double.POSITIVE_INFINITY);
                panel.recalculate();
                return;
            }
            case 1: {
                CalculatorPanel panel = host;
                panel.clampInput(panel.secondaryValueInput, Double.POSITIVE_INFINITY);
                panel.recalculate();
                return;
            }
            case 2: {
                CalculatorPanel panel = host;
                // The fraction field is the only plain input given a finite limit, 1.0. The others
                // pass positive infinity.
                panel.clampInput(panel.fractionInput, 1.0D);
                panel.recalculate();
                return;
            }
            case 3: {
                CalculatorPanel panel = host;
                panel.clampInput(panel.quantityInput, Double.POSITIVE_INFINITY);
                panel.recalculate();
                return;
            }
            case 4: {
                CalculatorPanel panel = host;
                panel.clampInput(panel.rateInput, Double.POSITIVE_INFINITY);
                panel.recalculate();
                return;
            }
        }

        // Every kind outside 0 to 4 reaches this point and works on the duration field.
        CalculatorPanel panel = host;
        AdapterView sp = panel.durationUnitSpinner;
        // The duration limit depends on the selected unit: 24 hours or 1440 minutes
        if (sp.getSelectedItemPosition() == 0) {
            panel.clampInput(panel.durationInput, 24.0D);
        } else if (sp.getSelectedItemPosition() == 1) {
            // 1440 is 24 × 60, so either limit is one day in the selected unit.
            panel.clampInput(panel.durationInput, 1440.0D);
        }

        // Recalculation runs even when the unit position is neither 0 nor 1, and in that case no
        // clamp is applied.
        panel.recalculate();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int count, int after) {
    }
}
