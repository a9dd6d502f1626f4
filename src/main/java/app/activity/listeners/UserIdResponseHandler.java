/*
 * Saves a user-id server reply into the private "UserId" preferences. It writes the id and secret
 * from the "payload" object, the device id given at construction, and a locally generated
 * "mxuserid". A failed request, a null or empty body, or any parse error leaves the preferences
 * untouched.
 */
package app.activity.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.TextHttpResponseHandler;
import com.pribelio.videomaker.friendshipvideomaker.Activity.ActivityHome;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class UserIdResponseHandler extends TextHttpResponseHandler {

    public final ActivityHome activity;
    public final String deviceId;

    public UserIdResponseHandler(ActivityHome activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // Null and "" are skipped before parsing, so the JSONObject constructor never receives an
        // empty body.
        if (responseString != null && !responseString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                JSONObject payloadObject = jsonObject.getJSONObject("payload");

                // Values are staged in an editor, and nothing is stored until commit succeeds
                // further down.
                SharedPreferences.Editor editor = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE).edit();

                editor.putString("Id", payloadObject.getString("id"));
                editor.putString("secret", payloadObject.getString("secret"));
                editor.putString("deviceId", deviceId);
                // Built from randomDigits calls with the lengths 8, 4, 4, 4 and 20, joined by four
                // hyphens. It is generated afresh on every successful response, so any earlier
                // value is overwritten.
                editor.putString("mxuserid",
                        ActivityHome.randomDigits(8)
                                + "-" + ActivityHome.randomDigits(4)
                                + "-" + ActivityHome.randomDigits(4)
                                + "-" + ActivityHome.randomDigits(4)
                                + "-" + ActivityHome.randomDigits(20));

                // commit is reached only after both getString calls succeed. A missing "id" or
                // "secret" therefore throws first and writes none of the four keys.
                editor.commit();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
