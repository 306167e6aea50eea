/*
 * Stand-in for SecVerify (com.mob.secverify), which no registry here serves: the look of the
 * operator's login page. This stand-in shows no such page, so the settings are only kept.
 */
package com.mob.secverify.datatype;

public class UiSettings {
    private boolean immersiveTheme;
    private boolean immersiveStatusTextColorBlack;
    private int navCloseImgId;
    private int navCloseImgHeight;
    private int navCloseImgWidth;
    private int navCloseImgOffsetX;
    private int navCloseImgOffsetY;
    private boolean switchAccHidden;
    private int checkboxImgId;
    private int agreementColorId;
    private int loginBtnImgId;

    public static class Builder {
        private final UiSettings settings = new UiSettings();

        public Builder setImmersiveTheme(boolean immersiveTheme) {
            settings.immersiveTheme = immersiveTheme;
            return this;
        }

        public Builder setImmersiveStatusTextColorBlack(boolean black) {
            settings.immersiveStatusTextColorBlack = black;
            return this;
        }

        public Builder setNavCloseImgId(int id) {
            settings.navCloseImgId = id;
            return this;
        }

        public Builder setNavCloseImgHeight(int height) {
            settings.navCloseImgHeight = height;
            return this;
        }

        public Builder setNavCloseImgWidth(int width) {
            settings.navCloseImgWidth = width;
            return this;
        }

        public Builder setNavCloseImgOffsetX(int offsetX) {
            settings.navCloseImgOffsetX = offsetX;
            return this;
        }

        public Builder setNavCloseImgOffsetY(int offsetY) {
            settings.navCloseImgOffsetY = offsetY;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            settings.switchAccHidden = hidden;
            return this;
        }

        public Builder setCheckboxImgId(int id) {
            settings.checkboxImgId = id;
            return this;
        }

        public Builder setAgreementColorId(int id) {
            settings.agreementColorId = id;
            return this;
        }

        public Builder setLoginBtnImgId(int id) {
            settings.loginBtnImgId = id;
            return this;
        }

        public UiSettings build() {
            return settings;
        }
    }
}
