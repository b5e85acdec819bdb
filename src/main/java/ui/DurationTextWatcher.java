/*
 * Clamps one calculator field after each edit and then has the panel recalculate. The kind given
 * at construction picks the field and its limit, and only afterTextChanged does any work.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class DurationTextWatcher implements TextWatcher {
    /**
     * Kinds 0 to 4 select fixed fields, and any other value selects the duration field.
     */
    public final int kind;
    public final CalculatorPanel host;

    public DurationTextWatcher(CalculatorPanel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * The edited text is not read here. The panel works on the chosen field itself, and
     * recalculate runs after the clamp in every branch.
     */
    @Override
    public final void afterTextChanged(Editable text) {
        switch (kind) {
            case 0: {
                host.clampInput(host.valueInput, Double.POSITIVE_INFINITY);
                host.recalculate();
                return;
            }
            case 1: {
                host.clampInput(host.secondaryValueInput, Double.POSITIVE_INFINITY);
                host.recalculate();
                return;
            }
            case 2: {
                // The fraction field is the only fixed field with a finite limit, 1.0. The other
                // fixed fields pass positive infinity.
                host.clampInput(host.fractionInput, 1.0D);
                host.recalculate();
                return;
            }
            case 3: {
                host.clampInput(host.quantityInput, Double.POSITIVE_INFINITY);
                host.recalculate();
                return;
            }
            case 4: {
                host.clampInput(host.rateInput, Double.POSITIVE_INFINITY);
                host.recalculate();
                return;
            }
        }

        // Every kind outside 0 to 4 reaches this point and works on the duration field.
        // The duration limit depends on the selected unit: 24 hours or 1440 minutes
        if (host.durationUnitSpinner.getSelectedItemPosition() == 0) {
            host.clampInput(host.durationInput, 24.0D);
        } else if (host.durationUnitSpinner.getSelectedItemPosition() == 1) {
            host.clampInput(host.durationInput, 1440.0D);
        }

        // When the unit position is neither 0 nor 1, no clamp runs, but the recalculation still
        // does.
        host.recalculate();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int count, int after) {
    }
}
