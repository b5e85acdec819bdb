/*
 * Picks one of two encoding routines by kind. Kind 0 goes to JsonDataEncoderBuilder.b, and any
 * other kind goes to ProtobufEncoder.Builder.a.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderSwitch implements ObjectEncoder {

    public final int kind;

    public ObjectEncoderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) {
        int kind = this.kind;
        // The context cast runs before the switch, so an argument that is not an
        // ObjectEncoderContext throws ClassCastException for every kind.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.b(value, ctx);
                return;
            default:
                ProtobufEncoder.Builder.a(value, ctx);
                return;
        }
    }
}
