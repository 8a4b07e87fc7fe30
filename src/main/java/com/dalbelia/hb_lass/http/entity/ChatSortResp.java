/*
 * Reply of the topic category request: content.sortList gives the category tabs and zsm the
 * showcase tab's label, both read from one content object.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class ChatSortResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<SortListBean> sortList;
        private String zsm;

        public List<SortListBean> getSortList() {
            return sortList;
        }

        /** The label of the showcase tab. */
        public String getZsm() {
            return zsm;
        }

        /**
         * An empty subclass, so the parser builds SortBean rows typed to this reply.
         */
        public static class SortListBean extends SortBean {
        }
    }
}
