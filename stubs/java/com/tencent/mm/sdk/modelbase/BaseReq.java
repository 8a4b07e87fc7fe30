/* Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (billing; not served). */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
