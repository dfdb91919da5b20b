package com.zalnobex.core.utility;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;

import javax.inject.Inject;

import app.res.XmlIds;

/**
 * Settings the server side can change: the in-app defaults of remote_configs_default until a fetch
 * brings newer values.
 */
public class RemoteConfigManager {

    static final String KEY_SECTIONS_ORDER = "sections_order";

    private final FirebaseRemoteConfig remoteConfig;

    @Inject
    public RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        remoteConfig.setDefaultsAsync(XmlIds.remote_configs_default);
        remoteConfig.fetchAndActivate();
    }

    /**
     * The home section types (SectionType) in display order; empty when the value is no JSON
     * array.
     */
    public JSONArray getSectionsOrder() {
        try {
            return new JSONArray(remoteConfig.getString(KEY_SECTIONS_ORDER));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
