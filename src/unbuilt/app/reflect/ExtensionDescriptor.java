/*
 * Joins Declaration with BooleanStringCallback and declares no members of its own.
 */
package app.reflect;

import app.contracts.BooleanStringCallback;

public interface ExtensionDescriptor extends Declaration, BooleanStringCallback {
}
