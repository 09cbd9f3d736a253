/*
 * Registers the RC:ContactNtf type with MessageTag.NONE and reuses ContactNotificationMessage's
 * parsing; both constructors just pass Parcel or byte data to the parent.
 */
package com.torlavex.gamecourse.core.im;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.ContactNotificationMessage;

@MessageTag(value = "RC:ContactNtf", flag = MessageTag.NONE)
public class NtfMessageNoPrompt extends ContactNotificationMessage {
    public NtfMessageNoPrompt(Parcel in) {
        super(in);
    }

    public NtfMessageNoPrompt(byte[] bytes) {
        super(bytes);
    }
}
