/*
 * Plain data holder for one feed's nutrient values, names and price, kept inside
 * FeedCollectionEntity as JSON by FeedConverter. Gson reads and writes these fields by their
 * names, so renaming a field changes the stored JSON key. Older stored rows then leave that field
 * at its default.
 */
package com.fenriria.heifersolver.room;

public class Feed {
    /**
     * Held as a double, unlike the String SN of FeedCollectionEntity.
     */
    private double SN;
    /**
     * nepaliName is set only by the second constructor or by setNepaliName.
     */
    private String name,nepaliName;
    private double DMPercent;
    private double MEOrMIPerKg;
    private double TDNPerKg;
    private double DCPPerKg;
    private double NDFPercent;
    private double CaPerGram;
    private double PPerGram;
    private double concentrate;
    private double forage;
    private double price;

    /**
     * Used by Gson before it fills the fields. Every number starts at 0.0 and every string at
     * null.
     */
    public Feed(){

    }

    /**
     * Sets every value except nepaliName and price, which stay null and 0.0.
     */
    public Feed(double SN, String name, double DMPercent, double MEOrMIPerKg, double TDNPerKg, double DCPPerKg, double NDFPercent, double CaPerGram, double PPerGram, double concentrate, double forage) {
        this.SN = SN;
        this.name = name;
        this.DMPercent = DMPercent;
        this.MEOrMIPerKg = MEOrMIPerKg;
        this.TDNPerKg = TDNPerKg;
        this.DCPPerKg = DCPPerKg;
        this.NDFPercent = NDFPercent;
        this.CaPerGram = CaPerGram;
        this.PPerGram = PPerGram;
        this.concentrate = concentrate;
        this.forage = forage;
    }

    /**
     * Takes nepaliName and price but not TDNPerKg or forage, which stay 0.0. The last argument
     * here is price, not forage as in the other constructor, so positional calls must follow this
     * order.
     */
    public Feed(double SN, String name, String nepaliName, double DMPercent, double MEOrMIPerKg, double DCPPerKg, double NDFPercent, double CaPerGram, double PPerGram, double concentrate, double price) {
        this.SN = SN;
        this.name = name;
        this.nepaliName = nepaliName;
        this.DMPercent = DMPercent;
        this.MEOrMIPerKg = MEOrMIPerKg;
        this.DCPPerKg = DCPPerKg;
        this.NDFPercent = NDFPercent;
        this.CaPerGram = CaPerGram;
        this.PPerGram = PPerGram;
        this.concentrate = concentrate;
        this.price = price;
    }

    public double getSN() {
        return SN;
    }

    public void setSN(double SN) {
        this.SN = SN;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNepaliName() {
        return nepaliName;
    }

    public void setNepaliName(String nepaliName) {
        this.nepaliName = nepaliName;
    }

    public double getDMPercent() {
        return DMPercent;
    }

    public void setDMPercent(double DMPercent) {
        this.DMPercent = DMPercent;
    }

    public double getMEOrMIPerKg() {
        return MEOrMIPerKg;
    }

    public void setMEOrMIPerKg(double MEOrMIPerKg) {
        this.MEOrMIPerKg = MEOrMIPerKg;
    }

    public double getTDNPerKg() {
        return TDNPerKg;
    }

    public void setTDNPerKg(double TDNPerKg) {
        this.TDNPerKg = TDNPerKg;
    }

    public double getDCPPerKg() {
        return DCPPerKg;
    }

    public void setDCPPerKg(double DCPPerKg) {
        this.DCPPerKg = DCPPerKg;
    }

    public double getNDFPercent() {
        return NDFPercent;
    }

    public void setNDFPercent(double NDFPercent) {
        this.NDFPercent = NDFPercent;
    }

    public double getCaPerGram() {
        return CaPerGram;
    }

    public void setCaPerGram(double CaPerGram) {
        this.CaPerGram = CaPerGram;
    }

    public double getPPerGram() {
        return PPerGram;
    }

    public void setPPerGram(double PPerGram) {
        this.PPerGram = PPerGram;
    }

    public double getConcentrate() {
        return concentrate;
    }

    public void setConcentrate(double concentrate) {
        this.concentrate = concentrate;
    }

    public double getForage() {
        return forage;
    }

    public void setForage(double forage) {
        this.forage = forage;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
