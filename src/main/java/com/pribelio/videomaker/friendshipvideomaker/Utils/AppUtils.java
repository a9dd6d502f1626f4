/*
 * Static helpers that share two fields: context, stored by isNetworkAvailable, and retrofit, which
 * getRetrofit builds on first use and returns after that. The base URL is read only when the
 * client is built, so the first getRetrofit call fixes it for the life of the process.
 */
package com.pribelio.videomaker.friendshipvideomaker.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.pribelio.videomaker.friendshipvideomaker.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Small app helpers: dp to px, the Retrofit client on the content server and the network check.
 */
public class AppUtils {
    /**
     * The application context, kept by the calls that get one; getRetrofit() needs it for the base URL.
     */
    public static Context context;
    public static Retrofit retrofit;

    public static int dpToPx(double dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, cast to
        // 26. It uses the system display metrics, not those of a context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    /**
     * One client for the app, on the base_url string resource, with Gson bodies.
     */
    public static Retrofit getRetrofit() {
        // Built on the first call and reused after that.
        if (retrofit == null) {
            if (context == null) {
                // No call has handed a context yet: take the application the framework holds.
                try {
                    context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                } catch (Exception e) {
                    // Without a context there is no base URL, so the error is thrown instead of
                    // building a client.
                    throw new IllegalStateException(e);
                }
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as on a device, also where Retrofit does not
                    // take the host for Android.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable runnable) {
                            new Handler(Looper.getMainLooper()).post(runnable);
                        }
                    })
                    .build();
        }
        return retrofit;
    }

    /**
     * True when a network connection is up.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        // Stores the application context, not the activity, so the static field does not hold on
        // to a screen.
        context = ctx.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When no network is active the result is null, which counts as offline.
        return info != null && info.isConnected();
    }
}
