/*
 * Response bean that adds a nested content object to what CommonResp carries. Content wraps info,
 * which holds six strings in a junior group and a senior group, each with a code, a tq and a
 * price. The beans are plain getter/setter holders, so any level may be null if it was never set,
 * and a reader going through getContent().getInfo() must check each step.
 */
package com.dalbelia.hb_lass.http.entity;

import com.dalbelia.hb_lass.http.CommonResp;

public class UserPayResp extends CommonResp {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested classes, so they can be created without an outer UserPayResp instance.
     */
    public static class ContentBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String juniorcode;
            private String juniortq;
            /**
             * Prices are held as text, so any arithmetic needs the caller to parse them, and that
             * parse can fail on malformed text.
             */
            private String juniorprice;
            private String seniorcode;
            private String seniortq;
            private String seniorprice;

            public String getJuniorcode() {
                return juniorcode;
            }

            public void setJuniorcode(String juniorcode) {
                this.juniorcode = juniorcode;
            }

            public String getJuniortq() {
                return juniortq;
            }

            public void setJuniortq(String juniortq) {
                this.juniortq = juniortq;
            }

            public String getJuniorprice() {
                return juniorprice;
            }

            public void setJuniorprice(String juniorprice) {
                this.juniorprice = juniorprice;
            }

            public String getSeniorcode() {
                return seniorcode;
            }

            public void setSeniorcode(String seniorcode) {
                this.seniorcode = seniorcode;
            }

            public String getSeniortq() {
                return seniortq;
            }

            public void setSeniortq(String seniortq) {
                this.seniortq = seniortq;
            }

            public String getSeniorprice() {
                return seniorprice;
            }

            public void setSeniorprice(String seniorprice) {
                this.seniorprice = seniorprice;
            }
        }
    }
}
