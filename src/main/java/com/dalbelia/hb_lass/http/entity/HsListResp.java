/*
 * Reply of a list whose rows are text with a view right: content.hslist holds rows of content and
 * is_view, and SearchResp reuses the same row type.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class HsListResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<HslistBean> hslist;

        public List<HslistBean> getHslist() {
            return hslist;
        }

        /** is_view: 1 open to the user, 2 for members only. */
        public static class HslistBean {
            private String content;
            /**
             * An int, unlike the String flags of the other beans, so compare it with 1 or 2.
             */
            private int is_view;

            public String getContent() {
                return content;
            }

            public int getIs_view() {
                return is_view;
            }
        }
    }
}
