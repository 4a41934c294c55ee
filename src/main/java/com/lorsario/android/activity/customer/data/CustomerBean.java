package com.lorsario.android.activity.customer.data;

import java.util.List;

/**
 * Reply of CC_CustomerCenter: the hot questions and the question categories with their questions.
 */
public class CustomerBean {
    private HotBean hot;
    public HotBean getHot() {
        return hot;
    }
    public void setHot(HotBean hot) {
        this.hot = hot;
    }
    private List<ListBeanX> list;
    public List<ListBeanX> getList() {
        return list;
    }
    public void setList(List<ListBeanX> list) {
        this.list = list;
    }
    public static class HotBean {
        private List<ListBean> list;
        public List<ListBean> getList() {
            return list;
        }
        public void setList(List<ListBean> list) {
            this.list = list;
        }
        public static class ListBean {
            private String context;
            public String getContext() {
                return context;
            }
            public void setContext(String context) {
                this.context = context;
            }
            private String link;
            public String getLink() {
                return link;
            }
            public void setLink(String link) {
                this.link = link;
            }
        }

    }

    public static class ListBeanX {
        private String name;
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        private String imgurl;
        public String getImgurl() {
            return imgurl;
        }
        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
        private List<ListBean> list;
        public List<ListBean> getList() {
            return list;
        }
        public void setList(List<ListBean> list) {
            this.list = list;
        }
        public static class ListBean {
            private String context;
            public String getContext() {
                return context;
            }
            public void setContext(String context) {
                this.context = context;
            }
            private String link;
            public String getLink() {
                return link;
            }
            public void setLink(String link) {
                this.link = link;
            }
        }

    }

}
