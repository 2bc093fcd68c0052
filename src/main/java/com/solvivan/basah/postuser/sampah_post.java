/*
 * Posts through kerajinan_post's form under the sampah node; the constructor sets it before
 * onCreate.
 */
package com.solvivan.basah.postuser;

public class sampah_post extends kerajinan_post {

    public sampah_post() {
        kategori = "sampah";
    }
}
