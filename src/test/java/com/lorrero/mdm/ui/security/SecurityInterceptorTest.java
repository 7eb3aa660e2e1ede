/*
 * Tests that the Struts interceptor puts the caller's identity on the thread while the action runs
 * and removes it afterwards, also when the action throws.
 */
package com.lorrero.mdm.ui.security;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.lorrero.mdm.security.SimpleIdentity;
import com.lorrero.mdm.security.ThreadLocalSecurityContextHolder;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;
import org.junit.jupiter.api.Test;

class SecurityInterceptorTest {

	@Test
	void actionRunsWithTheAllowedRolesAndIsClearedAfter() throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getRemoteUser()).thenReturn("bob");
		// Every role check answers true, so the identity gets every allowed role.
		when(request.isUserInRole(anyString())).thenReturn(true);
		ActionContext context = new ActionContext(new HashMap<>());
		// The interceptor finds the servlet request through the invocation's action context.
		context.put(ServletActionContext.HTTP_REQUEST, request);
		ActionInvocation invocation = mock(ActionInvocation.class);
		when(invocation.getInvocationContext()).thenReturn(context);
		SimpleIdentity[] identity = new SimpleIdentity[1];
		when(invocation.invoke()).thenAnswer(i -> {
			identity[0] = ThreadLocalSecurityContextHolder.getContext().getIdentity();
			return "success";
		}).thenThrow(new IllegalStateException());
		SecurityInterceptor interceptor = new SecurityInterceptor();

		assertEquals("success", interceptor.intercept(invocation));
		assertEquals("bob", identity[0].getName());
		// The order admin then user matches SecureResourceInterceptor.methodAllowedRoles.
		assertArrayEquals(new String[] {"admin", "user"}, identity[0].getRoles());
		assertNull(ThreadLocalSecurityContextHolder.getContext());

		assertThrows(IllegalStateException.class, () -> interceptor.intercept(invocation));
		assertNull(ThreadLocalSecurityContextHolder.getContext());
	}
}
