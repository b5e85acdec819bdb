/*
 * Implements ComponentFactory by holding a target object and an int kind. create passes the target
 * and the container to Component.b when kind is 0 and to Component.a for every other kind.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object target;

    public ComponentFactoryAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return Component.b(target, container);
            default:
                return Component.a(target, container);
        }
    }
}
