/*
 * Declares the app's backend calls for Retrofit: each method POSTs its request object as a JSON
 * body to a path resolved against the Retrofit instance's base URL. The reply is mapped to the
 * response type by that instance's converter. All calls except confirmAuth return an RxJava
 * Single, which emits one response or an error, and the request is sent when the result is
 * subscribed to, not when the method is called.
 */
package com.weldelin.sign.retrofit;

import com.weldelin.sign.entities.CancelTaskRequest;
import com.weldelin.sign.entities.CancelTaskResponse;
import com.weldelin.sign.entities.CheckSnilsRequest;
import com.weldelin.sign.entities.CheckSnilsResponse;
import com.weldelin.sign.entities.CheckUnconfirmedTaskRequest;
import com.weldelin.sign.entities.CheckUnconfirmedTaskResponse;
import com.weldelin.sign.entities.ConfirmMisTaskRequest;
import com.weldelin.sign.entities.ConfirmMisTaskResponse;
import com.weldelin.sign.entities.DocumentsRequest;
import com.weldelin.sign.entities.DocumentsResponse;
import com.weldelin.sign.entities.RequestPhoneCallAuthData;
import com.weldelin.sign.entities.SetFirebaseTokenRequest;
import com.weldelin.sign.entities.SetFirebaseTokenResponse;
import com.weldelin.sign.entities.SignTaskRequest;
import com.weldelin.sign.entities.SignTaskResponse;
import com.weldelin.sign.entities.UserConfirmAuthRequest;
import com.weldelin.sign.entities.UserConfirmAuthResponse;
import com.weldelin.sign.entities.UserPhoneInfoResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceApi {
    /**
     * The explicit header fixes the body's content type and UTF-8 charset for each call here.
     */
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("getDocuments")
    Single<DocumentsResponse> getDocuments(@Body DocumentsRequest request);

    /**
     * Takes the same request type as getDocuments and answers with the same response type, but is
     * sent to a different path.
     */
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("getDocumentsGroup")
    Single<DocumentsResponse> getDocumentsGroup(@Body DocumentsRequest request);

    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("checkUserRMR")
    Single<CheckSnilsResponse> checkSnils(@Body CheckSnilsRequest request);

    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("signTask")
    Single<SignTaskResponse> signTask(@Body SignTaskRequest request);

    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("cancelTask")
    Single<CancelTaskResponse> cancelTask(@Body CancelTaskRequest request);

    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("checkUnconfirmedMisTask")
    Single<CheckUnconfirmedTaskResponse> checkUnconfirmedMisTask(@Body CheckUnconfirmedTaskRequest request);

    /**
     * The unconfirmed-task check and this confirmation use separate request and response types, so
     * each can change without affecting the other.
     */
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("confirmMisTask")
    Single<ConfirmMisTaskResponse> confirmMisTask(@Body ConfirmMisTaskRequest request);

    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("requestAuthCode")
    Single<UserPhoneInfoResponse> requestAuthCode(@Body RequestPhoneCallAuthData request);

    /**
     * Returns an Observable instead of a Single, so callers use Observable operators. Retrofit
     * still emits one reply and then completes.
     */
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("confirmAuth")
    Observable<UserConfirmAuthResponse> confirmAuth(@Body UserConfirmAuthRequest request);

    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("setFirebaseToken")
    Single<SetFirebaseTokenResponse> setFirebaseToken(@Body SetFirebaseTokenRequest request);

}
