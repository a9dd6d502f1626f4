/*
 * Retrofit interface. It has three GET calls to a caller-supplied URL: a plain one, one with a
 * fixed version header, and one with Authorization and key headers. It also has two POST calls to
 * relative paths that send their parameters as query strings.
 */
package app.network.api;

import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoListData;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TemplateApi {

    @GET
    Call<Object> getUrl(@Url String url);

    @GET
    @Headers({"x-app-version:10003"})
    Call<Object> getUrlWithVersion(@Url String url);

    @GET
    Call<Object> getWithHeaders(@Url String url, @Header("Authorization") String auth, @Header("key") String key);

    /**
     * Both POST paths resolve against the Retrofit base URL.
     */
    @POST("get-cat-templates")
    Call<ModelVideoListDataByCategory> getCategoryTemplates(@Query("sort_by") String url, @Query("cat_id") String id);

    @POST("get-templates")
    Call<ModelVideoListData> getTemplates(@Query("sort_by") String url);
}
