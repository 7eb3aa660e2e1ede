package com.lorrero.mdm.ui.security;

import com.lorrero.mdm.authentication.intf.UserAuthenticationService;
import com.lorrero.mdm.security.SecureResourceInterceptor;
import com.lorrero.mdm.security.SimpleIdentity;
import com.lorrero.mdm.security.SimpleSecurityContext;
import com.lorrero.mdm.security.ThreadLocalSecurityContextHolder;
import com.aluwds.mdm.entities.TenantAwareEntity;

import java.io.IOException;

import javax.inject.Inject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Sets the caller's identity and tenant for the rest of the filter chain, and forwards to logout
 * on security failures.
 */
public class MDMSecurityFilter implements Filter {

	@Inject
	private UserAuthenticationService userAuthenticationService;

	public void setUserAuthenticationService(UserAuthenticationService userAuthenticationService) {
		this.userAuthenticationService = userAuthenticationService;
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		// do nothing
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {

		HttpServletRequest httpRequest = (HttpServletRequest) request;
		// Null for unauthenticated requests, in which case the identity and the tenant lookup both
		// receive a null user.
		String remoteUser = httpRequest.getRemoteUser();
		
		//Set the user in the thread local-security context.
		ThreadLocalSecurityContextHolder.setContext(new SimpleSecurityContext(new SimpleIdentity(
				remoteUser, SecureResourceInterceptor.getRoles(httpRequest::isUserInRole))));
		//Get the tenant associated with the user and set it in the thread local.
		try (AutoCloseable ignoreMe = TenantAwareEntity.startTenantContext(userAuthenticationService.getTenantIdForUser(remoteUser))){
			// The tenant lookup runs inside the try, so its failures reach the same catch clauses.
			// The tenant context is closed after the chain returns.
			chain.doFilter(request, response);
		} catch (SecurityException e) {
			doLogout(request, response);
		} catch (Exception e) {
			//Let us check if this is a security exception that has been wrapped
			//by some other application exception.
			if(e.getCause() != null && e.getCause() instanceof SecurityException){
				// Only the direct cause is checked; a SecurityException nested deeper is rethrown.
				doLogout(request, response);
			} else {
				throw new ServletException(e);
			}
		} finally {
			//Cleanup the thread-local after use.
			ThreadLocalSecurityContextHolder.clearContext();
		}
	}

	private void doLogout(ServletRequest request, ServletResponse response)
			throws ServletException, IOException {
		final String url = "/logout";
    	// This is a forward, not a redirect, so the client URL stays the same.
    	request.getRequestDispatcher(url).forward(request, response);
	}

	@Override
	public void destroy() {
		// do nothing
	}

}
