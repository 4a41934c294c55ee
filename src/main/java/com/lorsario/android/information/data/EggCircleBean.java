package com.lorsario.android.information.data;

import java.io.Serializable;
import java.util.List;

/**
 * A page of egg-circle posts (the feed, one's own posts, the featured posts under a detail), as
 * /ifs/awardforum/awardforum.ashx answers.
 */
public class EggCircleBean implements Serializable {
    private DataBean dataBean;

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public static class DataBean implements Serializable {
        private List<InnerData> innerData;

        public List<InnerData> getInnerData() {
            return innerData;
        }

        public void setInnerData(List<InnerData> innerData) {
            this.innerData = innerData;
        }

        public static class InnerData implements Serializable {
            private long id;
            private String title;
            private String content;
            private List<String> imgslist;
            /**
             * Width of the first picture, which sizes the tile.
             */
            private int width;
            /**
             * Height of the first picture.
             */
            private int high;
            private String avatar;
            private String nickname;
            /**
             * Likes of the post.
             */
            private long upvote;
            /**
             * 1 once the signed-in user liked the post, else 0.
             */
            private long isupvote;
            /**
             * Above 0: the post earned awardmoney coins.
             */
            private int jtype;
            private long awardmoney;
            /**
             * Review state of one's own post: 0 under review, 1 passed, 2 refused.
             */
            private int state;
            /**
             * Picture of the post's label (e.g. featured); empty: none.
             */
            private String lable;
            /**
             * Picture of the activity the post links to; empty: none.
             */
            private String clickimg;
            private String clickdetailimg;
            private int clicktype;
            /**
             * Page the activity picture opens.
             */
            private String click;
            /**
             * The detail's text is expanded (kept on the screen, not sent).
             */
            private boolean isOpen;
            /**
             * The picture the detail shows (kept on the screen, not sent).
             */
            private int selectPosition;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImgslist() {
                return imgslist;
            }

            public void setImgslist(List<String> imgslist) {
                this.imgslist = imgslist;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public long getUpvote() {
                return upvote;
            }

            public void setUpvote(long upvote) {
                this.upvote = upvote;
            }

            public long getIsupvote() {
                return isupvote;
            }

            public void setIsupvote(long isupvote) {
                this.isupvote = isupvote;
            }

            public int getJtype() {
                return jtype;
            }

            public void setJtype(int jtype) {
                this.jtype = jtype;
            }

            public long getAwardmoney() {
                return awardmoney;
            }

            public void setAwardmoney(long awardmoney) {
                this.awardmoney = awardmoney;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public String getClickimg() {
                return clickimg;
            }

            public void setClickimg(String clickimg) {
                this.clickimg = clickimg;
            }

            public String getClickdetailimg() {
                return clickdetailimg;
            }

            public void setClickdetailimg(String clickdetailimg) {
                this.clickdetailimg = clickdetailimg;
            }

            public int getClicktype() {
                return clicktype;
            }

            public void setClicktype(int clicktype) {
                this.clicktype = clicktype;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }

            public int getSelectPosition() {
                return selectPosition;
            }

            public void setSelectPosition(int selectPosition) {
                this.selectPosition = selectPosition;
            }
        }
    }
}
