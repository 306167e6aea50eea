/*
 * Holds one sharePic string, which its accessor pair stores and returns unchanged.
 */
package com.veldador.quyouxq.bean;

public class InviteCodeBean {

    private String sharePic;

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }
}
