/*
 * Mutable data holder for an info item, with its text in per-language translations and its files
 * in attachments; Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.itemInfo;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;

import java.util.List;

import lombok.Data;

@Data
public class InfoItem {
    private String adminComment;
    private int type;
    private int state;
    private List<Translation> translations;
    private List<Attachment> attachments;
    private int sortIndex;
    private String parentInfoItemId;
    private String id;

    @Data
    private class Attachment {
        private String fileName;
        private String extension;
        private String mimeType;
        /**
         * Content is held as a String, not bytes.
         */
        private String content;
        private String id;
    }

    @Data
    public class Translation {
        private Language language;
        private String title;
        private String content;
    }
}
