/*
 * Write-only Gson model: setters fill the fields, and Gson writes each one under its
 * @SerializedName key, such as app_list for appList. There are no getters.
 */
package com.zalnobex.core.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The device and its installed apps, sent with a profile update.
 */
public class DeviceDetails {

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("device")
    @Expose
    private String device;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("app_list")
    @Expose
    private List<LocalApp> appList;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public void setAppList(List<LocalApp> appList) {
        this.appList = appList;
    }
}
