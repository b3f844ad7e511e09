/*
 * Builds an SSLSocketFactory whose trust comes only from certificates read out of
 * CertificateSource.open(), and wraps the platform factory so each SSL socket it creates has its
 * enabled protocols narrowed to a fixed set of three names. The constructor creates the
 * SSLContext, loads trust managers through a process-wide static cache, and keeps the context's
 * factory as the delegate that every createSocket and cipher-suite call forwards to. If setup
 * throws, the error is logged and the delegate stays null.
 */
package app.net;

import app.bitmask.DeviceInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

final class TlsSocketFactory extends SSLSocketFactory {

    private SSLContext sslContext;
    private TrustManager[] trustManagers;
    /**
     * Shared across instances so certificate parsing in loadTrustManagers() happens once per
     * process; it stays null, and loading is retried by the next instance, while no load has
     * produced trust managers.
     */
    protected static TrustManager[] cachedTrustManagers = null;

    private TlsSocketFactory() {
        try {
            sslContext = SSLContext.getInstance(strings[0]);
            trustManagers = loadTrustManagers();
            // Null key managers and random make init fall back to the provider defaults for those;
            // only the trust managers are supplied here.
            sslContext.init(null, trustManagers, null);
            delegate = sslContext.getSocketFactory();
        } catch (Exception e) {
            DeviceInfo.logDebugWithTrace(TAG, strings[1], e);
        }
    }

    /**
     * Returns a new factory on each call; only the cached trust managers are shared between them.
     */
    protected static TlsSocketFactory getInstance() {
        return new TlsSocketFactory();
    }

    /**
     * Enabled protocols become the intersection of what the socket supports with three table-named
     * protocols, keeping the socket's own order; a socket that is not an SSLSocket passes through
     * unchanged.
     */
    private Socket restrictProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            final List<String> supportedProtocols = new ArrayList<>(Arrays.asList(sslSocket.getSupportedProtocols()));
            supportedProtocols.retainAll(Arrays.asList(strings[5], strings[3], strings[4]));
            final String[] enabledProtocols = supportedProtocols.toArray(new String[supportedProtocols.size()]);
            sslSocket.setEnabledProtocols(enabledProtocols);
        }
        return socket;
    }

    private TrustManager[] loadTrustManagers() {
        if (cachedTrustManagers == null) {
            try {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty keystore, so its only entries are the
                // certificates added below.
                keyStore.load(null, null);
                CertificateFactory cf = CertificateFactory.getInstance(strings[2]);

                // The stream may hold several certificates, and generateCertificates parses all of
                // them.
                Collection<? extends Certificate> entries = cf.generateCertificates(CertificateSource.open());

                for (Certificate certificate  : entries) {
                    if (certificate instanceof X509Certificate) {
                        X509Certificate x509Certificate = (X509Certificate) certificate;
                        // Entries are aliased by subject name, so two certificates with the same
                        // subject leave only the later one in the store.
                        keyStore.setCertificateEntry(x509Certificate.getSubjectDN().getName(), certificate);
                    }
                }


                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                // Assigns the instance field first; the cache copies it after the try, so a
                // failure leaves the cache null and the next instance tries again.
                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                DeviceInfo.logDebugWithTrace(TAG, strings[1], e);
            }
            cachedTrustManagers = trustManagers;
        }
        return cachedTrustManagers;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suite queries go straight to the delegate; only socket creation adds the protocol
        // restriction.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return restrictProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return restrictProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return restrictProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return restrictProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return restrictProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Factory from the configured SSLContext; each createSocket overload forwards here and then
     * passes the result through restrictProtocols.
     */
    private SSLSocketFactory delegate;

    // string table, decoded by a rotating XOR key when the class loads
    private static final String[] strings;
    static { String[] data = new String[6]; String chunk = ""; int phase = -1; int index = 0;
       // Fills 6 slots: each pass XORs every char of the current chunk with a key chosen by its
       // position modulo 5, interns the result into data[index], and the phase switch advances to
       // the next slot, starting from phase -1 and exiting once slot 5 is written.
       outer: while (true) { char[] chars = chunk.toCharArray(); int len = chars.length;
          for (int k = 0; k < len; ++k) { char current = chars[k]; int key;
             switch (k % 5) {
                case 0:
                   key = 26;
                   break;
                case 1:
                   key = 30;
                   break;
                case 2:
                   key = 70;
                   break;
                case 3:
                   key = 80;
                   break;
                default:
                   key = 52;
                   break;
             }
             chars[k] = (char) (current ^ key); }
          chunk = new String(chars).intern(); data[index] = chunk; String next;
          switch (phase) {
             default:
                next = ""; phase = 0; index = 1;
                break;
             case 0:
                next = ""; phase = 1; index = 2;
                break;
             case 1:
                next = ""; phase = 2; index = 3;
                break;
             case 2:
                next = ""; phase = 3; index = 4;
                break;
             case 3:
                next = ""; phase = 4; index = 5;
                break;
             case 4:
                break outer;
          }
          chunk = next; } strings = data;}

    private static final String TAG = TlsSocketFactory.class.getSimpleName();

}
