package com.dalbelia.hb_lass.entity;

import com.dalbelia.hb_lass.http.CommonResp;

/**
 * The reply of getPayCode; OpenMemberActivity reads the order's fields from the JSON itself.
 */
public class WxPayBean extends CommonResp {
}
