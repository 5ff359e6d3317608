/*
 * Gson maps the JSON key game_key onto the field of the same name.
 */
package com.pritatec.sdk.m4399;

/** The "m4399" section of config.json's custom settings. */
public class M4399Config {
    public String game_key;
}
