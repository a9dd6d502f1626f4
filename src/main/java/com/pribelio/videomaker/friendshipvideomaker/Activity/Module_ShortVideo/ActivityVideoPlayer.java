/*
 * Plays a vertical, page-snapping feed of videos and lets the user save, share or set the current
 * one as a live wallpaper. onCreate picks the list from Constant (unusedVideos when the
 * "islikevideo" extra is present, otherwise loadedVideos, fetching a feed when that is empty). It
 * then wires a RecyclerView with ViewPagerLayoutManager and VideoPagerAdapter and hands page
 * changes to VideoPlayerPagerListener. startPlayback binds playback to the first attached child
 * through setupPlayerViews, which fills the shared videoView and thumbImage fields that onPause
 * and onResume use. downloadVideo runs DownloadTask, which writes the file to external storage,
 * records it in savedFile, and then saves, shares or copies it for the wallpaper according to an
 * action code.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;
import com.pribelio.videomaker.friendshipvideomaker.VideoLiveWallpaper;

import app.share.VideoPlayerInstagramClickListener;
import app.share.VideoPlayerConstantListener;
import app.share.VideoPlayerBackClickListener;
import app.share.VideoPlayerPagerListener;
import app.share.VideoPlayerPreparedListener;
import app.share.VideoPlayerInfoListener;
import app.share.VideoPlayerPlayPauseListener;
import app.share.VideoPlayerSaveClickListener;
import app.share.VideoPlayerScanListener;
import app.share.VideoPlayerShareClickListener;
import app.share.VideoPlayerWhatsappClickListener;
import app.share.VideoPlayerFacebookClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityVideoPlayer extends BaseActivity {

   /**
    * onCreate replaces this with a reference to one of Constant's lists, not a copy, so the
    * adapter reads whatever that shared list holds.
    */
   public ArrayList<videoinfo> videoList = new ArrayList<>();
    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    public VideoPagerAdapter adapter;
    /**
     * Written by every PagerViewHolder constructor and again by setupPlayerViews, so it points at
     * the newest holder's view until setupPlayerViews rebinds it to the first attached page;
     * onPause and onResume act on whichever view it holds.
     */
    public VideoView videoView;

    /**
     * Index into videoList of the page treated as current; onCreate sets it from the "position"
     * extra, and the live-wallpaper button and onResume read it.
     */
    public int currentPosition = 0;
    /**
     * Set by DownloadTask.doInBackground to the file being written and read afterwards by
     * onPostExecute and shareVideoToApp, so those need a download to have run first.
     */
    public File savedFile;
    public Activity activity;
    public MaterialProgressBar progressBar;
    public ImageView thumbImage;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton, instagramButton, groundImage, backButton;

    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.PagerViewHolder> {
        @Override
        public PagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches the holder's view itself.
            View bannerLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false);

            return new PagerViewHolder(bannerLayoutView);
        }

        @Override
        public void onBindViewHolder(PagerViewHolder holder, final int position) {
            // The full-size thumbnail covers the page's own video until playback hides it.
            Glide.with(activity).load(videoList.get(position).thumbnail_original).into(holder.thumbImage);
            // The URI goes to this holder's own view, the page being bound.
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).videourl));

            // groundImage is one activity-wide view, so it shows the thumbnail of the last page
            // bound, which is not necessarily the page on screen.
            Glide.with(activity).load(videoList.get(position).thumbnail).into(groundImage);
            try {
                // Binding the last item fetches more of the feed, except in liked-video mode.
                // Example: with 10 videos, binding position 9 calls Constant.loadVideoFeed.
                if (!getIntent().hasExtra("islikevideo") && position == getItemCount() - 1) {
                    Constant.loadVideoFeed(new VideoPlayerConstantListener(ActivityVideoPlayer.this), ActivityVideoPlayer.this);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class PagerViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbImage, playButton;
            public RelativeLayout rootView;

            public PagerViewHolder(View itemView) {
                super(itemView);

                thumbImage = itemView.findViewById(R.id.img_thumb);
                // Overwrites the activity's videoView field on each new holder, not just the
                // holder's own view.
                videoView = itemView.findViewById(R.id.video_view);
                playButton = itemView.findViewById(R.id.img_play);
                rootView = itemView.findViewById(R.id.root_view);
            }
        }

    }

    // The position is not used; the player is always bound to the first attached page.
    public static void startPlayback(ActivityVideoPlayer player, int position) {
        player.setupPlayerViews();
    }

    // Stops the video of the given child page and shows its thumbnail again.
    public static void releaseVideo(ActivityVideoPlayer player, int index) {
        try {
            // The index counts attached child views, not adapter positions; a missing child makes
            // itemView null and the exception is caught below.
            View itemView = player.recyclerView.getChildAt(index);
            VideoView pageVideoView = itemView.findViewById(R.id.video_view);
            ImageView pageThumbImage = itemView.findViewById(R.id.img_thumb);
            ImageView pagePlayButton = itemView.findViewById(R.id.img_play);
            pageVideoView.stopPlayback();
            // Fading the thumbnail back in leaves the stopped page looking as it did before
            // playback.
            pageThumbImage.animate().alpha(1.0f).start();
            pagePlayButton.animate().alpha(0.0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isPackageInstalled(ActivityVideoPlayer player, String packagename, Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false; any other outcome counts as installed.
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viewpager);
        activity = this;
        if (getIntent().hasExtra("islikevideo")) {
            this.videoList = Constant.unusedVideos;
        } else {
            this.videoList = Constant.loadedVideos;
            // An empty feed is fetched right away, so the adapter starts empty and fills once the
            // load completes.
            if (this.videoList.size() == 0) {
                Constant.loadVideoFeed(new VideoPlayerConstantListener(ActivityVideoPlayer.this), ActivityVideoPlayer.this);
            }
        }
        // DownloadTask writes under external storage, which needs these permissions on the Android
        // versions that enforce them.
        Constant.requestStoragePermissions(activity);
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        progressBar = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);
        groundImage = findViewById(R.id.imground);
        backButton = findViewById(R.id.imgback);
        if (getIntent().hasExtra("islikevideo")) {
            backButton.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(new VideoPlayerBackClickListener(ActivityVideoPlayer.this));
        // The page listener is set only after the adapter and layout manager are attached to the
        // RecyclerView.
        layoutManager.onViewPagerListener = new VideoPlayerPagerListener(ActivityVideoPlayer.this);
        try {
            // Both the scroll and currentPosition take the same "position" extra, defaulting to 0,
            // so they agree on the starting page.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            currentPosition = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadBannerAd(this, findViewById(R.id.banner));
        findViewById(R.id.imgsetting).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityVideoPlayer.this.startActivity(new Intent(ActivityVideoPlayer.this, VideoWallpaperSettings.class));
            }
        });
        findViewById(R.id.imglivewallapper).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The live-wallpaper button downloads the current video with action 2 and empty
                // package and app names.
                // Nothing to download while the feed is still empty.
                if (currentPosition < videoList.size()) {
                    downloadVideo(videoList.get(currentPosition).videourl, 2, "", "");
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Before any holder exists videoView is null; the NullPointerException is caught and
            // ignored.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            videoView.resume();
            // If the video did not resume, the thumbnail and spinner stand in until playback picks
            // up again.
            if (!videoView.isPlaying()) {
                Glide.with(activity).load(videoList.get(currentPosition).thumbnail_original).into(thumbImage);
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupPlayerViews() {
        // The first attached child is taken as the current page; with no children itemView is null
        // and findViewById throws, and nothing in this method catches that.
        View itemView = recyclerView.getChildAt(0);
        videoView = itemView.findViewById(R.id.video_view);
        ImageView playButton = itemView.findViewById(R.id.img_play);
        thumbImage = itemView.findViewById(R.id.img_thumb);
        RelativeLayout rootView = itemView.findViewById(R.id.root_view);
        // A one-element array gives the info listener a mutable slot it shares with this method's
        // caller chain.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.start();
        videoView.setOnPreparedListener(new VideoPlayerPreparedListener(ActivityVideoPlayer.this));
        videoView.setOnInfoListener(new VideoPlayerInfoListener(ActivityVideoPlayer.this, mediaPlayer));
        playButton.setOnClickListener(new VideoPlayerPlayPauseListener(ActivityVideoPlayer.this, playButton));
        // The activity-wide buttons are rebound on each call, so their listeners are built for the
        // page that is now bound.
        downloadButton.setOnClickListener(new VideoPlayerSaveClickListener(ActivityVideoPlayer.this));
        shareButton.setOnClickListener(new VideoPlayerShareClickListener(this));
        whatsappButton.setOnClickListener(new VideoPlayerWhatsappClickListener(this));
        facebookButton.setOnClickListener(new VideoPlayerFacebookClickListener(this));
        instagramButton.setOnClickListener(new VideoPlayerInstagramClickListener(ActivityVideoPlayer.this));
    }

    /**
     * Sends savedFile through a content URI from FileProvider under the authority packageName +
     * ".provider", with a store link as text; savedFile must already hold a finished download.
     */
    public void shareVideoToApp(String package_name, String app_name) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("video/mp4");
        if (isPackageInstalled(this, package_name, activity)) {
            // setPackage limits the chooser to that one app; when the app is missing, a toast
            // naming app_name is shown instead.
            share.setPackage(package_name);
            startActivity(Intent.createChooser(share, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + app_name, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The second argument is an action code, sent as a string: 0 saves, 1 shares and 2 sets the
     * live wallpaper. An empty packageName means share through the chooser, not to one package.
     * appName is the app name used in the install toast.
     */
    public void downloadVideo(String url, int action, final String packageName, final String appName) {
        // The progress dialog opens before the task starts and onPostExecute dismisses it on both
        // success and failure.
        Constant.getInstance().showProgress(this);
        // All four AsyncTask parameters are strings, so the action code is converted with
        // String.valueOf.
        new DownloadTask().execute(new String[]{url, String.valueOf(action), packageName, appName});
    }

    public class DownloadTask extends AsyncTask<String, String, String> {
        /**
         * Copied from the parameters in doInBackground and read later in onPostExecute to pick
         * what happens to the file.
         */
        public String action;
        public String app_name;
        public String package_name;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(params[0]);
                action = params[1];
                package_name = params[2];
                app_name = params[3];
                // This connection is used only for the content length; the bytes come from a
                // second request opened by url.openStream below. getContentLength gives -1 when
                // the server sends no length.
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                // The file name is a timestamp to the second in yyyyMMdd_HHmmss form, followed by
                // .mp4.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                inputStream = new BufferedInputStream(url.openStream());
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator);
                // mkdirs returns false when the folder already exists; that result is ignored, and
                // a folder that cannot be created makes the FileOutputStream throw, which the
                // catch handles.
                file.mkdirs();
                // savedFile is set before the stream opens, so it already names the target when
                // the catch block deletes it.
                savedFile = new File(file, format + ".mp4");
                fileOutputStream = new FileOutputStream(savedFile);
                byte[] buffer = new byte[1024];
                long total = 0;
                while (true) {
                    // read gives the number of bytes filled, between 1 and 1024 here, or -1 once
                    // the stream ends.
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        total += (long) read;
                        // 100 * total is a long, so large files do not overflow. With an
                        // int it would overflow past 21,474,836 bytes. Example: 512,000 of
                        // 2,048,000 bytes gives 25. Without a known length no percentage is shown.
                        if (contentLength > 0) {
                            publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) contentLength)))});
                        }
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        // Returning null signals success to onPostExecute; any non-null string
                        // means failure.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                        return null;
                    }
                }
            } catch (Exception e) {
                // The streams are closed and a partial file is removed; the error goes to
                // onPostExecute, which then neither saves, shares nor sets anything.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                        // The partial file is deleted only when the output stream was opened,
                        // since only then can a file exist.
                        savedFile.delete();
                    }
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                // The exception's text is returned as the failure marker, not shown to the user.
                return String.valueOf(e);
            }
        }

        @Override
        public void onProgressUpdate(String... strArr) {
            super.onProgressUpdate(strArr);
            // Each value published from doInBackground becomes the text "N %" in the shared
            // progress dialog.
            Constant.getInstance().progressText.setText(String.valueOf(Integer.parseInt(strArr[0]))+" %");
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Constant.getInstance().dismissProgress();
            if (result != null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The scan registers the new file with the media store so gallery apps can list
                // it; the scan listener gets this task.
                MediaScannerConnection.scanFile(activity, new String[]{savedFile.getAbsolutePath()}, null, new VideoPlayerScanListener(this));
                if (action.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    // With no package name, ACTION_SEND goes to the system chooser with the same
                    // content URI and store link that shareVideoToApp uses.
                    if (package_name.equals("")) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("video/mp4");
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath())));
                        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(share, "Share Video"));
                    } else {
                        shareVideoToApp(package_name, app_name);
                    }
                } else if (action.equals("2")) {
                    // The copy goes to a fixed name in the internal files directory, replacing any
                    // earlier copy. copyFile returns only once the transfer ends, so the wallpaper
                    // call comes after the copy, and only when it succeeded.
                    if (copyFile(new File(savedFile.getAbsolutePath()), new File(getFilesDir() + "/" + "file.mp4"))) {
                        VideoLiveWallpaper.setToWallpaper(ActivityVideoPlayer.this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the whole source into destFile with one FileChannel.transferTo from position 0 for
     * the source's size; FileOutputStream creates or truncates the destination first.
     */
    public boolean copyFile(File sourceFile, File destFile) {

        FileChannel sourceChannel = null;
        FileChannel destChannel = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destFile);

            sourceChannel = fis.getChannel();
            destChannel = fos.getChannel();

            sourceChannel.transferTo(0, sourceChannel.size(), destChannel);
            // finally still runs before this return, closing all four handles.
            return true;
        } catch(IOException io){
            io.printStackTrace();
        }
        finally {
            // Closing a stream also closes its channel, and closing a channel that is already
            // closed does nothing, so this order does not throw.
            try {
                if(fis != null){
                    fis.close();
                }

                if(sourceChannel != null){
                    sourceChannel.close();
                }

                if(fos != null){
                    fos.close();
                }

                if(destChannel != null){
                    destChannel.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an IOException, since a successful copy returns inside the try.
        return false;
    }
}
