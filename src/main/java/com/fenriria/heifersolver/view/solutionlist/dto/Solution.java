/*
 * Holds one saved solution as listed on screen: a numeric id, the time it was saved, a type label,
 * and the form inputs kept as a JSON string. The list screen hands that string on to the ration
 * summary screen.
 */
package com.fenriria.heifersolver.view.solutionlist.dto;

import java.util.Date;

public class Solution {

    /**
     * Not set by the constructor, so it stays 0 until setSid is called.
     */
    private int       sid;     //id
    private Date      saveDate;
    private String    type;
    private String    formDataJson;

    public Solution(Date saveDate, String type, String formData) {
        this.saveDate = saveDate;
        this.type = type;
        this.formDataJson = formData;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public Date getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(Date saveDate) {
        this.saveDate = saveDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormDataJson() {
        return formDataJson;
    }

    public void setFormDataJson(String formDataJson) {
        this.formDataJson = formDataJson;
    }
}
