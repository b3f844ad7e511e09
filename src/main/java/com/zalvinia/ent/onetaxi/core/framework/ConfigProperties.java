/*
 * Loads application.properties from the app assets once, in the constructor, and serves its
 * entries through named getters and a generic get. Any I/O failure while opening, reading or
 * closing the file is rethrown as a RuntimeException, so construction fails instead of yielding an
 * empty configuration.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;

public class ConfigProperties {
    private final Properties serverProperties;

    @Inject
    public ConfigProperties(Context context) {
        serverProperties = loadPropertiesFromAssets(context);
    }

    /**
     * The finally block closes the stream on success and failure alike; inputStream stays null if
     * open itself throws, which is why the close is guarded.
     */
    private Properties loadPropertiesFromAssets(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("application.properties");
            Properties props = new Properties();
            props.load(inputStream);
            return props;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public String getBackendUrl() {
        return serverProperties.getProperty("backend.baseUrl");
    }

    public String getTokenUrl() {
        return serverProperties.getProperty("backend.tokenUrl");
    }

    public String getExternalUrl() {
        return serverProperties.getProperty("backend.externalUrl");
    }

    public String getGooglePlacesAPIUrl(){
        return serverProperties.getProperty("places.apiUrl");
    }

    public String getDownloadDocumentUrl(String imageName) {
        // Plain concatenation: a stored value ending in a slash plus "id.jpg" gives the full path,
        // while a missing key yields the text null followed by the name.
        return serverProperties.getProperty("backend.downloadDocumentUrl") + imageName;
    }

    public String getDownloadPictureUrl(String imageName) {
        return serverProperties.getProperty("backend.downloadPictureUrl") + imageName;
    }

    /**
     * Returns null for any key absent from the file.
     */
    public String get(String key){
        return serverProperties.getProperty(key);
    }
}
