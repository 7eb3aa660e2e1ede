package com.lorrero.mdm.security;

/**
 * The caller's name and the roles it holds.
 */
public class SimpleIdentity {

	private final String name;
	private final String[] roles;

	public SimpleIdentity(String name, String[] roles) {
		this.name = name;
		this.roles = roles;
	}

	public String getName() {
		return name;
	}

	public String[] getRoles() {
		return roles;
	}
}
