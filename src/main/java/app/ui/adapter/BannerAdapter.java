/*
 * Feeds a looping pager with banner images. inflateView creates a bare, center-cropped ImageView
 * for each page. bindView then loads that banner's image into it with Glide and attaches a
 * BannerClickListener for the same list position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Model.BannerAd;

import java.util.ArrayList;

public class BannerAdapter extends com.asksira.loopingviewpager.LoopingPagerAdapter<BannerAd> {

    public Context context;
    public ArrayList<BannerAd> banners;

    public BannerAdapter(Context context, ArrayList<BannerAd> data, boolean isLoop) {
        super(context, data, isLoop);
        this.context = context;
        // Keeps the same list reference that was passed to the superclass. BannerClickListener
        // reads each banner's URL through this field.
        this.banners = data;
    }

    @Override
    public View inflateView(ViewGroup container, int listPosition) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void bindView(View view, int listPosition) {
        Glide.with(context).load(banners.get(listPosition).getImage()).into((ImageView) view);
        view.setOnClickListener(new BannerClickListener(this, listPosition));
    }
}
