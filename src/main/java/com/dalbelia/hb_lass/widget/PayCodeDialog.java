package com.dalbelia.hb_lass.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of a pay code; OpenMemberActivity only declares a field of this type.
 */
public class PayCodeDialog extends Dialog {
    public PayCodeDialog(Context context) {
        super(context);
    }
}
