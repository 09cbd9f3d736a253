/*
 * Describes one group member both as a Room row in group_member and as a Gson target, storing the
 * role as an int code that getRoleText turns into a display label.
 */
package com.torlavex.gamecourse.data.entity.im;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "group_member")
public class GroupMemberBean {
    /**
     * Role codes; getRoleText switches on the literal values 1 to 3, so renumbering these
     * constants also means changing that switch.
     */
    public static final int MEMBER = 1;
    public static final int TEACHER = 2;
    public static final int SERVER = 3;
    public static final int ALL_MEMBER = 4;
    @SerializedName("member_id")
    @NonNull
    @PrimaryKey
    public String id;
    @SerializedName("user_photo")
    public String headPortrait;
    @SerializedName("user_name")
    public String name;
    @SerializedName("member_role")
    public int role;

    public GroupMemberBean() {
    }


    /**
     * Builds a synthetic entry with a two-line name and the ALL_MEMBER role, leaving id,
     * headPortrait and every other field unset.
     */
    public static GroupMemberBean getNewInstance() {
        GroupMemberBean bean = new GroupMemberBean();
        bean.setName("全部\n成员");
        bean.setRole(ALL_MEMBER);
        return bean;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    /**
     * Codes 1, 2 and 3 map to fixed labels; ALL_MEMBER (4) and any unknown code fall through to an
     * empty string, never null.
     */
    public String getRoleText() {
        String roleText = "";
        switch (role) {
            case 1:
                roleText = "成员";
                break;
            case 2:
                roleText = "老师";
                break;
            case 3:
                roleText = "客服";
                break;
        }
        return roleText;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
