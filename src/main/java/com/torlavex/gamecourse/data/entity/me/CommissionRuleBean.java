/*
 * Groups commission reward settings. Eight String fields pair a recipient kind (cus1, cus2, vip,
 * teacher) with a group reward and a course reward. There is also a team name and two lists:
 * teams, and positions shown at top level. No field carries an annotation, so each is filled from
 * a key with exactly its own name. Reward values stay text, and nothing here parses or checks
 * them.
 */
package com.torlavex.gamecourse.data.entity.me;

import java.util.List;

public class CommissionRuleBean {
    /**
     * The naming pattern is <kind>_reward_<group|course>; toString lists the group and course
     * values for each kind side by side.
     */
    public String cus1_reward_group;
    public String cus1_reward_course;
    public String cus2_reward_course;
    public String cus2_reward_group;
    public String vip_reward_course;
    public String vip_reward_group;
    public String teacher_reward_course;
    public String teacher_reward_group;

    /**
     * A single name held apart from teamList, whose elements carry their own names.
     */
    public String team_name;

    /**
     * Each team holds its own positionList, separate from the top-level positionList below.
     */
    public List<CommissionTeamBean> teamList;
    /**
     * Uses the static nested PositionInfo, so its elements can exist without any
     * CommissionTeamBean instance.
     */
    public List<CommissionTeamBean.PositionInfo> positionList;

    public String getCus1_reward_course() {
        return cus1_reward_course;
    }

    public String getCus1_reward_group() {
        return cus1_reward_group;
    }

    public String getCus2_reward_course() {
        return cus2_reward_course;
    }

    public String getCus2_reward_group() {
        return cus2_reward_group;
    }

    public List<CommissionTeamBean.PositionInfo> getPositionList() {
        return positionList;
    }

    public String getTeacher_reward_course() {
        return teacher_reward_course;
    }

    public String getTeacher_reward_group() {
        return teacher_reward_group;
    }

    public List<CommissionTeamBean> getTeamList() {
        return teamList;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getVip_reward_course() {
        return vip_reward_course;
    }

    public String getVip_reward_group() {
        return vip_reward_group;
    }

    public void setCus1_reward_course(String cus1_reward_course) {
        this.cus1_reward_course = cus1_reward_course;
    }

    public void setCus1_reward_group(String cus1_reward_group) {
        this.cus1_reward_group = cus1_reward_group;
    }

    public void setCus2_reward_course(String cus2_reward_course) {
        this.cus2_reward_course = cus2_reward_course;
    }

    public void setCus2_reward_group(String cus2_reward_group) {
        this.cus2_reward_group = cus2_reward_group;
    }

    public void setPositionList(List<CommissionTeamBean.PositionInfo> positionList) {
        this.positionList = positionList;
    }

    public void setTeacher_reward_course(String teacher_reward_course) {
        this.teacher_reward_course = teacher_reward_course;
    }

    public void setTeacher_reward_group(String teacher_reward_group) {
        this.teacher_reward_group = teacher_reward_group;
    }

    public void setTeamList(List<CommissionTeamBean> teamList) {
        this.teamList = teamList;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setVip_reward_course(String vip_reward_course) {
        this.vip_reward_course = vip_reward_course;
    }

    public void setVip_reward_group(String vip_reward_group) {
        this.vip_reward_group = vip_reward_group;
    }

    @Override
    public String toString() {
        // Prints the two lists through List.toString. Their elements define no toString of their
        // own here, so each one shows as a class name with a hash code.
        return "CommissionRuleBean{" + "cus1_reward_group='" + cus1_reward_group + '\'' +
                ", cus2_reward_group='" + cus2_reward_group + '\'' +
                ", cus1_reward_course='" + cus1_reward_course + '\'' +
                ", cus2_reward_course='" + cus2_reward_course + '\'' +
                ", teacher_reward_course='" + teacher_reward_course + '\'' +
                ", teacher_reward_group='" + teacher_reward_group + '\'' +
                ", vip_reward_course='" + vip_reward_course + '\'' +
                ", vip_reward_group='" + vip_reward_group + '\'' +
                ", team_name='" + team_name + '\'' +
                ", teamList=" + teamList +
                ", positionList=" + positionList +
                '}';
    }
}
