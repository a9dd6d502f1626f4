/*
 * Gson target for one category's templates, a single array under data, null when the key is
 * absent.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

import java.util.ArrayList;

/**
 * The get-cat-templates answer: {"data":[...templates of the category...]}.
 */
public class ModelVideoListDataByCategory {
    public ArrayList<ModelVideoList> data;

    public ArrayList<ModelVideoList> getData() {
        return data;
    }
}
