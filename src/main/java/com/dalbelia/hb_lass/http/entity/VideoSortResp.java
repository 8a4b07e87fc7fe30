/*
 * Reply of the video category request: content.sortList holds the video tabs, each a SortBean of
 * id and name through an empty subclass.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class VideoSortResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<SortListBean> sortList;

        public List<SortListBean> getSortList() {
            return sortList;
        }

        public static class SortListBean extends SortBean {
        }
    }
}
