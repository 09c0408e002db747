/*
 * Enumerates HTTP request methods; WebAction lists the ones an action accepts.
 */
package com.gallelio.rcf;

public enum HttpMethod {
    DELETE, GET, HEAD, OPTIONS, POST, PUT, TRACE, PATCH
}
