/*
 * Declares an empty class with no members or behavior.
 */
package com.torlavex.gamecourse.ui.media.view;

public class MyBiliPlayer {
}
