/*
 * Reply of a topic list request: content.chatList holds the topic rows, each with all of
 * ArticleBean's fields, style choosing grid or single picture.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

import java.util.List;

public class ChartListResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ChatListBean> chatList;

        public List<ChatListBean> getChatList() {
            return chatList;
        }

        public static class ChatListBean extends ArticleBean {
        }
    }
}
