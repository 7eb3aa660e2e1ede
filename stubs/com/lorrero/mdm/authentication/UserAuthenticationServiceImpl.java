package com.lorrero.mdm.authentication;

import com.lorrero.mdm.authentication.intf.UserAuthenticationService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the sign-in service: the users' tenants come from tenants.properties.
 */
public class UserAuthenticationServiceImpl implements UserAuthenticationService {

	private final Properties tenants = new Properties();

	public UserAuthenticationServiceImpl() throws IOException {
		try (InputStream in = getClass().getResourceAsStream("/tenants.properties")) {
			tenants.load(in);
		}
	}

	@Override
	public Long getTenantIdForUser(String userName) {
		if (userName == null)
			return null;
		String tenantId = tenants.getProperty(userName);
		if (tenantId == null)
			throw new SecurityException("No tenant for user " + userName);
		return Long.valueOf(tenantId);
	}
}
