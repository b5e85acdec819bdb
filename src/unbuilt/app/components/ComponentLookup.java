/*
 * Static helpers around ComponentContainer lookups. Overloads that take a Class wrap it with
 * Qualified.unqualified before asking the container, while those that take a Qualified pass it
 * through unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentLookup {
    public static Object getProvidedOrNull(ComponentContainer container, Qualified type) {
        Provider provider = container.getProvider(type);
        // A missing provider yields null instead of a failure; otherwise the provider is asked for
        // its value at the time of this call.
        return provider == null ? null : provider.get();
    }

    public static Object getInstance(ComponentContainer container, Class type) {
        return container.get(Qualified.unqualified(type));
    }

    public static Deferred getDeferred(ComponentContainer container, Class type) {
        return container.getDeferred(Qualified.unqualified(type));
    }

    public static Provider getProvider(ComponentContainer container, Class type) {
        return container.getProvider(Qualified.unqualified(type));
    }

    public static Set getSetFromProvider(ComponentContainer container, Qualified type) {
        // Reads the set provider's current value and casts it to Set, rather than returning the
        // provider itself.
        return (Set) container.setOfProvider(type).get();
    }

    public static Set getSetOf(ComponentContainer container, Class type) {
        return container.setOf(Qualified.unqualified(type));
    }
}
