/*
 * Tests the filter that checks the license before each request: a refusal forwards to the license
 * error page with its error code, a pass lets the chain run.
 */
package com.lorrero.mdm.ui.security;

import static org.mockito.Mockito.*;

import com.lorrero.mdm.licensing.service.LicenseLocal;
import com.lorrero.mdm.licensing.service.LicenseService;

import javax.servlet.FilterChain;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

class ValidateLicenseFilterTest {

	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);
	private final FilterChain chain = mock(FilterChain.class);
	private final ValidateLicenseFilter filter = new ValidateLicenseFilter();

	@Test
	void invalidLicenseForwardsToTheLicensePage() throws Exception {
		ServletContext context = mock(ServletContext.class);
		RequestDispatcher dispatcher = mock(RequestDispatcher.class);
		when(request.getServletContext()).thenReturn(context);
		// The dispatcher comes from the servlet context, not from the request.
		when(context.getRequestDispatcher("/error/invalidlicense.jsp")).thenReturn(dispatcher);
		// This LicenseService always throws LicenseInvalidException carrying ERROR_CODE.
		filter.setLicenseService(new LicenseService());

		filter.doFilter(request, response, chain);

		verify(request).setAttribute("ERROR_CODE", LicenseService.ERROR_CODE);
		verify(dispatcher).forward(request, response);
		// The refused request never reaches the rest of the chain.
		verifyNoInteractions(chain);
	}

	@Test
	void validLicenseLetsTheChainGoOn() throws Exception {
		// A Mockito mock's void validateLicense does nothing, so the license passes.
		filter.setLicenseService(mock(LicenseLocal.class));

		filter.doFilter(request, response, chain);

		verify(chain).doFilter(request, response);
	}
}
