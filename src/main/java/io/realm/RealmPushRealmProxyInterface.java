/*
 * Declares Realm accessors for a stored push message: a string id, type and content, plus a
 * primitive boolean touched flag that starts as false.
 */
package io.realm;

public interface RealmPushRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$pushContent();
    public void realmSet$pushContent(String value);
    public boolean realmGet$touched();
    public void realmSet$touched(boolean value);
}
