/*
 * Represents a bank card that Gson fills from card_id, user_name, card_no and card_phone, with
 * four more fields bound by their own names. The class travels between Android components as a
 * Parcelable, writing and reading its eight strings in one fixed order. It can also be cached as
 * JSON in preferences through a static pair of methods that share the key bankBean.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.store.PreferenceHelper;
import app.util2.GsonUtils;

/**
 * 实体类：银行卡
 */
public class BankBean implements Parcelable {

    @SerializedName("card_id")
    public String id;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("card_no")
    public String cardNumber;
    @SerializedName("card_phone")
    public String phoneNumber;

    public String bankName;
    public String bankType;
    public String bankLogo;
    public String tailBankNumber;

    /**
     * Reads the strings in exactly the order that writeToParcel writes them. Reordering a field,
     * or adding one on only one side, shifts every later value into the wrong field.
     */
    public BankBean(Parcel in) {
        id = in.readString();
        userName = in.readString();
        cardNumber = in.readString();
        phoneNumber = in.readString();
        bankName = in.readString();
        bankType = in.readString();
        bankLogo = in.readString();
        tailBankNumber = in.readString();
    }

    /**
     * Parses whatever putCacheBank last stored under bankBean. Gson's fromJson returns null for a
     * null string, so a missing entry yields null whenever the helper returns null for it.
     */
    public static BankBean getCacheBank() {
        PreferenceHelper helper = PreferenceHelper.getInstance();
        String json = helper.getString("bankBean");
        return GsonUtils.getInstance().getGson().fromJson(json, BankBean.class);
    }

    /**
     * Serializes every instance field of the bean to JSON and overwrites any earlier entry under
     * the same key.
     */
    public static void putCacheBank(BankBean bean) {
        Gson gson = GsonUtils.getInstance().getGson();
        PreferenceHelper.getInstance().putValue("bankBean", gson.toJson(bean));
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTailBankNumber() {
        return tailBankNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTailBankNumber(String tailBankNumber) {
        this.tailBankNumber = tailBankNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Parcelable factory that the platform uses to rebuild single instances and arrays when a
     * parcel is unpacked.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel in) {
            return new BankBean(in);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };

    @Override
    public String toString() {
        return "BankBean{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankType='" + bankType + '\'' +
                ", bankLogo='" + bankLogo + '\'' +
                ", tailBankNumber='" + tailBankNumber + '\'' +
                '}';
    }

    /**
     * Returns zero because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int l) {
        parcel.writeString(id);
        parcel.writeString(userName);
        parcel.writeString(cardNumber);
        parcel.writeString(phoneNumber);
        parcel.writeString(bankName);
        parcel.writeString(bankType);
        parcel.writeString(bankLogo);
        parcel.writeString(tailBankNumber);
    }

}
