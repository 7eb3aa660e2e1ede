package com.lorrero.mdm.security;

/**
 * Holds the identity of the current caller.
 */
public class SimpleSecurityContext {

	private final SimpleIdentity identity;

	public SimpleSecurityContext(SimpleIdentity identity) {
		this.identity = identity;
	}

	public SimpleIdentity getIdentity() {
		return identity;
	}
}
