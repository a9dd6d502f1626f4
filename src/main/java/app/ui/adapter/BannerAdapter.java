package app.ui.adapter;

import android.content.Context;

import com.pribelio.videomaker.friendshipvideomaker.Model.BannerAd;

import java.util.ArrayList;

/**
 * Keeps its own context and banner list, which BannerClickListener reads on each click.
 */
public class BannerAdapter extends d.c.a.a_2<BannerAd> {

    public Context context;
    public ArrayList<BannerAd> banners;

    public BannerAdapter(Context context, ArrayList<BannerAd> data, boolean isLoop) {
        super(context, data, isLoop);
        this.context = context;
        this.banners = data;
    }
}
