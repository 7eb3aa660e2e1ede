package com.aluwds.mdm.entities;

/**
 * Replacement for the entity layer's tenant context: the tenant of the current thread.
 */
public class TenantAwareEntity {

	private static final ThreadLocal<Long> currentTenantId = new ThreadLocal<>();

	/**
	 * Sets the thread's tenant; closing the result puts back the tenant before.
	 */
	public static AutoCloseable startTenantContext(Long tenantId) {
		Long previous = currentTenantId.get();
		currentTenantId.set(tenantId);
		return () -> currentTenantId.set(previous);
	}

	public static Long getCurrentTenantId() {
		return currentTenantId.get();
	}
}
