/*
 * Keeps a reference to the start screen for category-adapter callbacks. It declares nothing beyond
 * that field and the constructor.
 */
package app.activity.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;

import app.ui.adapter.CategoryAdapter;

public class StartActivityCallbackListener implements CategoryAdapter.CategoryListener {

    public final StartActivity activity;

    public StartActivityCallbackListener(StartActivity activity) {
        this.activity = activity;
    }
}
