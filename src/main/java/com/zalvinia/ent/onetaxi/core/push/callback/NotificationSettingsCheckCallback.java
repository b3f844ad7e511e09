/*
 * Receives the result of a notification settings check, enabled or disabled.
 */
package com.zalvinia.ent.onetaxi.core.push.callback;

public interface NotificationSettingsCheckCallback {
    void onNotificationEnabled();
    void onNotificationDisabled();
}
