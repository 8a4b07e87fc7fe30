/*
 * Replacement for the banner library's holder factory (com.dalbelia.bannerlibrary, not served
 * by any registry), written from the app's callers.
 */
package com.dalbelia.bannerlibrary.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
