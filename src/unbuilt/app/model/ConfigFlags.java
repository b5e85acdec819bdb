/*
 * Groups mutable settings: six boolean switches, a SerialModule and a discriminator name. All are
 * public and hold language defaults until set.
 */
package app.model;

import app.config2.SerialModule;

public final class ConfigFlags {

    public boolean isPretty;

    public boolean isCompact;

    public boolean isLenient;

    public boolean isStrict;

    public boolean isLenientKeys;

    public boolean isNullable;

    public SerialModule module;

    public String discriminatorName;
}
