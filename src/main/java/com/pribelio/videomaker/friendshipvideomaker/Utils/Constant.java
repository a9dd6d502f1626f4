/*
 * Holds app-wide content state in static fields, plus a lazily made singleton for per-screen
 * parts: the languages, wallpaper items and the progress dialog. Every loader goes through
 * AppUtils.getRetrofit and TemplateApi.getUrl with a relative path. load() covers the plain cases
 * by unwrapping the data array and calling a DataReader. loadVideoFeed handles paging itself
 * through feedPage, canLoad, feedLoading and the shared listener that VideoListCallback reads.
 * Retrofit callbacks run on the main thread through the executor that AppUtils sets.
 */
package com.pribelio.videomaker.friendshipvideomaker.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaper;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;

import app.network.api.TemplateApi;
import app.video.util.VideoListCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared content state: the lists the screens show, the short-video feed paging, and the loaders
 * that fill them from the content server (paths relative to base_url). Every loader tells its
 * listener once, on the main thread; a failed load leaves the lists as they were.
 */
public class Constant {

    /**
     * The flag is true when the load failed.
     */
    public interface LoadListener {
        void onLoadFinished(boolean isError);
    }

    /**
     * Created by the first getInstance call and static, so all screens share it.
     */
    public static Constant instance;

    /**
     * The short-video feed (VideoListCallback appends to it) and the list the video screens show.
     */
    public static ArrayList<videoinfo> loadedVideos = new ArrayList<>();
    /**
     * Status videos in random order, loadShuffledVideos appends to it.
     */
    public static ArrayList<videoinfo> shuffledVideos = new ArrayList<>();
    public static ArrayList<videoinfo> unusedVideos = new ArrayList<>();
    public static ArrayList<wallpaper> wallpapers = new ArrayList<>();
    public ArrayList<wallpaperitem> wallpaperItems = new ArrayList<>();

    /**
     * Display names: index i matches quotedLanguages[i], and languageIndex selects one of them.
     */
    public String[] languages = {"Hindi", "English", "Punjabi", "Tamil", "Telugu", "Marathi"};
    /**
     * The same languages as the feed's languages filter takes them, a JSON array of strings.
     */
    public String[] quotedLanguages = {"\"Hindi\"", "\"English\"", "\"Punjabi\"", "\"Tamil\"", "\"Telugu\"", "\"Marathi\""};

    /**
     * Feed source: status videos, else with useLegacyApi the language at languageIndex, else all
     * short videos. feedPage is the next page; canLoad goes false at the first empty page.
     */
    public static boolean useStatusApi;
    public static boolean useLegacyApi;
    public static int languageIndex;
    public static int feedPage;
    public static boolean canLoad = true;
    /**
     * True while a feed request is out, so further loadVideoFeed calls only swap the listener.
     */
    public static boolean feedLoading;
    /**
     * Told by VideoListCallback when the feed request ends, then cleared.
     */
    public static LoadListener listener;

    public static boolean isHomeVideo;
    public static boolean isCategoryVideo;
    public static boolean isFirstPlay;
    public static int videoIndex;

    /**
     * At most one dialog is open, because showProgress closes any earlier one first.
     */
    public Dialog progressDialog;
    public TextView progressText;

    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    public boolean isOnline(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static void requestStoragePermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 1 and asks for both read and write when write is not granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * A modal dialog with a spinner and progressText, until dismissProgress.
     */
    public void showProgress(Activity activity) {
        // Closes a dialog still showing from an earlier call, so two calls never stack dialogs.
        dismissProgress();
        LinearLayout layout = new LinearLayout(activity);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(activity));
        progressText = new TextView(activity);
        // Starts at 0 %, and callers update progressText while the dialog shows.
        progressText.setText("0 %");
        progressText.setPadding(40, 0, 0, 0);
        layout.addView(progressText);
        progressDialog = new Dialog(activity);
        // Not cancelable, so neither back nor an outside tap closes it; only dismissProgress does.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(layout);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the next showProgress starts
        // fresh.
        progressDialog = null;
    }

    /**
     * Replaces wallpapers with the server's categories (GET wallpapers).
     */
    public void loadWallpapers(final LoadListener loadListener) {
        load("wallpapers", new DataReader() {
            @Override
            public void read(JsonArray data) {
                // Collected in a new list and swapped in only after every entry parses. A bad
                // entry throws out of read, load reports an error and wallpapers keeps its old
                // content.
                ArrayList<wallpaper> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    JsonObject object = data.get(i).getAsJsonObject();
                    wallpaper category = new wallpaper();
                    category.category = object.get("category").getAsString();
                    // The images array stays raw JSON text through toString.
                    category.images = object.getAsJsonArray("images").toString();
                    list.add(category);
                }
                wallpapers.clear();
                wallpapers.addAll(list);
            }
        }, loadListener);
    }

    /**
     * Appends a batch of status videos in random order (GET shuffled-videos).
     */
    public static void loadShuffledVideos(final LoadListener loadListener) {
        load("shuffled-videos", new DataReader() {
            @Override
            public void read(JsonArray data) {
                // A missing key makes get return null and getAsString throw. load catches that as
                // an error before anything is appended.
                ArrayList<videoinfo> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    JsonObject object = data.get(i).getAsJsonObject();
                    videoinfo video = new videoinfo();
                    video.setVideourl(object.get("url").getAsString());
                    video.setThumbnail_original(object.get("thumbnail").getAsString());
                    video.setThumbnail(object.get("avatar").getAsString());
                    video.setUser(object.get("user").getAsString());
                    list.add(video);
                }
                // Always appended and never cleared here, so each batch adds to the earlier ones.
                shuffledVideos.addAll(list);
            }
        }, loadListener);
    }

    /**
     * Appends the next feed page to loadedVideos. One request at a time: a call while one runs
     * only takes over its listener. At the feed's end nothing happens; with no network the
     * listener is told at once, without a request.
     */
    public static void loadVideoFeed(final LoadListener loadListener, Context context) {
        // The size before the request, which the finish check compares against. For example, 20
        // rows before and 30 after moves feedPage on, while 20 after counts as an empty page.
        final int count = loadedVideos.size();
        LoadListener feedListener = new LoadListener() {
            @Override
            public void onLoadFinished(boolean isError) {
                // Cleared first, so the caller's listener can start the next load from inside its
                // own callback.
                feedLoading = false;
                // An empty page ends the feed; a failed one stops it until a screen lets it load
                // again, so a list asking at its last row does not ask on every frame.
                if (!isError && loadedVideos.size() > count) {
                    feedPage++;
                } else {
                    canLoad = false;
                }
                // Passes the outcome to the listener of this particular call.
                loadListener.onLoadFinished(isError);
            }
        };
        if (feedLoading) {
            // The running request calls the newest listener, so the earlier caller is never told,
            // and no second request is sent.
            listener = feedListener;
            return;
        }
        // At the feed's end nothing is asked and no one is told: a list that rebinds its last row
        // on every change would otherwise ask again at once. Without a network that is an error.
        if (!canLoad) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(context)) {
            // Also stops paging, so later calls return at the check above until resetFeed runs.
            canLoad = false;
            // Posted instead of called, so the listener runs later on the main thread, as it would
            // for a real response.
            tell(loadListener, true);
            return;
        }
        String url;
        if (useStatusApi) {
            url = "status-videos?page=" + feedPage;
        } else if (useLegacyApi) {
            // The filter is a JSON array holding one quoted name, URL-encoded: index 1 gives
            // ["English"], sent as %5B%22English%22%5D.
            url = "videos?page=" + feedPage + "&languages=" + Uri.encode("[" + getInstance().quotedLanguages[languageIndex] + "]");
        } else {
            url = "videos?page=" + feedPage;
        }
        // Set together with the listener just before the request is queued, so a call arriving
        // meanwhile takes the feedLoading branch.
        feedLoading = true;
        listener = feedListener;
        AppUtils.getRetrofit().create(TemplateApi.class).getUrl(url).enqueue(new VideoListCallback(new boolean[]{true}));
    }

    /**
     * Back to the feed's first page; a request still running tells no one.
     */
    public static void resetFeed() {
        // Resetting these also reopens a feed that an error or an empty page had stopped.
        // loadedVideos is left as it is.
        feedPage = 0;
        canLoad = true;
        feedLoading = false;
        listener = null;
    }

    /**
     * Posts to the main looper, so the listener runs after the caller returns, even when called
     * from the main thread.
     */
    public static void tell(final LoadListener loadListener, final boolean isError) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadListener.onLoadFinished(isError);
            }
        });
    }

    public interface DataReader {
        /**
         * May throw, and load counts any exception as a failed load.
         */
        void read(JsonArray data) throws Exception;
    }

    /**
     * GETs path, hands the answer's "data" array to reader, then tells loadListener.
     */
    public static void load(String path, final DataReader reader, final LoadListener loadListener) {
        AppUtils.getRetrofit().create(TemplateApi.class).getUrl(path).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Starts as an error and becomes false only after read returns, so an unsuccessful
                // status, a missing data array or a reader exception all report true.
                boolean isError = true;
                if (response.isSuccessful()) {
                    try {
                        // The body arrives as a plain Object, and Gson turns it back into a tree
                        // to reach the data array. getAsJsonObject throws when the body is not a
                        // JSON object, which counts as an error.
                        reader.read(new Gson().toJsonTree(response.body()).getAsJsonObject().getAsJsonArray("data"));
                        isError = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                loadListener.onLoadFinished(isError);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network and conversion failures report an error without calling the reader.
                loadListener.onLoadFinished(true);
            }
        });
    }
}
