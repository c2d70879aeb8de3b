package com.zhihu.matisse;

/** Stand-in for Matisse's MimeType (see Matisse): the MIME type the picker asks for. */
public class MimeType {

    /**
     * In Matisse, ofImage returns a set of MimeType values, not this string.
     */
    public static String ofImage() {
        return "image/*";
    }
}
