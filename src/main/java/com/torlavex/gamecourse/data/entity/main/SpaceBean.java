/*
 * Declares an empty type with no fields or methods.
 */
package com.torlavex.gamecourse.data.entity.main;

public class SpaceBean {
}
