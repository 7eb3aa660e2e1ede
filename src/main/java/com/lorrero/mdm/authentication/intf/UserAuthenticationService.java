package com.lorrero.mdm.authentication.intf;

/**
 * Looks up what the console knows of a signed-in user.
 */
public interface UserAuthenticationService {

	Long getTenantIdForUser(String userName);
}
