/*
 * Declares a final class with no fields or methods.
 */
package com.squareup.sqldelight.prerelease.internal;

public final class QuestionMarks {

}
