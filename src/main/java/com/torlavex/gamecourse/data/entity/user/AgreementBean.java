/*
 * Holds two strings, one for the service agreement and one for the user protection policy. There
 * are no SerializedName annotations, so a Gson reader matches the JSON keys service_agreement and
 * user_protection_policy by the field names themselves.
 */
package com.torlavex.gamecourse.data.entity.user;

/**
 * @Package com.torlavex.gamecourse.data.entity.user
 */
public class AgreementBean {

    public String service_agreement;
    public String user_protection_policy;

    public String getService_agreement() {
        return service_agreement;
    }

    public void setService_agreement(String service_agreement) {
        this.service_agreement = service_agreement;
    }

    public String getUser_protection_policy() {
        return user_protection_policy;
    }

    public void setUser_protection_policy(String user_protection_policy) {
        this.user_protection_policy = user_protection_policy;
    }
}
