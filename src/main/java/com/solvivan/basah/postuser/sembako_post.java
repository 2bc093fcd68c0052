/*
 * Posts through kerajinan_post's form under the sembako node; the constructor sets it before
 * onCreate.
 */
package com.solvivan.basah.postuser;

public class sembako_post extends kerajinan_post {

    public sembako_post() {
        kategori = "sembako";
    }
}
