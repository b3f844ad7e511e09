/*
 * User message payload carrying a title and a text.
 */
package com.zalvinia.ent.onetaxi.core.push.custom.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserMessageInfo {
    private String title;
    private String text;
}
