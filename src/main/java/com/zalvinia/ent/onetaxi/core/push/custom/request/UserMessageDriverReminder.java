/*
 * Reminder payload holding a reminder time string and an integer status.
 */
package com.zalvinia.ent.onetaxi.core.push.custom.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserMessageDriverReminder {
    private String remindedAt;
    private int status;
}
