/*
 * Builds an SSLSocketFactory whose trust rests on one X.509 certificate read from a raw app
 * resource. getSSLSocketFactory runs the steps in a fixed order. First, loadCertificate parses the
 * resource and createKeyStore puts the certificate into an empty in-memory key store. Next, a
 * TrustManagerFactory using the platform's default algorithm is initialised from that store.
 * Finally, createSslContext wraps its trust managers in a TLS context. The Context given at
 * construction is used only to open the resource.
 */
package com.zalvinia.ent.onetaxi.core.framework.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSLSocketFactory Handling
 * Handles the creation of the SSLSocketFactory by evaluating an own ssl certificate file bundled within the app.
 **/
public class CustomSSLManager {
    private Context context;

    public CustomSSLManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a special SSLSocketFactory that only trusts a certain certificate.
     * The certificate is stored in the app as a local certificate file.
     * @param certificate the id of the certificate.
     * @return the SSLSocketFactory for the SSLSocketClient including the certificate pinning.
     * @throws CertificateException is thrown for any certificate problem during verification.
     * @throws IOException is thrown when input-output problems occurs
     * @throws KeyStoreException is thrown when there is a problem creating the keystore.
     * @throws NoSuchAlgorithmException is thrown when there is a problem creating the algorithm.
     * @throws KeyManagementException is thrown when there is a problem creating the ssl context.
     */
    public SSLSocketFactory getSSLSocketFactory(int certificate) throws CertificateException,
            IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {

        // Load CA Certificate from app local file and create a key store
        X509Certificate serverCert = loadCertificate(certificate);
        KeyStore keyStore = createKeyStore(serverCert);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The factory must be initialised before createSslContext calls getTrustManagers, which
        // throws IllegalStateException on an uninitialised factory.
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = createSslContext(trustManagerFactory);
        return sslContext.getSocketFactory();
    }

    private KeyStore createKeyStore(X509Certificate serverCert) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        final String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream and password creates an empty store. Without this call,
        // setCertificateEntry would throw KeyStoreException.
        keyStore.load(null, null);
        // The alias is only a label. The store holds just this one trusted certificate entry.
        keyStore.setCertificateEntry("ca", serverCert);
        return keyStore;
    }

    private SSLContext createSslContext(TrustManagerFactory trustManagerFactory)
            throws NoSuchAlgorithmException, KeyManagementException {
        final String tlsProtocolName = "TLS";
        SSLContext sslContext = SSLContext.getInstance(tlsProtocolName);
        // Null key managers mean no client certificate is offered. A null SecureRandom makes the
        // context use its default source.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }

    private X509Certificate loadCertificate(int certificate) throws CertificateException {
        final String x509CertificateAlgorithmName = "X.509";
        CertificateFactory certFactory = CertificateFactory.getInstance(x509CertificateAlgorithmName);
        // The argument must be a raw resource id. For an unknown id, openRawResource throws
        // Resources.NotFoundException.
        InputStream caInput = context.getResources().openRawResource(certificate);
        // The cast holds because an X.509 CertificateFactory produces X509Certificate objects.
        // Data that cannot be parsed throws CertificateException.
        return (X509Certificate) certFactory.generateCertificate(caInput);
    }
}
