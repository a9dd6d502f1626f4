/*
 * Shows a category's wallpapers full screen in a swipeable pager and lets the user save, share or
 * set the visible one. All three buttons work on the item at the pager's current position inside
 * the list that the list screen stored in Constant. Each button records its action in
 * pendingAction and checks whether the image already exists under ReelsWallpaper in external
 * storage. If it does not, a background download starts, and its completion carries out the
 * recorded action. Files are named from the category, an underscore and the image name plus
 * ".jpg", and are handed to other apps as FileProvider content URIs.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import app.ui.adapter.WallpaperPagerAdapter;
import app.media.scan.WallpaperScanListener;
import app.video.util.PageChangeListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ActivityWallpaperPreview extends AppCompatActivity {

    public ImageView downloadButton, shareButton, setButton;
    /**
     * Action to perform once a download completes: 0 only saves, 1 shares, and any other value
     * (the set button uses 2) opens "Set As".
     */
    public int pendingAction = 0;
    public ViewPager viewPager;
    /**
     * Set by the download task before writing, so both its cleanup and onPostExecute know which
     * file was written.
     */
    public File savedFile;
    public PageChangeListener pageTransformer;

    public ActivityWallpaperPreview() {
        this.pageTransformer = new PageChangeListener();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fullwall);
        this.viewPager = findViewById(R.id.viewpager);
        this.viewPager.setAdapter(new WallpaperPagerAdapter(this));
        // Passing true draws pages in reverse order while the transformer animates them.
        this.viewPager.setPageTransformer(true, this.pageTransformer);
        // Opens at the position the list screen passed as "pos", or at the first page when it is
        // absent.
        this.viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        downloadButton = findViewById(R.id.imgdownload);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 0;
                // Builds the expected file path; for example, category "Love" and image "12" give
                // <external storage>/ReelsWallpaper/Love_12.jpg, and an existing file skips the
                // download.
                if (new File(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/ReelsWallpaper/").append(Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).catname).append("_").append(Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).imagename).append(".jpg").toString()).exists()) {
                    Toast.makeText(ActivityWallpaperPreview.this, "Already Downloaded", Toast.LENGTH_SHORT).show();
                } else {
                    downloadWallpaper();
                }
            }
        });
        shareButton = findViewById(R.id.imgshare);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 1;
                // If the file is already saved it is shared at once with request code 33;
                // otherwise the download runs, and onPostExecute shares the file because
                // pendingAction is 1.
                File file = new File(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/ReelsWallpaper/").append(Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).catname).append("_").append(Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).imagename).append(".jpg").toString());
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/png");
                    startActivityForResult(Intent.createChooser(intent, "Share File"), 33);
                    return;
                }
                downloadWallpaper();
            }
        });
        setButton = findViewById(R.id.imgset);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 2;
                File file = new File(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/ReelsWallpaper/").append(Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).catname).append("_").append(Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).imagename).append(".jpg").toString());
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, getPackageName() + ".provider", file);
                    // ACTION_ATTACH_DATA offers the image to apps that can take it, for example to
                    // use it as a wallpaper.
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(uri, "image/jpg");
                    intent.putExtra("mimeType", "image/jpg");
                    // Lets the chosen app read the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ActivityWallpaperPreview.this.startActivity(Intent.createChooser(intent, "Set As"));
                    return;
                }
                downloadWallpaper();
            }
        });
    }

    public void downloadWallpaper() {
        // Progress is shown before the task starts and is dismissed in onPostExecute on either
        // outcome.
        Constant.getInstance().showProgress(this);
        // The task gets the image URL and the base file name, which must match the name the
        // buttons check for.
        new DownloadTask().execute(new String[]{Constant.getInstance().wallpaperItems.get(this.viewPager.getCurrentItem()).imageurl, Constant.getInstance().wallpaperItems.get(this.viewPager.getCurrentItem()).catname + "_" + Constant.getInstance().wallpaperItems.get(this.viewPager.getCurrentItem()).imagename});
    }

    /**
     * Raw AsyncTask, so parameters, progress values and the result are plain Objects; a null
     * result means success and a string means failure.
     */
    public class DownloadTask extends AsyncTask {
        DownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object... objArr) {
            // execute received a String[] as its varargs array, so at run time objArr is that
            // String[] and the cast holds; index 1 is the base name.
            String imageUrl = ((String[]) objArr)[0];
            // A failure returns its message, and onPostExecute then reports it instead.
            InputStream bufferedInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(imageUrl);
                // This first connection only supplies the content length, which is -1 when the
                // server sends none; the data itself is read from a second stream opened below.
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                bufferedInputStream = new BufferedInputStream(url.openStream());
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "ReelsWallpaper" + File.separator);
                // mkdirs does nothing harmful when the folder already exists; its result is not
                // checked.
                file.mkdirs();
                // Stored before the output stream opens so the catch block can find the file to
                // delete.
                ActivityWallpaperPreview.this.savedFile = new File(file, objArr[1] + ".jpg");
                fileOutputStream = new FileOutputStream(ActivityWallpaperPreview.this.savedFile);
                byte[] buffer = new byte[1024];
                long total = 0;
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    total += (long) read;
                    // Progress is computed only for a known positive length, which avoids division
                    // by zero, and the product is taken in long; for example, 1024 of 2048 bytes
                    // gives 100 * 1024 / 2048 = 50.
                    if (contentLength > 0) {
                        publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) contentLength)))});
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
            } catch (Exception e) {
                // The streams are closed and a partial file is removed, so it is not taken for a
                // downloaded wallpaper later.
                try {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    // Deletion happens only when the output stream was opened, that is, when the
                    // file may exist on disk.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                        ActivityWallpaperPreview.this.savedFile.delete();
                    }
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                return String.valueOf(e);
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Object... objArr) {
            super.onProgressUpdate(objArr);
            // Each update sets the shared progress label to a fixed text.
            Constant.getInstance().progressText.setText("Fetching");
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismissed before the result is checked, so the dialog closes on failure too.
            Constant.getInstance().dismissProgress();
            if (result != null) {
                Toast.makeText(ActivityWallpaperPreview.this, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent;
            try {
                // Refreshes the pages so the pager can reflect the newly saved file.
                ActivityWallpaperPreview.this.viewPager.getAdapter().notifyDataSetChanged();
                // The media scan registers the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(ActivityWallpaperPreview.this, new String[]{ActivityWallpaperPreview.this.savedFile.getAbsolutePath()}, null, new WallpaperScanListener(this));
                // Finishes whichever button started the download, chosen by pendingAction.
                if (ActivityWallpaperPreview.this.pendingAction == 0) {
                    Toast.makeText(ActivityWallpaperPreview.this, "Image save at:" + ActivityWallpaperPreview.this.savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (ActivityWallpaperPreview.this.pendingAction == 1) {
                    Uri uri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, getPackageName() + ".provider", new File(ActivityWallpaperPreview.this.savedFile.getAbsolutePath()));
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/png");
                    ActivityWallpaperPreview.this.startActivityForResult(Intent.createChooser(intent, "Share File"), 33);
                } else {
                    // Any value other than 0 or 1 lands here, which is the set-as path.
                    Uri uri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, getPackageName() + ".provider", new File(ActivityWallpaperPreview.this.savedFile.getAbsolutePath()));
                    intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(uri, "image/jpg");
                    intent.putExtra("mimeType", "image/jpg");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ActivityWallpaperPreview.this.startActivity(Intent.createChooser(intent, "Set As"));
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
