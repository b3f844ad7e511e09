/*
 * Wraps a list of Document objects; Lombok generates accessors, equals, hashCode and toString.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import java.util.List;

import lombok.Data;

@Data
public class DocumentManagement {

    private List<Document> documents;
}
