/*
 * Holds the package and version names the caller sets; both stay null until set, and getName
 * returns the same field as getPackageName.
 */
package app.storage;

/** The app's package and version, as sent to identify it. */
public class AppInfo {
    private String packageName;
    private String versionName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }
}
