/*
 * Bundles banner data: a list of LivingBean entries and a single LiveAdvanceBean teaser, both
 * matched by Gson to JSON keys named exactly like the fields.
 */
package com.torlavex.gamecourse.data.entity.live;

import java.util.List;

public class LiveBannerInfoBean {
    public List<LivingBean> liveList;
    public LiveAdvanceBean liveTeaser;

    public LiveBannerInfoBean() {
    }

    public List<LivingBean> getLiveList() {
        return liveList;
    }

    public LiveAdvanceBean getLiveTeaser() {
        return liveTeaser;
    }

    public void setLiveList(List<LivingBean> liveList) {
        this.liveList = liveList;
    }

    public void setLiveTeaser(LiveAdvanceBean liveTeaser) {
        this.liveTeaser = liveTeaser;
    }
}
