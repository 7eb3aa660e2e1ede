package com.lorrero.mdm.security;

import java.util.List;
import java.util.function.Predicate;

/**
 * The roles that secured console methods allow.
 */
public class SecureResourceInterceptor {

	public static final List<String> methodAllowedRoles = List.of("admin", "user");

	/**
	 * Returns the allowed roles that the predicate accepts, in list order.
	 */
	public static String[] getRoles(Predicate<String> isUserInRole) {
		return methodAllowedRoles.stream().filter(isUserInRole).toArray(String[]::new);
	}
}
