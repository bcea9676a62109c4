/*
 * Builds the ServiceApi used to talk to the server: getServiceApi builds a Retrofit for the
 * module's base URL and context, and that Retrofit builds its own OkHttpClient. Responses are
 * parsed with Gson and returned as RxJava 3 types whose calls run synchronously on the subscribing
 * thread. Every request first passes an interceptor that reads the current network and throws
 * NoNetworkException with the network-off message before anything is sent. Each getServiceApi call
 * builds a new Retrofit and a new OkHttpClient; nothing is kept between calls.
 */
package com.weldelin.sign.di.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldelin.sign.retrofit.DescriptionNetworkStatus;
import com.weldelin.sign.retrofit.NetworkStatusEnum;
import com.weldelin.sign.retrofit.NoNetworkException;
import com.weldelin.sign.retrofit.ServiceApi;

import dagger.Module;
import dagger.Provides;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RetrofitModule {
    private final Context mContext;
    private final String mBaseUrl;

    public RetrofitModule(Context context, String baseUrl) {
        mContext = context;
        mBaseUrl = baseUrl;
    }

    @Provides
    public ServiceApi getServiceApi() {
        // Passes the module's own context and base URL straight into getClient rather than taking
        // them from the graph.
        return getClient(mContext, mBaseUrl).create(ServiceApi.class);
    }

    @Provides
    public Retrofit getClient(Context context, String baseUrl) {
        // createSynchronous makes each call execute on the thread that subscribes, so callers
        // choose threads with subscribeOn; Retrofit's baseUrl throws IllegalArgumentException for
        // a string it cannot parse as an HTTP URL.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getUnsafeOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
    }

    /**
     * Trusts every certificate and host. Before each call it checks the network: with no active
     * network the call fails with NoNetworkException.
     */
    @SuppressLint({"TrustAllX509TrustManager", "BadHostnameVerifier"})
    @Provides
    public OkHttpClient getUnsafeOkHttpClient(Context context) {
        try {
            final X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[]{};
                }
            };
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustAll}, new java.security.SecureRandom());
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .hostnameVerifier((hostname, session) -> true)
                    .addInterceptor(chain -> {
                        // Runs on the request's thread for every call and looks the
                        // ConnectivityManager up each time, so it sees the network state at that
                        // moment.
                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                        // Null means no default network at all; a network that exists but is not
                        // yet connected counts as off too.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            // Thrown before chain.proceed, so no connection is attempted;
                            // CheckSnilsViewTest expects the network_off text in the dialog when
                            // the active network is null.
                            throw new NoNetworkException(new DescriptionNetworkStatus(context).createMessage(NetworkStatusEnum.NETWORK_STATE_OFF));
                        }
                        return chain.proceed(chain.request());
                    })
                    .build();
        } catch (Exception e) {
            // SSLContext.getInstance and init throw checked exceptions; wrapping them unchecked
            // keeps the provider method free of a throws clause.
            throw new RuntimeException(e);
        }
    }
}
