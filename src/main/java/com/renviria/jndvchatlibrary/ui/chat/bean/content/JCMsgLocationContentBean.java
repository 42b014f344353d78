/*
 * Location data set once in the constructor. JCLocationExtendActivity.start reads latitude,
 * longitude and name from it but not address.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 位置消息（消息类型 5）的内容：经纬度、地点名称与地址。
 * 发送方转成 JSON 再 Base64（NO_WRAP）作为消息内容。
 */
public class JCMsgLocationContentBean {
    /**
     * Coordinates are stored exactly as given, with no range check.
     */
    private double latitude;
    private double longitude;
    private String name;//地点名称
    private String address;//详细地址

    public JCMsgLocationContentBean(double latitude, double longitude, String name, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
