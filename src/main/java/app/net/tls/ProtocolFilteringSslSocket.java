/*
 * Wraps an SSLSocket so that the protocols it enables never include a name from a fixed block
 * list. Every path that sets enabled protocols, construction included, goes through
 * filterProtocols, which drops blocked names and falls back to one default protocol when none
 * remain.
 */
package app.net.tls;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocket;

public class ProtocolFilteringSslSocket extends DelegatingSslSocket {

	private final static String defaultProtocol = "".intern();
	private static final List<String> blockedProtocols = Arrays.asList("".intern(),
																	   "".intern(),
																	   "".intern(),
																	   "".intern(),
																	   "".intern());


	ProtocolFilteringSslSocket(SSLSocket delegate) {
		super(delegate);
		// Passes the socket's current protocols back through the overriding setter, so the block
		// list applies from construction onward.
		setEnabledProtocols(delegate.getEnabledProtocols());
	}


	private String[] filterProtocols(String[] protocols) {

		Set<String> allowedProtocols = new HashSet<String>();
		for (String protocol : protocols) {
			if (isAllowedProtocol(protocol)) {
				allowedProtocols.add(protocol);
			}
		}
		// If every requested protocol is blocked, or the array is empty, the result is a
		// one-element array holding defaultProtocol. Duplicates collapse, and the order comes from
		// the HashSet, not from the input.
		if (allowedProtocols.isEmpty()) {
			allowedProtocols.add(defaultProtocol);
		}
		return allowedProtocols.toArray(new String[allowedProtocols.size()]);
	}

	private boolean isAllowedProtocol(String protocol) {
		boolean allowed = true;
		for (String blockedProtocol : blockedProtocols) {
			if (protocol.equals(blockedProtocol)) {
				return false;
			}
		}
		return allowed;
	}

	@Override
	public void setEnabledProtocols(String[] protocols) {
		super.setEnabledProtocols(filterProtocols(protocols));
	}
}
