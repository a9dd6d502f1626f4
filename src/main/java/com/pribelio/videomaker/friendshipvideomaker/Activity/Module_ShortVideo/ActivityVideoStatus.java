/*
 * Shows a vertically paged feed of short videos from Constant.shuffledVideos, starting at the page
 * given by the intent's "position" extra. The pager listener set in onCreate and the button
 * listeners from app.share are each handed this activity. The static playVideo and releaseVideo
 * methods take the activity and start or stop a page's video. downloadVideo runs
 * DownloadVideoTask, which writes the clip to external storage; its onPostExecute then only
 * reports the path for mode "0", or opens a share chooser for mode "1". The videoView field is
 * shared by the view holder, setupPlayback, onPause and onResume.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import app.share.VideoStatusPagerListener;
import app.share.VideoStatusConstantListener;
import app.share.VideoStatusPreparedListener;
import app.share.VideoStatusInfoListener;
import app.share.VideoStatusPlayPauseListener;
import app.share.VideoStatusSaveClickListener;
import app.share.VideoStatusShareClickListener;
import app.share.VideoStatusWhatsappClickListener;
import app.share.VideoStatusFacebookClickListener;
import app.share.InstagramShareListener;
import app.share.MediaScanListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityVideoStatus extends BaseActivity {

    /**
     * Holds this activity and is used as the Context for toasts, Glide and FileProvider calls,
     * including from the inner classes.
     */
    public Activity activity;
    public VideoView videoView;
    public RecyclerView recyclerView;
    public ImageView downloadButton, shareButton, whatsappButton, facebookButton, instagramButton;
    public MaterialProgressBar progressBar;
    /**
     * Set by DownloadVideoTask in the background and read later by onPostExecute and shareToApp,
     * so both rely on a download having set it.
     */
    public File videoFile;
    public VideoPagerAdapter videoAdapter;
    /**
     * Index of the starting page, read from the intent's "position" extra, or 0 when the extra is
     * absent.
     */
    public int currentIndex = 0;
    public ViewPagerLayoutManager layoutManager;

    // Starts playback of the page that became visible.
    public static void playVideo(ActivityVideoStatus status, int position) {
        // The position argument is not read; setupPlayback takes child 0 of the RecyclerView, the
        // first attached page.
        status.setupPlayback();
    }

    // Stops the video of the page that left the screen and shows its thumbnail again.
    public static void releaseVideo(ActivityVideoStatus status, int position) {
        // getChildAt indexes the attached children and returns null when nothing is at that index,
        // so findViewById then throws; the catch below only prints it.
        try {
            View itemView = status.recyclerView.getChildAt(position);
            VideoView videoView = itemView.findViewById(R.id.video_view);
            ImageView thumbImage = itemView.findViewById(R.id.img_thumb);
            ImageView playImage = itemView.findViewById(R.id.img_play);
            videoView.stopPlayback();
            thumbImage.animate().alpha(1.0F).start();
            playImage.animate().alpha(0.0F).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments reach the task as strings in execute order: url, mode, package, app name. The
     * progress dialog shown here is closed in onPostExecute.
     */
    public void downloadVideo(String url, int mode, String targetPackage, String targetAppName) {
        Constant.getInstance().showProgress(this);
        DownloadVideoTask downloadVideoTask = new DownloadVideoTask();
        downloadVideoTask.execute(url, String.valueOf(mode), targetPackage, targetAppName);
    }


    /**
     * doInBackground returns null on success or the exception's text on failure, and onPostExecute
     * branches on that result.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, String> {

        /**
         * Copied from the parameters in doInBackground so that onPostExecute can read them later
         * on the UI thread.
         */
        public String mode;
        public String targetPackage;
        public String targetAppName;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... arr) {
            String downloadURL = arr[0];
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(downloadURL);
                mode = arr[1];
                targetPackage = arr[2];
                targetAppName = arr[3];
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();
                // getContentLength gives -1 when the server sends no length, which turns off the
                // percentage below.
                int fileLength = urlConnection.getContentLength();
                // The file is named from local time down to the second plus ".mp4".
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                Date date = new Date();
                // url.openStream opens a second connection, separate from urlConnection, which is
                // used only for the length.
                input = new BufferedInputStream(url.openStream());
                File micHawkdir = new File(Environment.getExternalStorageDirectory() + File.separator + "Funny video" + File.separator);
                // The result of mkdirs is not checked; if the folder is missing, the
                // FileOutputStream constructor throws and the catch block handles it.
                micHawkdir.mkdirs();
                videoFile = new File(micHawkdir, dateFormat.format(date) + ".mp4");
                output = new FileOutputStream(videoFile);
                // Copies the stream in chunks of up to 1024 bytes; read returns -1 at the end.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += (long) count;
                    // Multiplying by 100 before dividing, in long, keeps the percentage from
                    // truncating. For example, 51200 of 204800 bytes gives 5120000 / 204800 = 25.
                    // Without a known length no percentage is shown.
                    if (fileLength > 0) {
                        publishProgress("" + (int) ((total * 100L) / ((long) fileLength)));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // The streams are closed and a partial file is removed; the error goes to
                // onPostExecute, which then neither saves nor shares anything.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                        videoFile.delete();
                    }
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                return String.valueOf(e);
            }
            // A null result tells onPostExecute that the download succeeded.
            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // values[0] is the integer string from publishProgress, so 25 is shown as "25 %" in
            // Constant's progress text.
            Constant.getInstance().progressText.setText(String.valueOf(Integer.parseInt(values[0])) + " %");
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the result is checked, so it closes on both success
            // and failure.
            Constant.getInstance().dismissProgress();
            if (result != null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Registers the new file with the media scanner so gallery apps can list it;
                // MediaScanListener is given this task.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, new MediaScanListener(this));
                // mode is compared as a string because it was passed through the String
                // parameters.
                if (this.mode.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (this.mode.equals("1")) {
                    // An empty package opens a general chooser; any other value limits sharing to
                    // that app through shareToApp.
                    if (targetPackage.equals("")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared in the manifest, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // EXTRA_TEXT adds a Play Store link built from this app's package name.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        shareToApp(targetPackage, targetAppName);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shares the last downloaded file with one app, or shows a toast asking to install appName
     * when that package is not found.
     */
    public void shareToApp(String packageName, String appName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        File mediaFile = new File(videoFile.getAbsolutePath());
        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", mediaFile);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        boolean appInstall = false;
        try {
            // Throws NameNotFoundException when the package is not installed, which leaves
            // appInstall false.
            activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstall = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        shareIntent.setType("video/mp4");
        if (appInstall) {
            // setPackage limits the chooser to activities of that one app.
            shareIntent.setPackage(packageName);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity = ActivityVideoStatus.this;
        // Storage permission is needed because downloads are written to external storage.
        Constant.requestStoragePermissions(this);
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        videoAdapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        progressBar = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);
        // The pager listener receives this activity, so page changes can reach its playback
        // methods.
        layoutManager.onViewPagerListener = new VideoStatusPagerListener(this);
        try {
            // Both the scroll and currentIndex use the same extra, so the first visible page and
            // the stored index agree.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            currentIndex = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadBannerAd(this, findViewById(R.id.banner));
    }

    public final void setupPlayback() {
        View view = recyclerView.getChildAt(0);
        // Kept in the field, so pause and resume act on the page that plays.
        videoView = view.findViewById(R.id.video_view);
        ImageView playImage = view.findViewById(R.id.img_play);
        ImageView thumbImage = view.findViewById(R.id.img_thumb);
        RelativeLayout rootView = view.findViewById(R.id.root_view);
        // A one-element array, passed to the info listener together with the thumbnail image.
        MediaPlayer[] mediaplayer = new MediaPlayer[1];
        // start is called before the listeners are attached, on the URI set in onBindViewHolder.
        videoView.start();
        videoView.setOnPreparedListener(new VideoStatusPreparedListener(this));
        videoView.setOnInfoListener(new VideoStatusInfoListener(this, mediaplayer, thumbImage));
        playImage.setOnClickListener(new VideoStatusPlayPauseListener(this, videoView, playImage));
        // The action buttons are outside the pages and are bound again, each time a page starts,
        // to new listeners that receive this activity.
        downloadButton.setOnClickListener(new VideoStatusSaveClickListener(this));
        shareButton.setOnClickListener(new VideoStatusShareClickListener(this));
        whatsappButton.setOnClickListener(new VideoStatusWhatsappClickListener(this));
        facebookButton.setOnClickListener(new VideoStatusFacebookClickListener(this));
        instagramButton.setOnClickListener(new InstagramShareListener(this));
    }

    private void loadShuffledVideos() {
        try {
            // The listener receives this activity; any exception thrown by the call is only
            // printed.
            Constant.loadShuffledVideos(new VideoStatusConstantListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class VideoPagerAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_view_pager, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Each page's thumbnail and video URI come from the shared list at the same index, so
            // the list must not shrink while pages are bound.
            Glide.with(activity).load(Constant.shuffledVideos.get(position).thumbnail_original).into(videoHolder.thumbImage);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(Constant.shuffledVideos.get(position).videourl));
            try {
                // Binding the last page asks for more videos, unless the intent has "islikevideo",
                // in which case the list stays as given.
                if (!getIntent().hasExtra("islikevideo")) {
                    if (position == getItemCount() - 1) {
                        loadShuffledVideos();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The count tracks the shared list, so videos appended by loadShuffledVideos count as
            // pages.
            return Constant.shuffledVideos.size();
        }


        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbImage, playImage;
            public RelativeLayout rootLayout;


            public VideoViewHolder(View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.img_thumb);
                // This assigns the activity's videoView field, not a holder field, so it points at
                // the page created most recently.
                videoView = itemView.findViewById(R.id.video_view);
                playImage = itemView.findViewById(R.id.img_play);
                rootLayout = itemView.findViewById(R.id.root_view);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // videoView is null until a holder or setupPlayback has assigned it; the resulting
            // exception is caught and printed.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Shows the progress bar and restarts the video held in videoView, if there is one.
            progressBar.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
