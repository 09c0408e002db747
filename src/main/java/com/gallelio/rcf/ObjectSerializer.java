package com.gallelio.rcf;

import com.gallelio.rcf.exceptions.BadRequestException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Basic interface for object serializers.
 */
public interface ObjectSerializer {
    /**
     * Returns the instance represented by given request.
     *
     * @param <T> expected return type
     * @param request HTTP request
     * @param objectType object type
     *
     * @return the instance represented by given request.
     * @throws BadRequestException in case of broken request.
     */
    public <T> T readObject(HttpServletRequest request, Class<T> objectType) throws BadRequestException;

    /**
     * Write the object to given response.
     *
     * @param response HTTP response
     * @param obj object to write.
     *
     * @throws java.io.IOException in case of error
     */
    public void writeObject(HttpServletResponse response, Object obj) throws IOException;
}
