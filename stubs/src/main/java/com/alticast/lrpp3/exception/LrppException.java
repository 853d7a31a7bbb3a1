/*
 * Stand-in for the LRPP3 client library's exception (no registry serves LRPP3): the failure of a
 * remote call, as the server reports it.
 */
package com.alticast.lrpp3.exception;

public class LrppException extends Exception {

    public LrppException(String message) {
        super(message);
    }
}
