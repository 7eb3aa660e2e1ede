/*
 * Gives each thread its own security context, visible only to code running on that thread.
 */
package com.lorrero.mdm.security;

/**
 * Keeps the security context of the current thread.
 */
public class ThreadLocalSecurityContextHolder {

	private static final ThreadLocal<SimpleSecurityContext> context = new ThreadLocal<>();

	public static void setContext(SimpleSecurityContext securityContext) {
		context.set(securityContext);
	}

	public static SimpleSecurityContext getContext() {
		return context.get();
	}

	/**
	 * After removal, getContext on this thread returns null until the next setContext.
	 */
	public static void clearContext() {
		context.remove();
	}
}
