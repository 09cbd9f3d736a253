/*
 * Holds three lists of live content (live rooms, recordings and teasers), each matched by Gson to
 * a key spelled like its field; LiveBean.clone converts items from each list into the shared
 * display model.
 */
package com.torlavex.gamecourse.data.entity.live;

import java.util.List;

public class LiveListInDayBean {
    public List<LivingBean>       liveList;
    public List<LiveRecordBean>   recordList;
    public List<LiveAdvanceBean>  teaserList;

    public List<LivingBean> getLiveList() {
        return liveList;
    }

    public List<LiveRecordBean> getRecordList() {
        return recordList;
    }

    public List<LiveAdvanceBean> getTeaserList() {
        return teaserList;
    }

    public void setLiveList(List<LivingBean> liveList) {
        this.liveList = liveList;
    }

    public void setRecordList(List<LiveRecordBean> recordList) {
        this.recordList = recordList;
    }

    public void setTeaserList(List<LiveAdvanceBean> teaserList) {
        this.teaserList = teaserList;
    }
}
