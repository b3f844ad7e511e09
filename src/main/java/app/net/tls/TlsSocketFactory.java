/*
 * Builds a socket factory from an SSLContext with the given trust managers and passes every socket
 * it creates through wrapSocket. TLS sockets come back wrapped in ProtocolFilteringSslSocket, with
 * the server hostname attached whenever the create call knows it. Cipher-suite queries go straight
 * to the inner factory.
 */
package app.net.tls;

import android.net.SSLCertificateSocketFactory;
import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

	/**
	 * Name passed to SSLContext.getInstance; if no installed provider supports it, the constructor
	 * throws NoSuchAlgorithmException.
	 */
	private final static String algorithm = "".intern();
	private SSLSocketFactory delegate;

	@Override
	public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
		// getHostName may perform a reverse lookup when the InetAddress was built from a literal
		// address.
		return wrapSocket(delegate.createSocket(host, port, localHost, localPort), host.getHostName());
	}

	/**
	 * Sockets that are not SSLSockets are returned unchanged. TLS sockets are wrapped first, so
	 * the hostname is set on the filtering wrapper, which in turn forwards it to the real socket.
	 */
	private Socket wrapSocket(Socket socket, String hostname) {

		Socket possiblySniSocket = socket;
		if (possiblySniSocket instanceof SSLSocket) {
			DelegatingSslSocket sslSocket = new ProtocolFilteringSslSocket((SSLSocket) socket);
			// createSocket() passes null because an unconnected socket has no host yet, so this
			// factory never sets a server name on it.
			if (hostname != null) {
				if (delegate instanceof SSLCertificateSocketFactory && Build.VERSION.SDK_INT >= 17) {
					((SSLCertificateSocketFactory) delegate).setHostname(sslSocket, hostname);
				} else {
					sslSocket.setHostname(hostname);
				}
			}


			possiblySniSocket = sslSocket;
		}
		return possiblySniSocket;
	}

	@Override
	public Socket createSocket() throws IOException {
		return wrapSocket(delegate.createSocket(), null);
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	TlsSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext context = SSLContext.getInstance(algorithm);
		// Null key managers leave key selection to the provider default, and a fresh SecureRandom
		// seeds the context.
		context.init(null, trustManagers, new SecureRandom());
		this.delegate = context.getSocketFactory();
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket; when autoClose is true, closing the TLS
		// socket also closes the underlying one.
		return wrapSocket(delegate.createSocket(socket, host, port, autoClose), host);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return wrapSocket(delegate.createSocket(host, port), host.getHostName());
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return wrapSocket(delegate.createSocket(host, port, localHost, localPort), host);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return wrapSocket(delegate.createSocket(host, port), host);
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}
}
