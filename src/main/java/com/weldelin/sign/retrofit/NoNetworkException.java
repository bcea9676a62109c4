/*
 * An IOException with a message, so code that handles only IOException also catches it.
 */
package com.weldelin.sign.retrofit;

import java.io.IOException;

public class NoNetworkException extends IOException{
    public NoNetworkException(String msg) {
        super(msg);
    }
}
