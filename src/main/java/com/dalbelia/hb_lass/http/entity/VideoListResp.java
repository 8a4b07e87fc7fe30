/*
 * Reply of a video list request: content.videoList holds one page of video rows, each with all of
 * ArticleBean's fields through an empty subclass.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class VideoListResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<VideoListBean> videoList;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public static class VideoListBean extends ArticleBean {
        }
    }
}
