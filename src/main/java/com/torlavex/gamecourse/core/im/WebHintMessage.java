/*
 * IM message type tagged s:new_task with MessageTag.NONE that carries no content. encode gives an
 * empty array, and the Parcel constructor and writeToParcel read and write nothing.
 */
package com.torlavex.gamecourse.core.im;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "s:new_task", flag = MessageTag.NONE)
public class WebHintMessage extends MessageContent {

    public WebHintMessage() {
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing.
     */
    public WebHintMessage(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Creator required by the Parcelable contract to rebuild instances from a parcel; newArray
     * only allocates the array.
     */
    public static final Parcelable.Creator<WebHintMessage> CREATOR = new Parcelable.Creator<WebHintMessage>() {
        @Override
        public WebHintMessage createFromParcel(Parcel source) {
            return new WebHintMessage(source);
        }

        @Override
        public WebHintMessage[] newArray(int size) {
            return new WebHintMessage[size];
        }
    };
}
