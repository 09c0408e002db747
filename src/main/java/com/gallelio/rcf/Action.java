/*
 * Handles one request through the given HttpExchange; implementations may throw any Throwable.
 */
package com.gallelio.rcf;

public interface Action {
    public void processRequest(HttpExchange httpExchange) throws Throwable;
}
