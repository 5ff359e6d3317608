/*
 * The lowercase names are what log lines show, e.g. "splash ad: close".
 */
package com.pritatec.sdk;

/** The events an ad reports to the game. */
public enum AdResult {
    create, loaded, open, complete, click, close, error
}
