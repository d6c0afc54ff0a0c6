/*
 * Reports too little free storage as an IOException, so ordinary IO error handling also catches
 * it.
 */
package com.tapsdk.tapad;

import java.io.IOException;

public final class InsufficientSpaceException extends IOException {

    public InsufficientSpaceException(long requiredSpace, long actualSpace) {
        // Actual comes first: required 100 and actual 40 give a message ending "40 < 100".
        super("There is Free space less than Require space: " + actualSpace + " < " + requiredSpace);
    }

}
