/*
 * Builds a security context for each Struts action. It reads the remote user from the servlet
 * request and keeps each role in SecureResourceInterceptor.methodAllowedRoles that the container
 * says the user holds. It stores both in the thread-local holder, runs the action, and then clears
 * the context even if the action throws.
 */
package com.lorrero.mdm.ui.security;

import com.lorrero.mdm.security.SecureResourceInterceptor;
import com.lorrero.mdm.security.SimpleIdentity;
import com.lorrero.mdm.security.SimpleSecurityContext;
import com.lorrero.mdm.security.ThreadLocalSecurityContextHolder;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class SecurityInterceptor implements Interceptor {
    
    private static final long serialVersionUID = -1262626321952118879L;

    /* (non-Javadoc)
     * @see com.opensymphony.xwork2.interceptor.Interceptor#destroy()
     */
    @Override
    public void destroy() {
        //NOP
    }

    /* (non-Javadoc)
     * @see com.opensymphony.xwork2.interceptor.Interceptor#init()
     */
    @Override
    public void init() {
        //NOP
    }

    /* (non-Javadoc)
     * @see com.opensymphony.xwork2.interceptor.Interceptor#intercept(com.opensymphony.xwork2.ActionInvocation)
     */
    @Override
    public String intercept(ActionInvocation invocation) throws Exception {
        ActionContext actionContext = invocation.getInvocationContext();
        
        HttpServletRequest httpRequest = (HttpServletRequest)actionContext.get(ServletActionContext.HTTP_REQUEST);
        String remoteUser = httpRequest.getRemoteUser();
        //TODO: should we move this check into the unique UserAuthenticationServiceImpl instance?
        List<String> roles = new ArrayList<>();
        // Only roles in this list are checked, so a role the container grants but this list omits
        // never reaches the identity.
        for (String role : SecureResourceInterceptor.methodAllowedRoles) {
            if (httpRequest.isUserInRole(role)) {
                roles.add(role);
            }
        }
        String result = null;
        ThreadLocalSecurityContextHolder.setContext(new SimpleSecurityContext(new SimpleIdentity(
                remoteUser, roles.toArray(new String[roles.size()]))));
        // Clearing in finally matters because request threads are reused, and a left-over context
        // would otherwise apply to the next request's user.
        try {
            result = invocation.invoke();
        } finally {
            //unset the security context
            ThreadLocalSecurityContextHolder.clearContext();
        }
        return result;
    }

}
