/*
 * Bundles a message, a list of PublishViewBean content items, a view string and a list of
 * FollowBean ids into one request object with plain accessors.
 */
package com.veldador.quyouxq.bean;

import com.veldador.quyouxq.base.PublishViewBean;

import java.util.List;

public class PublishCircleRequest {
    private String msg;
    /**
     * The setters keep the caller's list object itself, so later changes to that list show up
     * here.
     */
    private List<PublishViewBean> content;
    private String view;
    private List<FollowBean> ids;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<PublishViewBean> getContent() {
        return content;
    }

    public void setContent(List<PublishViewBean> content) {
        this.content = content;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public List<FollowBean> getIds() {
        return ids;
    }

    public void setIds(List<FollowBean> ids) {
        this.ids = ids;
    }
}
