/* Stand-in for SecVerify (com.mob.secverify), which no registry here serves: the result of SecVerify.preVerify. */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
