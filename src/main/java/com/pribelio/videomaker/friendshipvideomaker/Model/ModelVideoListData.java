/*
 * Gson target for the full template list. The outer object holds one Data with both lists, and
 * each list is null when its key is absent.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

import java.util.ArrayList;

/**
 * The get-templates answer: {"data":{"templates":[...],"categories":[...]}}.
 */
public class ModelVideoListData {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ArrayList<ModelVideoList> templates;
        public ArrayList<VideoCategoryData> categories;

        public ArrayList<ModelVideoList> getTemplatesList() {
            return templates;
        }

        public ArrayList<VideoCategoryData> getCategoriesList() {
            return categories;
        }
    }
}
