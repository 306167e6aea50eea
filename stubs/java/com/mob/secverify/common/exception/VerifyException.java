/* Stand-in for SecVerify (com.mob.secverify), which no registry here serves: why a verification failed. */
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
