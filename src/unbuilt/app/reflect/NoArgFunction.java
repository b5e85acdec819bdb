/*
 * A Declaration that can also be invoked as a Kotlin Function0.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Declaration, Function0 {
}
