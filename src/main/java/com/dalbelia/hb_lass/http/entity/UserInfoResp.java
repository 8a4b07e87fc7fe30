/*
 * Reply of the user info request: content holds the user's picture, mobile and member type, plus a
 * wxcode string beside them.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

public class UserInfoResp extends CommonResp {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private UserinfoBean userinfo;
        /**
         * Sits beside userinfo in content, not inside it.
         */
        private String wxcode;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public String getWxcode() {
            return wxcode;
        }

        /** type: 1 no membership, 2 junior member, 3 senior member. */
        public static class UserinfoBean {
            private String image;
            private String mobile;
            /**
             * A String, so compare it as text, e.g. "2" for a junior member.
             */
            private String type;

            public String getImage() {
                return image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getType() {
                return type;
            }
        }
    }
}
