/*
 * Exposes the Realm getter and setter pairs for a stored driver document, whose fields are all
 * strings, including the content along with its MIME type, extension and file name.
 */
package io.realm;

public interface RealmDriverDocumentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$extension();
    public void realmSet$extension(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
}
