/*
 * Tests the servlet filter that sets the caller's identity and tenant around the chain and clears
 * both afterwards. Security failures, whether from the tenant lookup or from the chain, forward to
 * /logout; other failures surface as ServletException.
 */
package com.lorrero.mdm.ui.security;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.aluwds.mdm.entities.TenantAwareEntity;
import com.lorrero.mdm.authentication.UserAuthenticationServiceImpl;
import com.lorrero.mdm.security.SimpleIdentity;
import com.lorrero.mdm.security.ThreadLocalSecurityContextHolder;

import javax.servlet.FilterChain;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MDMSecurityFilterTest {

	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);
	private final FilterChain chain = mock(FilterChain.class);
	private final RequestDispatcher logout = mock(RequestDispatcher.class);
	private final MDMSecurityFilter filter = new MDMSecurityFilter();

	@BeforeEach
	void setUp() throws Exception {
		// This service loads tenants.properties from the classpath, so the tenant 1 expected for
		// alice and the failure for carol come from that file.
		filter.setUserAuthenticationService(new UserAuthenticationServiceImpl());
		when(request.getRequestDispatcher("/logout")).thenReturn(logout);
		when(request.getRemoteUser()).thenReturn("alice");
		// Only admin answers true; the mock gives false for any other role, so the identity below
		// holds admin alone.
		when(request.isUserInRole("admin")).thenReturn(true);
	}

	@Test
	void chainRunsWithTheCallersIdentityAndTenant() throws Exception {
		SimpleIdentity[] identity = new SimpleIdentity[1];
		Long[] tenant = new Long[1];
		doAnswer(invocation -> {
			identity[0] = ThreadLocalSecurityContextHolder.getContext().getIdentity();
			tenant[0] = TenantAwareEntity.getCurrentTenantId();
			return null;
		}).when(chain).doFilter(request, response);

		filter.doFilter(request, response, chain);

		assertEquals("alice", identity[0].getName());
		assertArrayEquals(new String[] {"admin"}, identity[0].getRoles());
		assertEquals(1L, tenant[0]);
		// Both thread-bound values are gone once doFilter returns.
		assertNull(ThreadLocalSecurityContextHolder.getContext());
		assertNull(TenantAwareEntity.getCurrentTenantId());
	}

	@Test
	void securityFailuresForwardToLogout() throws Exception {
		// The tenant lookup for carol fails, so the filter forwards to logout without running the
		// chain.
		when(request.getRemoteUser()).thenReturn("carol");
		filter.doFilter(request, response, chain);
		verifyNoInteractions(chain);

		when(request.getRemoteUser()).thenReturn("alice");
		doThrow(new SecurityException()).when(chain).doFilter(request, response);
		filter.doFilter(request, response, chain);

		// A SecurityException that is the direct cause of the thrown exception also counts as a
		// security failure.
		doThrow(new RuntimeException(new SecurityException())).when(chain).doFilter(request, response);
		filter.doFilter(request, response, chain);

		// Three forwards: the failed lookup and the two chain failures.
		verify(logout, times(3)).forward(request, response);
		assertNull(ThreadLocalSecurityContextHolder.getContext());
	}

	@Test
	void otherFailuresBecomeServletException() throws Exception {
		// Two levels down the SecurityException is not recognised, so this is not handled as a
		// security failure.
		doThrow(new RuntimeException(new RuntimeException(new SecurityException()))).when(chain).doFilter(request, response);

		assertThrows(ServletException.class, () -> filter.doFilter(request, response, chain));
		verifyNoInteractions(logout);
	}
}
