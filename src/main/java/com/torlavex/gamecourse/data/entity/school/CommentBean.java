/*
 * Holds one comment on a course section, filled by Gson from snake_case JSON keys, together with a
 * page of its replies and bean-style accessors over the public fields. The getters turn the
 * server's integer flags into booleans, reading only 1 as true. The nested reply type carries just
 * a nickname and the reply text.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.core.event.PageBean;

public class CommentBean {
    @SerializedName("section_id")
    public String sectionId;
    @SerializedName("course_id")
    public String courseId;
    @SerializedName("nick_name")
    public String userName;
    @SerializedName("user_photo")
    public String userHeadPortrait;
    @SerializedName("comment_id")
    public String id;
    @SerializedName("comment_content")
    public String content;
    @SerializedName("reply_count")
    public int replyTotal;
    @SerializedName("like_count")
    public int likeTotal;
    @SerializedName("creation_time")
    public String createTime;
    @SerializedName("is_like")
    public int isLike;// 1-点赞
    @SerializedName("payment_status")
    public int paymentStatus;
    @SerializedName("reply_page")
    public PageBean<ReplyBean> replyBeanPageBean;//回复列表

    /**
     * This field has no SerializedName, so Gson fills it only from a key spelled exactly
     * ableClickLike. Otherwise it keeps the true from this initializer, which runs when the
     * implicit no-arg constructor builds the object.
     */
    public boolean ableClickLike = true;//是否能够点赞

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public boolean getIsLike() {
        return isLike == 1;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    /**
     * Only 1 reads as true, while setPaymentStatus stores any raw int, so a stored 0 or 2 reads as
     * false here.
     */
    public boolean getPaymentStatus() {
        return paymentStatus == 1;
    }

    public PageBean<ReplyBean> getReplyBeanPageBean() {
        return replyBeanPageBean;
    }

    public int getReplyTotal() {
        return replyTotal;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public String getUserName() {
        return userName;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unliking stores 2, not 0. getIsLike reads both as false, but code that reads the raw isLike
     * field sees 2 after an unlike and 0 when the server sent no value.
     */
    public void setIsLike(boolean like) {
        if (like) {
            isLike = 1;
        } else {
            isLike = 2;
        }
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setReplyBeanPageBean(PageBean<ReplyBean> replyBeanPageBean) {
        this.replyBeanPageBean = replyBeanPageBean;
    }

    public void setReplyTotal(int replyTotal) {
        this.replyTotal = replyTotal;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class ReplyBean {
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("reply_content")
        public String content;

        /**
         * This is the only constructor, used to build a reply locally from a nickname and its
         * text.
         */
        public ReplyBean(String nickName, String content) {
            this.nickName = nickName;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
