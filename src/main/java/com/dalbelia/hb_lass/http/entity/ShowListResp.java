/*
 * Reply of the showcase request: content.showList holds the showcase pictures, each an ImgsBean
 * with only an image URL, as ChartGridAdapter takes.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class ShowListResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ShowListBean> showList;

        public List<ShowListBean> getShowList() {
            return showList;
        }

        public static class ShowListBean extends ImgsBean {
        }
    }
}
