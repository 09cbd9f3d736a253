/*
 * Describes one home-screen function entry, used three ways at once: Gson maps it from JSON, Room
 * stores it as an entity keyed by id, and Android passes it as a Parcelable. getMoreBean builds an
 * extra "更多" entry that does not come from the server. equals and hashCode both use id, title,
 * icon and targetType but leave out defaultItem. Two entries that differ only in their default
 * flag therefore count as equal.
 */
package com.torlavex.gamecourse.data.entity.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Room stores one row per id, because id is the primary key.
 */
@Entity
public class HomeFuncTabBean implements Parcelable {
    /**
     * item_default	boolean	默认功能项
     */

    @SerializedName("item_id")
    @PrimaryKey
    @NonNull
    public String id;

    @SerializedName("item_name")
    public String title;

    @SerializedName("item_logo")
    public String icon;

    /**
     * Holds the target type number from "target_type"; getMoreBean uses -1 for its extra entry.
     */
    @SerializedName("target_type")
    public int targetType;

    @SerializedName("item_default")
    public boolean defaultItem;

    /**
     * Builds the "更多" entry with targetType -1, an empty icon, id left null and defaultItem left
     * false.
     */
    public static HomeFuncTabBean getMoreBean() {
        HomeFuncTabBean homeFuncTabBean = new HomeFuncTabBean();
        homeFuncTabBean.setTargetType(-1);
        homeFuncTabBean.setTitle("更多");
        homeFuncTabBean.setIcon("");
        return homeFuncTabBean;
    }

    public HomeFuncTabBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; defaultItem arrives as a byte, and
     * any nonzero byte means true.
     */
    public HomeFuncTabBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        icon = in.readString();
        targetType = in.readInt();
        defaultItem = in.readByte() != 0;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultItem(boolean defaultItem) {
        this.defaultItem = defaultItem;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Creator<HomeFuncTabBean> CREATOR = new Creator<HomeFuncTabBean>() {
        @Override
        public HomeFuncTabBean createFromParcel(Parcel in) {
            return new HomeFuncTabBean(in);
        }

        @Override
        public HomeFuncTabBean[] newArray(int size) {
            return new HomeFuncTabBean[size];
        }
    };

    public boolean isDefaultItem() {
        return defaultItem;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one. Objects.equals
     * treats two null fields as equal, so two beans from getMoreBean compare equal. defaultItem is
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && HomeFuncTabBean.class == obj.getClass()) {
            HomeFuncTabBean bean = (HomeFuncTabBean) obj;
            // the "more" item from getMoreBean() has no id
            return targetType == bean.targetType && Objects.equals(id, bean.id) && Objects.equals(title, bean.title)
                    && Objects.equals(icon, bean.icon);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal beans always get equal hash codes.
        return Objects.hash(id, title, icon, targetType);
    }

    @Override
    public String toString() {
        return "HomeFuncTabBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", targetType=" + targetType +
                ", defaultItem=" + defaultItem +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(icon);
        parcel.writeInt(targetType);
        // Stores the boolean as byte 1 or 0, which the Parcel constructor turns back into a
        // boolean with != 0.
        parcel.writeByte((byte) (defaultItem ? 1 : 0));
    }
}
