/*
 * Describes one team: an id, a name, a group reward, a course reward, and the positions within it.
 * Each PositionInfo carries the same four kinds of value. The annotations strip the team_ and
 * position_ prefixes from the JSON keys to give shorter field names, and every accessor is a plain
 * pass-through.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommissionTeamBean {

    @SerializedName("team_id")
    public String id;
    @SerializedName("team_name")
    public String name;
    @SerializedName("team_reward_group")
    public String rewardGroup;
    @SerializedName("team_reward_course")
    public String rewardCourse;
    /**
     * Has no annotation, so it is filled only from a key named positionList exactly.
     */
    public List<PositionInfo> positionList;

    /**
     * Static, so it can be created without an enclosing team, which lets CommissionRuleBean hold a
     * top-level list of positions.
     */
    public static class PositionInfo {

        @SerializedName("position_id")
        public String id;
        @SerializedName("position_name")
        public String name;
        /**
         * Rewards stay as Strings, the same as the team-level rewardGroup and rewardCourse.
         */
        @SerializedName("position_reward_group")
        public String rewardGroup;
        @SerializedName("position_reward_course")
        public String rewardCourse;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRewardCourse() {
            return rewardCourse;
        }

        public String getRewardGroup() {
            return rewardGroup;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRewardCourse(String rewardCourse) {
            this.rewardCourse = rewardCourse;
        }

        public void setRewardGroup(String rewardGroup) {
            this.rewardGroup = rewardGroup;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PositionInfo> getPositionList() {
        return positionList;
    }

    public String getRewardCourse() {
        return rewardCourse;
    }

    public String getRewardGroup() {
        return rewardGroup;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionList(List<PositionInfo> positionList) {
        this.positionList = positionList;
    }

    public void setRewardCourse(String rewardCourse) {
        this.rewardCourse = rewardCourse;
    }

    public void setRewardGroup(String rewardGroup) {
        this.rewardGroup = rewardGroup;
    }
}
