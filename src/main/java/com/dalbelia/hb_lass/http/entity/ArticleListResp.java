/*
 * Reply of the article list request: content.articleList holds one page of rows, which
 * ArticleActivity clears on page 1 and appends on later pages.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class ArticleListResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ArticleListBean> articleList;

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public static class ArticleListBean extends ArticleBean {
        }
    }
}
