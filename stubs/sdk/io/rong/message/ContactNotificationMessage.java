// Stand-in for the Rong IM SDK (not served by any registry): a contact notification (operation,
// source and target user, text, extra), read from its JSON encoding or a Parcel.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The SDK's class provides a CREATOR field, getters for its five fields and a static obtain
 * factory. This stub has none of these, so the object can only be built through its two
 * constructors.
 */
@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;
    private String extra;

    public ContactNotificationMessage(Parcel in) {
        operation = in.readString();
        sourceUserId = in.readString();
        targetUserId = in.readString();
        message = in.readString();
        extra = in.readString();
    }

    public ContactNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operation = json.optString("operation", null);
            sourceUserId = json.optString("sourceUserId", null);
            targetUserId = json.optString("targetUserId", null);
            message = json.optString("message", null);
            extra = json.optString("extra", null);
        } catch (JSONException e) {
            // An undecodable payload leaves every field empty.
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("operation", operation);
            json.put("sourceUserId", sourceUserId);
            json.put("targetUserId", targetUserId);
            json.put("message", message);
            json.put("extra", extra);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return new byte[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operation);
        dest.writeString(sourceUserId);
        dest.writeString(targetUserId);
        dest.writeString(message);
        dest.writeString(extra);
    }
}
