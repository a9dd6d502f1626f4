/*
 * Fragment that shows one wallpaper category as a three-column thumbnail grid. The list, position
 * and category name arrive through the argument constructor, which copies the chosen entry's
 * images string and the name into the fragment's arguments. onCreateView reads only those
 * arguments, parses the images JSON array into wallpaperitem objects and hands them to a
 * WallpaperGridAdapter on the RecyclerView.
 */
package app.wallpaper.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaper;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.ui.adapter.WallpaperGridAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Arguments come in through a non-default constructor, which is the case this lint suppression
 * covers. They are kept in the fragment's arguments too, which the framework hands back when it
 * recreates the fragment through the constructor without arguments.
 */
@SuppressLint({"ValidFragment"})
public class WallpaperTabFragment extends Fragment {
    // onCreateView reads the arguments Bundle, not these fields, so after recreation through the
    // empty constructor they keep their defaults.
    public ArrayList<wallpaper> categeylist = new ArrayList<>();
    public String categoryname = "";

    public int position = 0;
    public RecyclerView thumbnailList;

    public WallpaperTabFragment() {
    }

    @SuppressLint({"ValidFragment"})
    public WallpaperTabFragment(ArrayList<wallpaper> list, int position, String categoryName) {
        this.categeylist = list;
        this.position = position;
        this.categoryname = categoryName;
        Bundle arguments = new Bundle();
        // position must be a valid index into list, or get throws IndexOutOfBoundsException.
        arguments.putString("images", list.get(position).images);
        arguments.putString("categoryname", categoryName);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_tab, viewGroup, false);
        ArrayList<wallpaperitem> items = new ArrayList<>();
        try {
            // Each element needs thumbnail, original and name strings. A missing key or malformed
            // JSON ends the loop, and the items parsed so far are kept.
            JSONArray images = new JSONArray(getArguments().getString("images"));
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.getJSONObject(i);
                wallpaperitem wallpaper = new wallpaperitem();
                wallpaper.setCatname(getArguments().getString("categoryname"));
                wallpaper.setThumb(image.getString("thumbnail"));
                wallpaper.setImageurl(image.getString("original"));
                wallpaper.setImagename(image.getString("name"));
                items.add(wallpaper);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.thumbnailList = view.findViewById(R.id.Rvthumbnails);
        // Declares that adapter changes do not alter the RecyclerView's own size.
        this.thumbnailList.setHasFixedSize(true);
        // The Activity from getActivity() must implement WallpaperGridAdapter.AdapterCallback, or
        // this constructor throws ClassCastException.
        WallpaperGridAdapter adapter = new WallpaperGridAdapter(getActivity(), items);
        // Three columns, so nine items fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.thumbnailList.setLayoutManager(gridLayoutManager);
        this.thumbnailList.setAdapter(adapter);
        return view;
    }
}
