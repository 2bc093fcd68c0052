/*
 * Holds one shopping-cart entry, with every value kept as a String. Its fields have the same names
 * as the keys that the purchase screens write into each cart map. Those keys are pid, namabarang,
 * price, jumlahbeli, date, pname, profilname, time, category and perkiraanberat. The public
 * no-argument constructor and the getter and setter pairs are the shape that Firebase's class
 * mapping needs to fill an object from a database child. The ten-argument constructor sets every
 * field in one call.
 */
package com.solvivan.basah.lihatkategori.model_cart;

public class cart {
    private  String pid;
    private String namabarang;
    /**
     * Price text exactly as it was shown on the product screen; it is not parsed, so any
     * formatting in the text is kept.
     */
    private String price;
    /**
     * Purchase quantity as the string that the number picker gave, not an int.
     */
    private String jumlahbeli;
    /**
     * Date written with the pattern "MMM dd, yyyy", and time below with "hh:mm:ss a". Both are
     * plain text, so sorting them as strings does not give time order.
     */
    private String date;
    private String pname;
    private String profilname;
    private String time;
    private String category;
    /**
     * Estimated weight as typed by the user. Entries written by act_barter_sembako never set this
     * key, so it stays null for them.
     */
    private String perkiraanberat;

    /**
     * Leaves every field null, so anything the source lacks reads back as null.
     */
    public cart() {

    }

    public cart(String pid, String namabarang, String price, String jumlahbeli, String date, String pname, String profilname, String time, String category, String perkiraanberat) {
        this.pid = pid;
        this.namabarang = namabarang;
        this.price = price;
        this.jumlahbeli = jumlahbeli;
        this.date = date;
        this.pname = pname;
        this.profilname = profilname;
        this.time = time;
        this.category = category;
        this.perkiraanberat = perkiraanberat;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNamabarang() {
        return namabarang;
    }

    public void setNamabarang(String namabarang) {
        this.namabarang = namabarang;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getJumlahbeli() {
        return jumlahbeli;
    }

    public void setJumlahbeli(String jumlahbeli) {
        this.jumlahbeli = jumlahbeli;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getProfilname() {
        return profilname;
    }

    public void setProfilname(String profilname) {
        this.profilname = profilname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPerkiraanberat() {
        return perkiraanberat;
    }

    public void setPerkiraanberat(String perkiraanberat) {
        this.perkiraanberat = perkiraanberat;
    }
}
