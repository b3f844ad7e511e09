/*
 * Wraps an existing SSLSocket and forwards every overridden socket and TLS call to it, so a
 * subclass can change one behaviour by overriding only that call. The one added behaviour is
 * setHostname, which attaches a server name to the wrapped socket's handshake. On Android N and
 * later it does this through SSLParameters; on earlier releases it uses a reflective call.
 * Connection state, streams, session and options all live in the wrapped socket, and the wrapper
 * holds only the reference to it.
 */
package app.net.tls;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * Package-private and abstract, so instances exist only as subclasses in this package, such as
 * ProtocolFilteringSslSocket.
 */
abstract class DelegatingSslSocket extends SSLSocket {

	/**
	 * Assigned once in the constructor and never replaced, so every forwarded call and both
	 * streams refer to the same connection.
	 */
	private final SSLSocket delegate;

	@Override
	public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
		delegate.addHandshakeCompletedListener(listener);
	}

	@Override
	public InetAddress getInetAddress() {
		return delegate.getInetAddress();
	}

	@Override
	public boolean getReuseAddress() throws SocketException {
		return delegate.getReuseAddress();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return delegate.getInputStream();
	}

	@Override
	public String[] getEnabledProtocols() {
		return delegate.getEnabledProtocols();
	}

	@Override
	public void setKeepAlive(boolean keepAlive) throws SocketException {
		delegate.setKeepAlive(keepAlive);
	}

	/**
	 * Returns this so the call can be chained right after construction. Any failure is rethrown as
	 * an unchecked IllegalStateException with the cause attached, including a null or unacceptable
	 * hostname rejected by SNIHostName and a missing or failing reflective method. Call it before
	 * the handshake starts, because a server name has no effect on a handshake already under way.
	 */
	public DelegatingSslSocket setHostname(String hostname) {
		try {
			// SNIHostName and setServerNames are only used from API level N upward; older releases
			// take the reflective branch instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				applySni(hostname, delegate);
			} else {
				// older platforms: set the hostname reflectively on the wrapped socket
				Method method = delegate.getClass().getMethod("", String.class);
				// getMethod sees only public methods, inherited ones included, on the runtime
				// class of the wrapped socket. If no match exists, the NoSuchMethodException is
				// caught below.
				method.invoke(delegate, hostname);
			}
			return this;
		} catch (Exception e) {
			throw new IllegalStateException("", e);
		}
	}

	@Override
	public void connect(SocketAddress remoteAddr) throws IOException {
		delegate.connect(remoteAddr);
	}

	/**
	 * Subclass constructors run after this assignment, so they can already forward calls through
	 * the delegate, as ProtocolFilteringSslSocket does.
	 */
	DelegatingSslSocket(SSLSocket delegate) {
		this.delegate = delegate;
	}

	@Override
	public void setNeedClientAuth(boolean need) {
		delegate.setNeedClientAuth(need);
	}

	@Override
	public void setEnabledProtocols(String[] protocols) {
		delegate.setEnabledProtocols(protocols);
	}

	@Override
	public void bind(SocketAddress localAddr) throws IOException {
		delegate.bind(localAddr);
	}

	@Override
	public boolean isConnected() {
		return delegate.isConnected();
	}

	@Override
	public boolean isOutputShutdown() {
		return delegate.isOutputShutdown();
	}

	@Override
	public SocketAddress getLocalSocketAddress() {
		return delegate.getLocalSocketAddress();
	}

	@Override
	public void setReuseAddress(boolean reuse) throws SocketException {
		delegate.setReuseAddress(reuse);
	}

	/**
	 * The synchronized overrides lock on the wrapper, not on the wrapped socket, and then forward
	 * the value unchanged.
	 */
	@Override
	public synchronized void setSoTimeout(int timeout) throws SocketException {
		delegate.setSoTimeout(timeout);
	}

	/**
	 * getSSLParameters gives a snapshot, so the change only takes effect once it is passed back
	 * through setSSLParameters. The one-element list replaces any server names already set on the
	 * socket rather than adding to them.
	 */
	private void applySni(final String hostname, SSLSocket sslSocket) {
		final SNIHostName serverName = new SNIHostName(hostname);
		List<SNIServerName> serverNames = new ArrayList<SNIServerName>(1);
		serverNames.add(serverName);

		SSLParameters sslParams = sslSocket.getSSLParameters();
		sslParams.setServerNames(serverNames);
		sslSocket.setSSLParameters(sslParams);
	}

	@Override
	public void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
		delegate.setPerformancePreferences(connectionTime, latency, bandwidth);
	}

	@Override
	public void shutdownOutput() throws IOException {
		delegate.shutdownOutput();
	}

	@Override
	public boolean getKeepAlive() throws SocketException {
		return delegate.getKeepAlive();
	}

	@Override
	public void setSoLinger(boolean on, int timeout) throws SocketException {
		delegate.setSoLinger(on, timeout);
	}

	@Override
	public boolean getTcpNoDelay() throws SocketException {
		return delegate.getTcpNoDelay();
	}

	@Override
	public void sendUrgentData(int value) throws IOException {
		delegate.sendUrgentData(value);
	}

	@Override
	public String[] getSupportedProtocols() {
		return delegate.getSupportedProtocols();
	}

	@Override
	public boolean equals(Object obj) {
		return delegate.equals(obj);
	}

	@Override
	public SSLSession getSession() {
		// If no handshake has run yet, getSession starts one on the wrapped socket. Calling it
		// before setHostname therefore handshakes without the server name.
		return delegate.getSession();
	}

	@Override
	public boolean getUseClientMode() {
		return delegate.getUseClientMode();
	}

	@Override
	public synchronized void setSendBufferSize(int size) throws SocketException {
		delegate.setSendBufferSize(size);
	}

	@Override
	public boolean getOOBInline() throws SocketException {
		return delegate.getOOBInline();
	}

	@Override
	public boolean isInputShutdown() {
		return delegate.isInputShutdown();
	}

	@Override
	public int getSoLinger() throws SocketException {
		return delegate.getSoLinger();
	}

	@Override
	public String[] getEnabledCipherSuites() {
		return delegate.getEnabledCipherSuites();
	}

	@Override
	public int getTrafficClass() throws SocketException {
		return delegate.getTrafficClass();
	}

	@Override
	public void setEnabledCipherSuites(String[] suites) {
		delegate.setEnabledCipherSuites(suites);
	}

	/**
	 * Closing the wrapped SSLSocket also closes the streams returned by getInputStream and
	 * getOutputStream, since both come from that socket.
	 */
	@Override
	public synchronized void close() throws IOException {
		delegate.close();
	}

	@Override
	public synchronized int getReceiveBufferSize() throws SocketException {
		return delegate.getReceiveBufferSize();
	}

	@Override
	public void shutdownInput() throws IOException {
		delegate.shutdownInput();
	}

	@Override
	public InetAddress getLocalAddress() {
		return delegate.getLocalAddress();
	}

	@Override
	public boolean getEnableSessionCreation() {
		return delegate.getEnableSessionCreation();
	}

	@Override
	public synchronized int getSendBufferSize() throws SocketException {
		return delegate.getSendBufferSize();
	}

	@Override
	public synchronized void setReceiveBufferSize(int size) throws SocketException {
		delegate.setReceiveBufferSize(size);
	}

	@Override
	public boolean getWantClientAuth() {
		return delegate.getWantClientAuth();
	}

	@Override
	public SocketChannel getChannel() {
		return delegate.getChannel();
	}

	@Override
	public void connect(SocketAddress remoteAddr, int timeout) throws IOException {
		// A timeout of zero means the connect waits without limit, as in java.net.Socket.
		delegate.connect(remoteAddr,timeout);
	}

	@Override
	public void setTrafficClass(int tc) throws SocketException {
		delegate.setTrafficClass(tc);
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return delegate.getOutputStream();
	}

	@Override
	public void setTcpNoDelay(boolean on) throws SocketException {
		delegate.setTcpNoDelay(on);
	}

	@Override
	public void setEnableSessionCreation(boolean flag) {
		delegate.setEnableSessionCreation(flag);
	}

	@Override
	public boolean isClosed() {
		return delegate.isClosed();
	}

	@Override
	public int getPort() {
		return delegate.getPort();
	}

	@Override
	public int getLocalPort() {
		return delegate.getLocalPort();
	}

	@Override
	public void setUseClientMode(boolean mode) {
		delegate.setUseClientMode(mode);
	}

	@Override
	public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
		delegate.removeHandshakeCompletedListener(listener);
	}

	@Override
	public void setOOBInline(boolean on) throws SocketException {
		delegate.setOOBInline(on);
	}

	@Override
	public SocketAddress getRemoteSocketAddress() {
		return delegate.getRemoteSocketAddress();
	}

	/**
	 * Protocols and hostname must be set before this call, or before the first read or write,
	 * which starts the handshake implicitly.
	 */
	@Override
	public void startHandshake() throws IOException {
		delegate.startHandshake();
	}

	@Override
	public boolean getNeedClientAuth() {
		return delegate.getNeedClientAuth();
	}

	@Override
	public void setWantClientAuth(boolean want) {
		delegate.setWantClientAuth(want);
	}

	@Override
	public synchronized int getSoTimeout() throws SocketException {
		return delegate.getSoTimeout();
	}

	@Override
	public boolean isBound() {
		return delegate.isBound();
	}

	@Override
	public String toString() {
		// Reports the wrapped socket's description, so logs show the inner socket rather than the
		// wrapper.
		return delegate.toString();
	}

}
