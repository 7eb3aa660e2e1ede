/*
 * Validates the license before each request continues down the chain. If validation throws
 * LicenseInvalidException, the request is forwarded to the invalid-license page with the
 * exception's error code set as the ERROR_CODE request attribute.
 */
package com.lorrero.mdm.ui.security;

import com.lorrero.mdm.licensing.service.LicenseLocal;
import com.lorrero.mdm.licensing.util.LicenseInvalidException;

import java.io.IOException;

import javax.inject.Inject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ValidateLicenseFilter implements Filter {
	
	private LicenseLocal licenseService;

	
	@Inject
	public void setLicenseService(LicenseLocal licenseService) {
		this.licenseService = licenseService;
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {	
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest httpServletRequest = (HttpServletRequest) request;
		HttpServletResponse httpServletResponse = (HttpServletResponse) response;
		
		try {
			// Only LicenseInvalidException is handled here, so any other runtime exception from
			// validation propagates out of the filter.
			licenseService.validateLicense();
			
		} catch (LicenseInvalidException e1) {
			httpServletRequest.setAttribute("ERROR_CODE", e1.getErrorCode());
			RequestDispatcher dispatcher = request.getServletContext().getRequestDispatcher("/error/invalidlicense.jsp");
			dispatcher.forward(httpServletRequest,httpServletResponse);
			// Returning after the forward keeps the rest of the chain from running, so nothing
			// further is served without a valid license.
			return;
		}  
		
		chain.doFilter(request, response);
	}
	

	@Override
	public void destroy() {		
	}
}
