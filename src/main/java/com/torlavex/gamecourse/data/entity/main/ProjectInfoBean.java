/*
 * Holds the project-wide settings that Gson parses from JSON. Two JSON keys are mapped to renamed
 * fields. The bean stores itself in a preference entry under the key "projectInfo": putCache
 * serialises the instance and getCacheData parses it back. Seven getters build full image paths by
 * putting picPre in front of a stored path, so those results only make sense once picPre is set.
 * The other getters return their fields unchanged.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.google.gson.annotations.SerializedName;

import app.store.PreferenceHelper;
import app.util2.GsonUtils;

public class ProjectInfoBean {

    public String name;
    /**
     * Filled from the JSON key logoMobileTop. getLogoUrl returns it with picPre in front.
     */
    @SerializedName(value = "logoMobileTop")
    public String logoUrl;
    /**
     * Filled from the JSON key risk_license and returned as is, with no picPre prefix.
     */
    @SerializedName(value = "risk_license")
    public String riskTip;
    /**
     * Prefix that getLogoUrl, getLoginLogo, getLogoInvitationCode, getVideoLogo, getStartupPage,
     * getRiskLong and getRisk put in front of their fields.
     */
    public String picPre;
    public String loginLogo;
    public String integralRule;
    public String commissionRule;
    public int integralExchangeRate;
    public String commissionDesc;
    public String scoreDesc;
    public String slogan;
    public String logoInvitationCode;
    public String livePre;
    public String imgPathPrefix;
    public String videoLogo;
    public String livePrefixPullhls;
    public String startupPage; /*启动页*/
    public String riskLong;
    public String risk;

    /**
     * Reads the string that putCache wrote under "projectInfo" and parses it with the shared Gson.
     * Gson returns null for a null or empty JSON string, so callers should allow for a null result
     * when nothing has been cached.
     */
    public static ProjectInfoBean getCacheData(){
        String json = PreferenceHelper.getInstance().getString("projectInfo");
        return GsonUtils.getInstance().getGson().fromJson(json, ProjectInfoBean.class);
    }

    public String getName() {
        return name;
    }

    /**
     * %s formatting turns a null field into the text "null". With picPre "img/" and logoUrl
     * "a.png" the result is "img/a.png", but an unset logoUrl gives "img/null".
     */
    public String getLogoUrl() {
        return String.format("%s%s", picPre, logoUrl);
    }

    public String getRiskTip() {
        return riskTip;
    }

    public String getPicPre() {
        return picPre;
    }

    public String getLoginLogo() {
        return String.format("%s%s", picPre, loginLogo);
    }

    public String getIntegralRule() {
        return integralRule;
    }

    public String getCommissionRule() {
        return commissionRule;
    }

    public int getIntegralExchangeRate() {
        return integralExchangeRate;
    }

    public String getCommissionDesc() {
        return commissionDesc;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getLogoInvitationCode() {
        return String.format("%s%s", picPre, logoInvitationCode);
    }

    public String getLivePre() {
        return livePre;
    }

    public String getImgPathPrefix() {
        return imgPathPrefix;
    }

    public String getVideoLogo() {
        return String.format("%s%s", picPre, videoLogo);
    }

    public String getLivePrefixPullhls() {
        return livePrefixPullhls;
    }

    public String getStartupPage() {
        return String.format("%s%s", picPre, startupPage);
    }

    public String getRiskLong() {
        return String.format("%s%s", picPre, riskLong);
    }

    public String getRisk() {
        return String.format("%s%s", picPre, risk);
    }

    /**
     * Serialises every field and stores the result under "projectInfo", replacing any earlier
     * entry. getCacheData reads the same key back.
     */
    public void putCache(){
        String projectData = GsonUtils.getInstance().toJson(this);
        PreferenceHelper.getInstance().putValue("projectInfo", projectData);
    }

    @Override
    public String toString() {
        // Shows the raw stored paths, without the picPre prefix that the getters add.
        return "ProjectInfoBean{" +
                "name='" + name + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", riskTip='" + "" + '\'' +
                ", picPre='" + picPre + '\'' +
                ", integralRule='" + integralRule + '\'' +
                ", commissionRule='" + commissionRule + '\'' +
                ", integralExchangeRate=" + integralExchangeRate +
                ", commissionDesc='" + commissionDesc + '\'' +
                ", scoreDesc='" + scoreDesc + '\'' +
                ", livePre='" + livePre + '\'' +
                ", imgPathPrefix='" + imgPathPrefix + '\'' +
                ", videoLogo='" + videoLogo + '\'' +
                ", livePrefixPullhls='" + livePrefixPullhls + '\'' +
                ", startupPage='" + startupPage + '\'' +
                '}';
    }

}
