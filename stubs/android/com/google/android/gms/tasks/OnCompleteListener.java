// Stand-in for Google Play services' task listener (part of the push-service stand-in).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
