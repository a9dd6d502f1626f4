/*
 * Resolves a layout resource id plus its inflated root view to the binding object for that layout.
 * A static table maps each layout id to a small index. getDataBinder(View) looks up that index,
 * requires the root view's tag to equal the text expected for that layout, and constructs the
 * matching binding class with the given component. Unknown layouts yield null, while a known
 * layout with a missing or mismatched tag fails with an exception. The array overload only checks
 * for a missing tag and never builds a binding, and collectDependencies names one extra mapper
 * from the androidx base adapters library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.ActivityCategoryBindingImpl;
import app.databinding2.ActivityCategoryListBinding;
import app.databinding2.ActivityHomeBindingImpl;
import app.databinding2.ActivityMainBinding;
import app.databinding2.ActivityMyVideosBinding;
import app.databinding2.ActivityPlayMyVideoBinding;
import app.databinding2.ActivityPlayVideoBinding;
import app.databinding2.ActivityPrivacyBinding;
import app.databinding2.ActivitySearchBinding;
import app.databinding2.ActivityShortmodBinding;
import app.databinding2.ActivitySplashBinding;
import app.databinding2.ActivityStartBinding;
import app.databinding2.ActivityVideoMakingBinding;
import app.databinding2.ActivityVideoPreviewBinding;
import app.databinding2.ContentCategoryListBindingImpl;
import app.databinding2.ContentHomeBinding;
import app.databinding2.ContentPrivacyBinding;
import app.databinding2.CustomControlsDownloadBinding;
import app.databinding2.CustomDialogBinding;
import app.databinding2.DialogDeleteVideoBinding;
import app.databinding2.DialogExitScreenBinding;
import app.databinding2.DownloadDialogBinding;
import app.databinding2.LayoutExportVideoBinding;
import app.databinding2.LayoutFilterPopupBinding;
import app.databinding2.LayoutNoCreationsBinding;
import app.databinding2.LayoutNoInternetBinding;
import app.databinding2.RowCategoryBindingImpl;
import app.databinding2.RowCircleCategoryBindingImpl;
import app.databinding2.RowLayoutImageListBinding;
import app.databinding2.RowLayoutSearchListBinding;
import app.databinding2.RowLayoutVideoListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an inflated layout's root view into its generated binding class. A layout is handled only
 * if it has an entry in layoutIds and a matching case in getDataBinder(). The two must change
 * together when layouts are added or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource to the index of its binding.
    public static final SparseIntArray layoutIds = new SparseIntArray(31);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder() treats 0 as an unknown layout. The capacity of 31 matches the number of
        // entries.
        layoutIds.put(R.layout.activity_category_data, 1);
        layoutIds.put(R.layout.activity_category_list, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_my_videos, 4);
        layoutIds.put(R.layout.activity_play_my_video, 5);
        layoutIds.put(R.layout.activity_play_video, 6);
        layoutIds.put(R.layout.activity_privacy, 7);
        layoutIds.put(R.layout.activity_search, 8);
        layoutIds.put(R.layout.activity_shortmod, 9);
        layoutIds.put(R.layout.activity_splash, 10);
        layoutIds.put(R.layout.activity_start, 11);
        layoutIds.put(R.layout.activity_video_making, 12);
        layoutIds.put(R.layout.activity_video_preview, 13);
        layoutIds.put(R.layout.app_bar_home, 14);
        layoutIds.put(R.layout.content_category_list, 15);
        layoutIds.put(R.layout.content_home, 16);
        layoutIds.put(R.layout.content_privacy, 17);
        layoutIds.put(R.layout.custom_controls_download, 18);
        layoutIds.put(R.layout.custom_dialog, 19);
        layoutIds.put(R.layout.dialog_delete_video, 20);
        layoutIds.put(R.layout.dialog_exit_screen, 21);
        layoutIds.put(R.layout.download_dialog, 22);
        layoutIds.put(R.layout.layout_export_video, 23);
        layoutIds.put(R.layout.layout_filter_popup, 24);
        layoutIds.put(R.layout.layout_no_creations, 25);
        layoutIds.put(R.layout.layout_no_internet, 26);
        layoutIds.put(R.layout.row_category_home, 27);
        layoutIds.put(R.layout.row_layout_category_list, 28);
        layoutIds.put(R.layout.row_layout_image_list, 29);
        layoutIds.put(R.layout.row_layout_search_list, 30);
        // Highest index in the table. A new layout would be put here as 32 and needs a matching
        // case 32 that checks its tag; without that case the switch finds no match and
        // getDataBinder quietly returns null.
        layoutIds.put(R.layout.row_layout_video_list, 31);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new one-element list on every call, sized exactly for its single entry, so a
        // caller changing the result affects no later call.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        // The dependency mapper is created fresh on each call rather than cached. It is a
        // different class that shares this one's simple name, hence the fully qualified reference.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Looks up layoutId in the table first, then checks the root view's tag, then builds the
     * binding. The lookup must come first so that an unrelated layout returns null even when its
     * view has no tag; only a layout this mapper knows can raise the missing-tag exception. The
     * component argument is passed unchanged to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.content_home gives 16 and R.layout.row_layout_video_list gives 31.
        int id = layoutIds.get(layoutId);
        // Every stored index lies between 1 and 31, so this branch is taken only for layouts
        // absent from the table.
        if (id <= 0) {
            return null;
        }
        // The tag is read once and compared as an Object in the matching case below, so a
        // non-String tag simply fails the equals test instead of raising a ClassCastException.
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be checked at all, so it is rejected with a
        // plain RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag of the form layout/<name>_0 and either returns or
        // throws, so no case falls through. Example: R.layout.dialog_exit_screen maps to 21, the
        // tag must be layout/dialog_exit_screen_0, and a DialogExitScreenBinding is returned; a
        // tag such as layout/dialog_exit_screen_1 throws IllegalArgumentException naming the
        // layout and the tag received.
        switch (id) {
            case 1: {
                // The binding class need not share the layout's name: activity_category_data is
                // bound by ActivityCategoryBindingImpl.
                if ("layout/activity_category_data_0".equals(tag)) {
                    return new ActivityCategoryBindingImpl(component, view);
                }
                // The message includes the received tag, so the offending view can be identified
                // from the exception alone.
                throw new IllegalArgumentException(
                        "The tag for activity_category_data is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_category_list_0".equals(tag)) {
                    return new ActivityCategoryListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_category_list is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_main is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_my_videos_0".equals(tag)) {
                    return new ActivityMyVideosBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_my_videos is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_play_my_video_0".equals(tag)) {
                    return new ActivityPlayMyVideoBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_play_my_video is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_play_video_0".equals(tag)) {
                    return new ActivityPlayVideoBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_play_video is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_privacy_0".equals(tag)) {
                    return new ActivityPrivacyBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_privacy is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_search is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_shortmod_0".equals(tag)) {
                    return new ActivityShortmodBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_shortmod is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_splash is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_start is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_video_making_0".equals(tag)) {
                    return new ActivityVideoMakingBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_video_making is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_video_preview_0".equals(tag)) {
                    return new ActivityVideoPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_video_preview is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/app_bar_home_0".equals(tag)) {
                    // app_bar_home is bound by ActivityHomeBindingImpl, not by a class named after
                    // the layout; renaming either side means updating this case and its import.
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for app_bar_home is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/content_category_list_0".equals(tag)) {
                    return new ContentCategoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for content_category_list is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/content_home_0".equals(tag)) {
                    return new ContentHomeBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for content_home is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/content_privacy_0".equals(tag)) {
                    return new ContentPrivacyBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for content_privacy is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/custom_controls_download_0".equals(tag)) {
                    return new CustomControlsDownloadBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for custom_controls_download is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/custom_dialog_0".equals(tag)) {
                    return new CustomDialogBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for custom_dialog is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/dialog_delete_video_0".equals(tag)) {
                    return new DialogDeleteVideoBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for dialog_delete_video is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/dialog_exit_screen_0".equals(tag)) {
                    return new DialogExitScreenBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for dialog_exit_screen is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/download_dialog_0".equals(tag)) {
                    return new DownloadDialogBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for download_dialog is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/layout_export_video_0".equals(tag)) {
                    return new LayoutExportVideoBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for layout_export_video is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/layout_filter_popup_0".equals(tag)) {
                    return new LayoutFilterPopupBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for layout_filter_popup is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/layout_no_creations_0".equals(tag)) {
                    return new LayoutNoCreationsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for layout_no_creations is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/layout_no_internet_0".equals(tag)) {
                    return new LayoutNoInternetBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for layout_no_internet is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/row_category_home_0".equals(tag)) {
                    // row_category_home maps to RowCategoryBindingImpl, and in the next case
                    // row_layout_category_list maps to RowCircleCategoryBindingImpl; keep these
                    // pairings in step with the imports.
                    return new RowCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for row_category_home is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/row_layout_category_list_0".equals(tag)) {
                    return new RowCircleCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for row_layout_category_list is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/row_layout_image_list_0".equals(tag)) {
                    return new RowLayoutImageListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for row_layout_image_list is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/row_layout_search_list_0".equals(tag)) {
                    return new RowLayoutSearchListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for row_layout_search_list is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/row_layout_video_list_0".equals(tag)) {
                    // Last case; 31 is the highest index put in layoutIds.
                    return new RowLayoutVideoListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for row_layout_video_list is invalid. Received: " + tag);
            }
        }
        // Not reached with the current table, since indices 1 through 31 each have a case that
        // returns or throws. It would be reached only if layoutIds held an index with no case.
        return null;
    }

    /**
     * Overload taking an array of root views. It always ends in null and throws only when the
     * array is non-empty, the layout is in layoutIds and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is never read from a null or empty
        // array. For an unknown layout the tag is not inspected at all.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for unknown layouts and for known ones whose first view is tagged; views after
        // the first are never examined.
        return null;
    }
}
