/*
 * Replacement for the banner library's page tap listener (com.dalbelia.bannerlibrary, not
 * served by any registry), written from the app's callers.
 */
package com.dalbelia.bannerlibrary.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
