/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: how POST/PUT parameters are encoded
 * when no .json(...) body is given.
 */
package com.hjq.http.model;

public enum BodyType {
    /** application/x-www-form-urlencoded (multipart when a field holds a File) */
    FORM,
    /** the fields as one JSON object */
    JSON
}
