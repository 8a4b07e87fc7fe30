/*
 * Replacement for the banner library's page holder (com.dalbelia.bannerlibrary, not served by
 * any registry), written from the app's callers: makes one page's view and fills it.
 */
package com.dalbelia.bannerlibrary.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
