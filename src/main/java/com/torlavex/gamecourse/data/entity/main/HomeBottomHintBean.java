/*
 * Holds one line of text, set once in the constructor and read by getText.
 */
package com.torlavex.gamecourse.data.entity.main;

/**
 * 首页列表底部提示行
 */
public class HomeBottomHintBean {

    public String text;

    public HomeBottomHintBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
