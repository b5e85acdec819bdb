/*
 * Copies the value field of an AppInfo into a final field.
 */
package app.config2;

import info.AppInfo;

public final class SettingsEntry {
    public final String value;

    public SettingsEntry(AppInfo appInfo) {
        this.value = appInfo.value;
    }
}
