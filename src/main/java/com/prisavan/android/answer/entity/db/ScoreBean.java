/*
 * Declares ScoreBean as an empty class with no fields or methods.
 */
package com.prisavan.android.answer.entity.db;

public class ScoreBean {
}
