package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;

/**
 * <p>包名：com.e4a.runtime</p>
 * <p>功能：资源索引</p>
 */
@SimpleObject
public final class R {
    @SimpleDataElement
    public static final int confirm_dialog_bg = 0x7f020000;

    @SimpleDataElement
    public static final int confirm_dialog_cancel_selector = 0x7f020001;

    @SimpleDataElement
    public static final int confirm_dialog_ok_selector = 0x7f020002;

    @SimpleDataElement
    public static final int e4alistview_new_message = 0x7f020003;

    @SimpleDataElement
    public static final int icon = 0x7f020004;

    @SimpleDataElement
    public static final int qing = 0x7f020005;

    @SimpleDataElement
    public static final int you = 0x7f020006;

    @SimpleDataElement
    public static final int youmi_background = 0x7f020007;

    @SimpleDataElement
    public static final int youmi_bg_divider = 0x7f020008;
}
