/*
 * Encodes a value by kind. Kind 0 treats it as a String for JsonDataEncoderBuilder.c, and any
 * other kind treats it as a Boolean for JsonDataEncoderBuilder.a.
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ValueEncoderSwitch implements ValueEncoder {

    public final int kind;

    public ValueEncoderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts happen inside each branch, so passing a Boolean with kind 0 throws
        // ClassCastException.
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
                return;
        }
    }
}
