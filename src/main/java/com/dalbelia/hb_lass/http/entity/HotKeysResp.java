/*
 * Reply of the hot keyword request: content.keywordsList holds the keywords, each only a title
 * string, nested in content like the other replies' payloads.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class HotKeysResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<KeywordsListBean> keywordsList;

        public List<KeywordsListBean> getKeywordsList() {
            return keywordsList;
        }

        public static class KeywordsListBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
