/* Stand-in for SecVerify (com.mob.secverify), which no registry here serves: the result of SecVerify.verify. */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public interface VerifyCallback {

    /** The user chose another way to log in on the operator's page. */
    void onOtherLogin();

    void onUserCanceled();

    void onComplete(VerifyResult result);

    void onFailure(VerifyException e);
}
