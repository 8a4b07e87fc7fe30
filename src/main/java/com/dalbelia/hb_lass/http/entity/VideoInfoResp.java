/*
 * Reply of a video detail request: content.videoInfo is one ArticleBean row plus the video's path
 * and the asking user's member type.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

public class VideoInfoResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private VideoInfoBean videoInfo;

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        /** is_fee: 1 free, 2 paid; type: the member type (1, 2, 3) of the user who asks. */
        public static class VideoInfoBean extends ArticleBean {
            private String path;
            /**
             * A String like is_fee, so both are compared as text, "1", "2" or "3".
             */
            private String type;

            public String getPath() {
                return path;
            }

            public String getType() {
                return type;
            }
        }
    }
}
