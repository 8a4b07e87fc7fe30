/*
 * Reply of a search: content.hslist holds rows with the same content and is_view shape as
 * HsListResp, through an empty subclass typed to this reply.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class SearchResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<HslistBean> hslist;

        public List<HslistBean> getHslist() {
            return hslist;
        }

        public static class HslistBean extends HsListResp.ContentBean.HslistBean {
        }
    }
}
