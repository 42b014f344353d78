/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.renviria.jndvchatlibrary.ui.crowd.utils;

public class GlobalHolder {
}
