/*
 * Reply of the home page request: one content object holds three lists, the banners, the
 * verbalTrick entries and the article rows. A banner carries a picture and the id of the article
 * it opens, a verbalTrick entry carries an id, a title and a picture, and the article rows reuse
 * ArticleBean.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class HomePageResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<BannerListBean> bannerList;
        private List<VerbalTrickBean> verbalTrick;
        private List<ArticleListBean> articleList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<VerbalTrickBean> getVerbalTrick() {
            return verbalTrick;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        /** path holds the id of the article that the banner opens. */
        public static class BannerListBean {
            private String image;
            private String path;

            public String getImage() {
                return image;
            }

            public String getPath() {
                return path;
            }
        }

        /**
         * One verbalTrick entry: an id, a title to show and a picture URL.
         */
        public static class VerbalTrickBean {
            private String id;
            private String title;
            private String image;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * An empty subclass typed to this reply, with all of ArticleBean's fields.
         */
        public static class ArticleListBean extends ArticleBean {
        }
    }
}
