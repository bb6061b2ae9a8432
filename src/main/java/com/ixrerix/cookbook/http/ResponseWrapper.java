/*
 * Server reply envelope: status code sta, where 1 means success, plus message and payload.
 */
package com.ixrerix.cookbook.http;

import java.io.Serializable;

public class ResponseWrapper<T> implements Serializable {
    private static final long serialVersionUID = -7081959407967064551L;

    public int sta;
    public String msg;
    public T data;

}
