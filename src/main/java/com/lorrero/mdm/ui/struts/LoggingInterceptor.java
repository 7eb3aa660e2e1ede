package com.lorrero.mdm.ui.struts;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.StrutsStatics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Tags log lines with the logged-in user's name under the MDC key USERNAME while the action runs.
 */
public class LoggingInterceptor extends AbstractInterceptor  {
    private static Logger log = LoggerFactory.getLogger(LoggingInterceptor.class);
    
    @Override
    public String intercept(ActionInvocation invocation) throws Exception {
        
        //Update the USERNAME placeholder in MDC as per the logged in user
        HttpServletRequest request = (HttpServletRequest)invocation.getInvocationContext().get(StrutsStatics.HTTP_REQUEST);
        final Principal user = request.getUserPrincipal();
        // Anonymous requests leave USERNAME unset.
        if (user != null) {
            log.debug("Updating placeholder USERNAME[{}] for MDC logback..", user.getName());
            // Put logged in user name to MDC
            MDC.put("USERNAME", user.getName());
        }
        String result = null;
        // clear() wipes every MDC key on this thread, including keys set by earlier code, not only
        // USERNAME.
        try {
            // Move on to the next interceptor or action
            result = invocation.invoke();
        } finally {
            //Reset MDC to avoid incorrect logging for pooled threads 
            MDC.clear();
        }
        
        return result;
    }

}
