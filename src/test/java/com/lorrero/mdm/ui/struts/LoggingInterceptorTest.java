/*
 * Tests that the logging interceptor puts the user's name into the SLF4J MDC while the action runs
 * and removes it afterwards.
 */
package com.lorrero.mdm.ui.struts;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;

import java.security.Principal;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.StrutsStatics;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class LoggingInterceptorTest {

	@Test
	void usernameIsInTheMdcWhileTheActionRuns() throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		Principal alice = () -> "alice";
		// The first call yields alice and every later call null, so the second intercept runs with
		// no principal.
		when(request.getUserPrincipal()).thenReturn(alice, (Principal) null);
		ActionContext context = new ActionContext(new HashMap<>());
		context.put(StrutsStatics.HTTP_REQUEST, request);
		ActionInvocation invocation = mock(ActionInvocation.class);
		when(invocation.getInvocationContext()).thenReturn(context);
		// String.valueOf turns a missing entry into the text null, which the last assertion
		// expects.
		when(invocation.invoke()).thenAnswer(i -> String.valueOf(MDC.get("USERNAME")));
		LoggingInterceptor interceptor = new LoggingInterceptor();

		assertEquals("alice", interceptor.intercept(invocation));
		assertNull(MDC.get("USERNAME"));
		assertEquals("null", interceptor.intercept(invocation));
	}
}
