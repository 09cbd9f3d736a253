package com.torlavex.gamecourse.data.entity.user;

/**
 * 实体类：设备注册结果
 */
public class DeviceBean {

    public String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
