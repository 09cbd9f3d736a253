/*
 * Carries one bundle's listing data. Gson fills it from the JSON keys named in the @SerializedName
 * annotations, and it moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and CREATOR is the hook
 * Android uses to rebuild an instance from a parcel. The getters and setters only read and assign
 * the public fields.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BundleBean implements Parcelable {

    public int firstPosition;
    public int lastPosition;
    @SerializedName("package_id")
    public String id;
    @SerializedName("package_name")
    public String title;
    @SerializedName("package_summary")
    public String summary;
    @SerializedName("package_logo")
    public String coverUrl;
    @SerializedName("content_count")
    public int totalGift;
    /**
     * price comes from the current-price key and oldPrice from the plain package_price key, so the
     * pair holds the current price and the earlier one.
     */
    @SerializedName("package_current_price")
    public double price;
    @SerializedName("package_price")
    public double oldPrice;
    @SerializedName("pay_count")
    public int saleCount;
    /**
     * tag has no annotation, so Gson maps it from the key "tag".
     */
    public String tag;
    @SerializedName("highlight_summary")
    public String highlightSummary;

    public BundleBean() {
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getHighlightSummary() {
        return highlightSummary;
    }

    public String getId() {
        return id;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalGift() {
        return totalGift;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHighlightSummary(String highlightSummary) {
        this.highlightSummary = highlightSummary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalGift(int totalGift) {
        this.totalGift = totalGift;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the parcel layout: id, title, summary, coverUrl, totalGift, price,
        // oldPrice, saleCount, tag, highlightSummary. The Parcel constructor reads in exactly this
        // order, so a field added or moved here must change there at the same position. Otherwise
        // every later read picks up the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.totalGift);
        dest.writeDouble(this.price);
        dest.writeDouble(this.oldPrice);
        dest.writeInt(this.saleCount);
        dest.writeString(this.tag);
        dest.writeString(this.highlightSummary);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them. Strings may come back null
     * when null was written.
     */
    public BundleBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.coverUrl = in.readString();
        this.totalGift = in.readInt();
        this.price = in.readDouble();
        this.oldPrice = in.readDouble();
        this.saleCount = in.readInt();
        this.tag = in.readString();
        this.highlightSummary = in.readString();
    }

    public static final Creator<BundleBean> CREATOR = new Creator<BundleBean>() {
        @Override
        public BundleBean createFromParcel(Parcel source) {
            return new BundleBean(source);
        }

        @Override
        public BundleBean[] newArray(int size) {
            return new BundleBean[size];
        }
    };

}
