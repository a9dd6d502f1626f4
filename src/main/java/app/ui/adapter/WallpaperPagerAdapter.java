/*
 * Pages through Constant.getInstance().wallpaperItems, building each page in instantiateItem and
 * removing it in destroyItem. A page shows the saved copy under ReelsWallpaper on external storage
 * when that file exists. Otherwise it shows a tiny rendering of the remote thumbnail with the
 * download icon visible. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * rebuilds each page, which checks again whether its file now exists.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper.ActivityWallpaperPreview;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;
import com.pribelio.videomaker.friendshipvideomaker.Utils.TouchImageView;

import java.io.File;

public class WallpaperPagerAdapter extends PagerAdapter {
    public Context context;

    public WallpaperPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.viewpageritem, container, false);
        TouchImageView imageView = layout.findViewById(R.id.img);
        ImageView downloadIcon = layout.findViewById(R.id.imgdownload);

        try {
            // The name is the category name, an underscore, the image name and ".jpg", so category
            // "Love" with image "12" maps to ReelsWallpaper/Love_12.jpg. It has to match the name
            // under which the download saves the file.
            File wallpaperFile = new File(Environment.getExternalStorageDirectory() +
                    "/ReelsWallpaper/" + Constant.getInstance().wallpaperItems.get(position).getCatname() + "_" + Constant.getInstance().wallpaperItems.get(position).getImagename() + ".jpg");
            if (wallpaperFile.exists()) {
                downloadIcon.setVisibility(View.GONE);
                // The authority is the package name plus ".provider", so a FileProvider with that
                // authority, whose paths cover this folder, has to be declared in the manifest.
                Uri uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".provider", wallpaperFile);

                Glide.with(context).asDrawable().load(uri).into(imageView);

            } else {
                downloadIcon.setVisibility(View.VISIBLE);
                // override(10, 10) makes Glide decode the thumbnail at 10 by 10 pixels, which
                // gives a heavily blurred placeholder until the full image is saved.
                Glide.with(context).load(Constant.getInstance().wallpaperItems.get(position).thumb).override(10, 10).into(imageView);
            }
        } catch (Exception e) {
            // Any failure here, such as a missing item or a FileProvider path that does not cover
            // the file, is printed. The page is still added, just without an image.
            e.printStackTrace();
        }

        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is the preview, whose download button does the work.
                ((ActivityWallpaperPreview) context).downloadButton.performClick();
            }
        });
        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        return Constant.getInstance().wallpaperItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page objects are the inflated layouts themselves, because instantiateItem returns
        // them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
