/*
 * Pairs the servlet request and response of one dispatched call, so an action gets both through
 * its single parameter; the servlet builds a new one for each request.
 */
package com.gallelio.rcf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The request and response of one call to an action.
 */
public class HttpExchange {
    private final HttpServletRequest request;

    private final HttpServletResponse response;

    public HttpExchange(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }
}
