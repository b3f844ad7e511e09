/*
 * Gives Realm getter and setter pairs for a stored picture whose id, MIME type, file content and
 * file name are all held as strings.
 */
package io.realm;

public interface RealmPictureRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
}
