/*
 * Turns a JSON reply with a "data" object into the home screen's more-app and banner-ad lists,
 * hands those lists to new adapters on the home screen's list view and banner pager, and then
 * switches native ads on or off from "version_code". Both lists are static fields on ActivityHome,
 * so each one is cleared just before it is refilled. Only the object overload of onSuccess does
 * any work; the array overload has an empty body.
 */
package app.activity.listeners;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.pribelio.videomaker.friendshipvideomaker.Activity.ActivityHome;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.BannerAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.MoreAppModel;

import cz.msebera.android.httpclient.Header;

import app.ui.adapter.BannerAdapter;
import app.ui.adapter.MoreAppAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppResponseHandler extends JsonHttpResponseHandler {

    public final ActivityHome activity;

    public MoreAppResponseHandler(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            // Clearing right before refilling makes a repeated response replace the entries
            // instead of appending to them.
            ActivityHome.moreApps.clear();
            JSONArray moreAppJSONArray = jsonObject.getJSONArray("moreApp");
            for (int i = 0; i < moreAppJSONArray.length(); i++) {
                JSONObject jsonObj = moreAppJSONArray.getJSONObject(i);
                // Each array element is turned back into a string and mapped by Gson onto the
                // model's fields, so keys that do not match a field are dropped.
                MoreAppModel moreAppModel = new Gson().fromJson(jsonObj.toString(), MoreAppModel.class);
                ActivityHome.moreApps.add(moreAppModel);
            }
            ActivityHome.bannerAds.clear();
            JSONArray bannerAdJSONArray = jsonObject.getJSONArray("bannerAds");
            for (int i = 0; i < bannerAdJSONArray.length(); i++) {
                JSONObject jsonObj = bannerAdJSONArray.getJSONObject(i);
                BannerAd bannerAd = new Gson().fromJson(jsonObj.toString(), BannerAd.class);
                ActivityHome.bannerAds.add(bannerAd);
            }
            // The adapters are created only after both loops finish, so each one sees the complete
            // list.
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(activity, ActivityHome.moreApps);
            activity.moreAppView.setAdapter(moreAppAdapter);
            activity.bannerAdapter = new BannerAdapter(activity, ActivityHome.bannerAds, true);
            activity.bannerPager.setAdapter(activity.bannerAdapter);

            String version = jsonObject.getString("version_code");

            // Only the exact string "1" turns native ads on and starts an interstitial load with a
            // fresh AdRequest. Any other value, such as "2" or "", turns native ads off.
            if ((version.equals("1"))) {
                GoogleAd.getInstance().nativeEnabled = true;
                GoogleAd googleAd = GoogleAd.getInstance();
                googleAd.adRequest = new AdRequest.Builder().build();
                googleAd.loadInterstitial(activity);
            } else {
                GoogleAd.getInstance().nativeEnabled = false;
            }
        } catch (JSONException e) {
            // If "bannerAds" is missing, moreApps has already been refilled and bannerAds cleared,
            // but no adapter has been set. A missing "version_code" leaves the new adapters in
            // place but the pager hidden.
            activity.bannerPager.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
