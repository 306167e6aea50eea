/*
 * A circle post as received from the server, with the author, text, media items, like and comment
 * counts, and the comments embedded in it. It is Serializable, and so are Comment and Reply. Java
 * serialization needs every field's type to be Serializable too, so any field added later must
 * keep that.
 */
package com.veldador.quyouxq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A circle post. isAuth is the viewer's real-name flag, sent with the detail response.
 */
public class CircleBean implements Serializable {
    private String id;
    private String personId;
    private String avatar;
    private String nickname;
    private String time;
    private String msg;
    private List<PersonProfileBean.Circle> content;
    /**
     * Both like fields have setters, so the client can update the like state and the count in
     * place.
     */
    private boolean isLike;
    /**
     * The counts are strings, so changing likeNum means parsing, adjusting and formatting it
     * again, for example "12" to "13".
     */
    private String likeNum;
    private String commentNum;
    private boolean isPublisher;
    private boolean isAuth;
    /**
     * A flat list: a reply is a Comment whose reply field names the person it answers.
     */
    private List<Comment> comment;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }

    public List<PersonProfileBean.Circle> getContent() {
        return content;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public boolean getIsPublisher() {
        return isPublisher;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public static class Comment implements Serializable {
        private String id;
        private String personId;
        private String nickname;
        private String msg;
        private Reply reply;

        public String getId() {
            return id;
        }

        public String getPersonId() {
            return personId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMsg() {
            return msg;
        }

        public Reply getReply() {
            return reply;
        }

        /**
         * The person being replied to; reply is null for a top-level comment.
         */
        public static class Reply implements Serializable {
            private String personId;
            private String nickname;

            public String getPersonId() {
                return personId;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
