/*
 * Filled by Gson from one entry under controls; the fields match the JSON keys, and a missing key
 * stays null.
 */
package com.pritatec.sdk.control;

/** One control of assets/config.json: an ad placement. */
public class Option {
    private String type;
    private String ad_id;
    private String layout;

    public String getType() {
        return type;
    }

    public String getAdId() {
        return ad_id;
    }

    public String getLayout() {
        return layout;
    }
}
